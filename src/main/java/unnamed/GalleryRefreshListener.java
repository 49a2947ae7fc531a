/*
 * On a refresh callback, passes the status of the gallery view's current page result to the
 * activity's onPageLoaded.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGalleryView;

/**
 * 刷新回调监听器
 */
public final class GalleryRefreshListener implements RefreshCallback
{
    private CListGalleryView galleryView;

    public GalleryRefreshListener(CListGalleryView gv)
    {
        galleryView = gv;
    }

    /**
     * 刷新回调方法：把当前页面数据交给页面显示
     */
    @Override
    public final void onRefresh()
    {
        CListGalleryView.getActivity(this.galleryView).onPageLoaded(CListGalleryView.getPageResult(this.galleryView).status);

    }
}
