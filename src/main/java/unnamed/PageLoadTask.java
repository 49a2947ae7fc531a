/*
 * Builds main's native home page from the loaded config. It applies the home page's background
 * colour and image, then asks the module loader to add the home page modules. Only if that
 * succeeds does it show the content, hide the progress and error views and clear the loading
 * state.
 */
package unnamed;

import android.view.View;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.main;

public final class PageLoadTask implements Runnable {
    private main activity;

    public PageLoadTask(main main) {
        this.activity = main;
    }

    @Override
    public final void run() {
        // A colour value of 0 is treated as unset and leaves the view's background unchanged.
        if (main.getConfig(this.activity).homePage.backgroundColor != 0) {
            main.getContentView(this.activity).setBackgroundColor(main.getConfig(this.activity).homePage.backgroundColor);
        }
        // The image is loaded by a background BackgroundImageTask, and only when its path is
        // neither null nor empty.
        if (!(main.getConfig(this.activity).homePage.backgroundImage == null || main.getConfig(this.activity).homePage.backgroundImage.equals(""))) {
            new BackgroundImageTask(this.activity, main.getContentView(this.activity), main.getConfig(this.activity).homePage.backgroundImage).execute(new Void[0]);
        }
        ApiClient.log("addModulePage          1");
        // If addModulePage returns false, the content stays hidden and the loading flag stays set.
        if (main.getModuleLoader(this.activity).addModulePage(main.getConfig(this.activity).homePage, null)) {
            main.getContentView(this.activity).setVisibility(View.VISIBLE);
            this.activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
            this.activity.findViewById(R.id.error).setVisibility(View.GONE);
            // Same end state as a finished web page: content shown, spinner and error hidden.
            this.activity.findViewById(R.id.firstLoader).setVisibility(View.VISIBLE);
            this.activity.findViewById(R.id.settings).setVisibility(View.VISIBLE);
            main.setPageLoaded(true);
            main.setLoading(this.activity, false);
        }
    }
}
