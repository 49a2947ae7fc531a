/*
 * Opens an action when a gallery item is tapped. It takes the entry at the tapped position and
 * launches its first action flagged preferred, or else its first action. Taps beyond the list, or
 * on entries without actions, do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client753520.view.CListGalleryView;

/**
 * <h1>滑动Gallery项目点击事件监听器</h1>
 * 实现思路：根据当前点击的位置取得列表项，打开它的动作（优先打开被标记的动作）
 */
public final class GalleryItemClickListener2 implements AdapterView.OnItemClickListener
{

    private CListGalleryView galleryView;

    public GalleryItemClickListener2(CListGalleryView cListGalleryView)
    {
        galleryView = cListGalleryView;
    }

    /**
     * 项目点击事件
     *
     * @see android.widget.AdapterView$OnItemClickListener#onItemClick(android.widget.AdapterView,
     * android.view.View, int, long)
     */
    @Override
    public final void onItemClick(AdapterView<?> arg0, View view, int position, long arg3)
    {
        // Guards the index so a position past the end of the entries is ignored.
        if (CListGalleryView.getEntries(this.galleryView).size() > 0 && CListGalleryView.getEntries(this.galleryView).size() > position)
        {
            ListEntry p = (ListEntry) CListGalleryView.getEntries(this.galleryView).get(position);
            if (p.actions != null && p.actions.size() > 0)
            {
                // For example, with actions [A, B(preferred), C(preferred)] the loop stops at B
                // and launches it. With no preferred action, A is launched.
                ActionItem item = p.actions.get(0);
                for (int i = 0; i < p.actions.size(); i++)
                {
                    if (p.actions.get(i).preferred)
                    {
                        item = p.actions.get(i);
                        break;
                    }
                }

                if (item != null)
                {
                    ActionLauncher.launch(CListGalleryView.getActivity(this.galleryView), item, null);
                }
            }
        }
    }
}
