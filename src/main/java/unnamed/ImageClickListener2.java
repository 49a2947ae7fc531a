/*
 * Click handler on a status's own picture: opens ImageViewDialogActivity with that picture's URL
 * as the "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.ImageViewDialogActivity;

final class ImageClickListener2
    implements android.view.View.OnClickListener
{
    ImageClickListener2(WeiboListAdapter weibolistadapter, ListEntry listentry)
    {
        adapter = weibolistadapter;
        item = listentry;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(adapter.activity, ImageViewDialogActivity.class);
        // Reads the status image URL at click time. A retweet's image goes through
        // QuoteImageClickListener instead.
        intent.putExtra("SourceID", item.extra.status.imageUrl);
        adapter.activity.startActivity(intent);
    }

    private WeiboListAdapter adapter;
    private ListEntry item;
}
