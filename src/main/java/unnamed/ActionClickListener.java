/*
 * On click, starts the image view dialog activity from the action view's activity and passes this
 * item's source id as the "SourceID" extra. The item and view are fixed when the listener is
 * built.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.ImageViewDialogActivity;
import cn.ralrotra.client753520.view.ActionView;

public final class ActionClickListener implements View.OnClickListener {
    private ActionItem2 item;
    private ActionView actionView;

    public ActionClickListener(ActionView actionView, ActionItem2 actionItem2) {
        this.actionView = actionView;
        this.item = actionItem2;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(ActionView.getActivity(this.actionView), ImageViewDialogActivity.class);
        intent.putExtra("SourceID", this.item.sourceId);
        ActionView.getActivity(this.actionView).startActivity(intent);
    }
}
