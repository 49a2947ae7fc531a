/*
 * Runs when a fetched page reports an unsuccessful action, and hands that action and the host
 * activity to the view's action display.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGridImgTxtView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A task which will be executed on main ui thread. This is a foreground task.
 */
final class ContentLoadedTask implements Runnable {
    /**
     * Gives access to the view through the loader's owner field.
     */
    private ContentLoader loader;
    private PageAction result;
    /**
     * The message carried by the result's failed action.
     */
    private String text;

    ContentLoadedTask(ContentLoader loader, PageAction result, String text) {
        this.loader = loader;
        this.result = result;
        this.text = text;
    }

    /**
     * hand the page action over to the view
     */
    public final void run() {
        this.loader.owner.showAction(CListGridImgTxtView.getHostActivity(loader.owner), result);
        ArrayList<HashMap<String, String>> options = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("text", text);
        options.add(map);
    }
}
