package unnamed;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Run after every finished web page: counts the page view in the built-in statistics (logged
 * like the screen sessions), with the kind of page (0 a web page).
 */
public final class LoadContentTask extends AsyncTask<Void, Void, Void> {
    private final String url;
    private final int type;

    public LoadContentTask(Context context, String url, int type) {
        this.url = url;
        this.type = type;
    }

    @Override
    protected Void doInBackground(Void... params) {
        ApiClient.log("Stat", "page " + type + " " + url);
        return null;
    }
}
