/*
 * Lets the activity's main layout take touches only while the first item is selected. It also
 * starts loading the next page when the selection reaches the last item loaded so far.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client753520.view.CListGalleryView;

public final class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {

    private CListGalleryView galleryView;
    private PageResult adapterData;

    public GalleryItemSelectedListener(CListGalleryView listGalleryView, PageResult pageResult)
    {
        galleryView = listGalleryView;
        adapterData = pageResult;
    }

    /**
     * 项目选择事件触发方法
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long arg3) {
        // Position 0 enables touches on the main layout, and any other position disables them.
        if (position == 0)
        {
            CListGalleryView.getActivity(this.galleryView).mainLayout.setTouchable(true);
        }
        else
        {
            CListGalleryView.getActivity(this.galleryView).mainLayout.setTouchable(false);
        }

        // 选中当前最后一项且还有下一页、不在加载中时，加载下一页
        if (adapterData.entries.size() * CListGalleryView.getPage(this.galleryView) - 1 == position
                && CListGalleryView.getPage(this.galleryView) < CListGalleryView.getPageCount(this.galleryView) && !CListGalleryView.isLoading(this.galleryView))
        {
            // The threshold uses the size of the page result given to the constructor. For
            // example, 10 entries on page 2 fire at position 19, provided page 2 is below the page
            // count and nothing is loading. Reloading is cleared so that GalleryLoadTask appends
            // rather than clears.
            CListGalleryView.setReloading(this.galleryView, false);
            CListGalleryView.nextPage(this.galleryView);
            //向后台获取数据
            new Thread(CListGalleryView.getFetchTask(this.galleryView)).start();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }
}
