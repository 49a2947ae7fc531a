/*
 * Opens ShareActivity for the status held by the parent filler. It passes the page's action item,
 * a title formatted from share_weibo_title with the author's name, the picture URL or an empty
 * string, and a description. It reads parent.data.weibo directly, so it relies on that status
 * having a user and a segment list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.ShareActivity;
import cn.ralrotra.client753520.view.WeiboDetailPageView;

final class ShareClickListener3 implements View.OnClickListener
{
    private WeiboDetailFiller parent;
    
    ShareClickListener3(WeiboDetailFiller filler)
    {
        super();
        parent = filler;
    }
    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(parent.activity, ShareActivity.class);
        intent.putExtra("ActionItem", WeiboDetailPageView.getActionItem(parent.detailView));
        intent.putExtra("Title", String.format(WeiboDetailPageView.getActivity(parent.detailView).getString(R.string.share_weibo_title), new Object[]{
                parent.data.weibo.user.name
        }));
        String s;
        if(parent.data.weibo.picture != null)
            s = parent.data.weibo.picture.url;
        else
            s = "";
        intent.putExtra("ImageURL", s);
        StringBuffer stringbuffer = new StringBuffer();
        RichSegment richsegment;
        // The description joins the segment texts in list order with nothing between them, e.g.
        // "Hi " and "there" give "Hi there".
        for(java.util.Iterator iterator = parent.data.weibo.segments.iterator(); iterator.hasNext(); stringbuffer.append(richsegment.text))
            richsegment = (RichSegment)iterator.next();

        intent.putExtra("Description", stringbuffer.toString());
        WeiboDetailPageView.getActivity(parent.detailView).startActivity(intent);
    }
}
