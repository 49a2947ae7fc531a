/*
 * On click, launches the stored Intent carrying the sourceId of the list's second ImageItem as its
 * "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutImageView;

import java.util.List;

public final class LayoutImageItem1ClickListener implements View.OnClickListener
{
    public LayoutImageItem1ClickListener(LayoutImageView paramLayoutImageView, Intent paramIntent, List paramList, BaseActivity paramBaseActivity)
    {
        this.intent = paramIntent;
        this.items = paramList;
        this.activity = paramBaseActivity;
    }

    public final void onClick(View paramView)
    {
        // Index 1 is read when clicked, so the list needs at least two items then; the same Intent
        // is reused and its extra replaced each time.
        this.intent.putExtra("SourceID", ((ImageItem)this.items.get(1)).sourceId);
        this.activity.startActivity(this.intent);
    }

    private Intent intent;
    private List items;
    private BaseActivity activity;
}
