/*
 * Click handler on a generic row's image grid: opens ImageViewerActivity with the entry's images
 * string as the "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.ImageViewerActivity;

final class ImageViewerClickListener
    implements android.view.View.OnClickListener
{
    ImageViewerClickListener(WeiboListAdapter weibolistadapter, ListEntry listentry)
    {
        adapter = weibolistadapter;
        item = listentry;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(adapter.activity, ImageViewerActivity.class);
        // Passes the whole images string as it is, not a single URL taken from it.
        intent.putExtra("SourceID", item.images);
        adapter.activity.startActivity(intent);
    }

    private WeiboListAdapter adapter;
    private ListEntry item;
}
