/*
 * Performs one page fetch for the list view and routes the outcome. On success the view's load
 * callback runs. If the fetched page reports an unsuccessful action, a task that shows that action
 * is posted through the view's handler. If the fetch throws, the progress dialog is dismissed, the
 * loading flag is cleared and an error dialog task is posted. The posted tasks and the dialog
 * listeners reach the view again through this object's owner field.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGridImgTxtView;

/**
 * A runnable class, which handles back process of loading data.
 * This is a background task.
 */
public final class ContentLoader implements Runnable {
    /**
     * Read by the posted tasks and by the dialog listeners to reach the same view.
     */
    final CListGridImgTxtView owner;

    /**
     * New a class
     * @param view

                 A list view

     */
    public ContentLoader(CListGridImgTxtView view) {
        this.owner = view;
    }

    /**
     * run on background
     */
    public final void run() {
        // The loading flag is set before the fetch and is cleared here only on the exception path.
        CListGridImgTxtView.setLoading(owner, true);
        try {
            // The fetch uses the view's current request, page number and params. The first-load
            // flag is cleared only after the fetch returns without throwing.
            CListGridImgTxtView.setResult(owner, ApiClient.loadPage(CListGridImgTxtView.getHostActivity(owner),
                    CListGridImgTxtView.getRequest(owner), "", CListGridImgTxtView.getPage(owner), 0,
                    CListGridImgTxtView.getParams(owner)));
            CListGridImgTxtView.setFirstLoad(owner, false);
            if (!CListGridImgTxtView.getResult(owner).action.succeeded) {
                PageAction pageAction = CListGridImgTxtView
                        .getResult(owner).action;
                String text = CListGridImgTxtView.getResult(owner).action.message;
                CListGridImgTxtView.getHandler(owner).post(new ContentLoadedTask(this, pageAction, text));
            } else {
                CListGridImgTxtView.onLoaded(owner);
            }
        } catch (Exception e) {
            CListGridImgTxtView.getProgressDialog(owner).dismiss();
            CListGridImgTxtView.setLoading(owner, false);
            CListGridImgTxtView.getHandler(owner).post(new LoadErrorDialog(this, e));
        }
    }
}
