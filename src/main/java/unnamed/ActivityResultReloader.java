package unnamed;

import android.content.Intent;

import cn.ralrotra.client753520.view.CListView;

public final class ActivityResultReloader implements ActivityResultListener
{
    final CListView parentView;
    private ActionItem item;

    public ActivityResultReloader(CListView parent, ActionItem item) {
        this.parentView = parent;
        this.item = item;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request code 60234 for an action of type 0x105 triggers a reload. All other results
        // are ignored, and so is result 2, which the screen's reload listener reloads.
        if(requestCode == 60234 && resultCode != 2 &&
                    this.item.actionType == 0x105)
        {
            // The list is emptied and shown empty at once, while the reload runs in the
            // background.
            CListView.getItemAdapter(this.parentView).items.clear();
	        CListView.getItemAdapter(this.parentView).notifyDataSetChanged();
	        new Thread(new ResultReloadTask(this)).start();
	    }
    }
}
