/*
 * Loads the gallery's current page on a background thread and stores the result on the gallery
 * view. On success showPage takes over. On a failed status the status and its message go to
 * GalleryFetchResultTask. On an exception the loading flag is cleared and GalleryErrorTask is
 * posted. The loading dialog is dismissed on each of these paths.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGalleryView;

public final class GalleryFetchTask implements Runnable {

    final CListGalleryView galleryView;

    public GalleryFetchTask(CListGalleryView cListGradView)
    {
        galleryView = cListGradView;
    }

    @Override
    public final void run()
    {
        // Set before the request so that GalleryItemSelectedListener does not start a second fetch
        // while this one runs.
        CListGalleryView.setLoading(galleryView, true);
        try
        {
            // Requests the current page with an empty keyword and 0 as the fifth argument, and
            // uses the cache only if the gallery view says so.
            PageResult listData = ApiClient.loadPage(CListGalleryView.getActivity(this.galleryView),
                    CListGalleryView.getActionItem(this.galleryView), "",
                    CListGalleryView.getPage(this.galleryView),
                    0, CListGalleryView.useCache(this.galleryView));
            CListGalleryView.setPageResult(this.galleryView, listData);
            // Once any result has been stored, the view is no longer on its first load.
            CListGalleryView.setFirstLoad(this.galleryView, false);

            CListGalleryView.getLoadingDialog(this.galleryView).dismiss();

            if (CListGalleryView.getPageResult(this.galleryView).status.success)
            {
                CListGalleryView.showPage(this.galleryView);
            }
            else
            {
                ActionResultData state = CListGalleryView.getPageResult(this.galleryView).status;
                String text = CListGalleryView.getPageResult(this.galleryView).status.message;
                // Failure handling is posted to the handler rather than run on this background
                // thread.
                galleryView.handler.post(new GalleryFetchResultTask(this, state,
                        text));
            }
        }
        catch (Exception e)
        {
            CListGalleryView.getLoadingDialog(this.galleryView).dismiss();
            // On an exception the flag is cleared here so that paging can trigger again later.
            CListGalleryView.setLoading(this.galleryView, false);
            galleryView.handler.post(new GalleryErrorTask(this, e));
        }
    }
}
