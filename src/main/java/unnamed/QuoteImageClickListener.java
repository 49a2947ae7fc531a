/*
 * Click handler on a retweet's picture: opens ImageViewDialogActivity with the retweeted image URL
 * as the "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.ImageViewDialogActivity;

final class QuoteImageClickListener
    implements android.view.View.OnClickListener
{
    QuoteImageClickListener(WeiboListAdapter weibolistadapter, ListEntry listentry)
    {
        adapter = weibolistadapter;
        item = listentry;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(adapter.activity, ImageViewDialogActivity.class);
        // The URL is read from the entry at click time, not when the listener was created.
        intent.putExtra("SourceID", item.extra.status.retweeted.imageUrl);
        adapter.activity.startActivity(intent);
    }

    private WeiboListAdapter adapter;
    private ListEntry item;
}
