/*
 * Turns a card click into a fresh load of the card's link. The page is reset to 1, the view's
 * request is pointed at the link and the reload flag is set, so the refresh clears the existing
 * lists. The progress dialog is then shown and the view's loader starts on a new thread. These
 * fields must be set before the thread starts, because the loader reads page and request when it
 * runs.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListGridImgTxtView;

/**
 * Click listener controls a clicking action for a image
 */
final class ImageItemClickListener implements View.OnClickListener {
    private CardItem item;
    private ImageGridAdapter adapter;

    /**
     * New image click action listener
     * @param adapter current list view adapter
     * @param item current item
     */
    ImageItemClickListener(ImageGridAdapter adapter, CardItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        CListGridImgTxtView.setPage(this.adapter.view, 1);
        CListGridImgTxtView.getRequest(this.adapter.view).link = this.item.link;
        CListGridImgTxtView.setReloading(this.adapter.view, true);
        CListGridImgTxtView.getProgressDialog(this.adapter.view).show();
        new Thread(CListGridImgTxtView.getLoader(this.adapter.view)).start();
    }
}
