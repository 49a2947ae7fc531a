/*
 * Forwards a dismiss callback to the gallery view's handleDismiss.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGalleryView;

/**
 * 关闭回调监听器
 */
public final class GalleryLoadListener implements DismissCallback
{

    private CListGalleryView galleryView;

    public GalleryLoadListener(CListGalleryView cListGradView)
    {
        galleryView = cListGradView;
    }

    /**
     * 交给视图处理关闭事件
     */
    @Override
    public final void onDismiss()
    {
        CListGalleryView.handleDismiss(this.galleryView);
    }
}
