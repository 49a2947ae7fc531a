/*
 * On click, starts the activity named by the stored Intent after putting the sourceId of the
 * list's first ImageItem into it as the "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutImageView;

import java.util.List;

public final class LayoutImageItem0AltClickListener implements View.OnClickListener
{
    public LayoutImageItem0AltClickListener(LayoutImageView paramLayoutImageView, Intent paramIntent, List paramList, BaseActivity paramBaseActivity)
    {
        this.intent = paramIntent;
        this.items = paramList;
        this.activity = paramBaseActivity;
    }

    public final void onClick(View paramView)
    {
        // The list must hold an item at index 0 when clicked; each click overwrites the extra on
        // the same Intent object.
        this.intent.putExtra("SourceID", ((ImageItem)this.items.get(0)).sourceId);
        this.activity.startActivity(this.intent);
    }

    private Intent intent;
    private List items;
    private BaseActivity activity;
}
