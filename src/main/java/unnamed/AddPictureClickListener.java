/*
 * Opens the picture picker from the evaluation view when cover information is available. It passes
 * the first cover info, an action of type 200007 and the current selection, with request code
 * 60234, which ActivityResultHandler2 checks for. With no cover info it posts a
 * ShowPickerHintRunnable, which shows a loading message instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopEvaluationView;

import java.io.Serializable;

public final class AddPictureClickListener implements View.OnClickListener {
    
    /**
     * Package-visible so that ShowPickerHintRunnable can reach the view.
     */
    final WeShopEvaluationView view;

    public AddPictureClickListener(WeShopEvaluationView evaluationView) {
        this.view = evaluationView;
    }

    @Override
    public final void onClick(View v) {
        if (WeShopEvaluationView.getCoverInfos(this.view).size() > 0) {
            Intent intent = new Intent(WeShopEvaluationView.getActivity(this.view), BaseActivity.class);
            ActionItem actionItem = new ActionItem();
            actionItem.actionType = 200007;
            intent.putExtra("CoverInfo", (Serializable) WeShopEvaluationView.getCoverInfos(
                    this.view).get(0));
            intent.putExtra("ActionItem", actionItem);
            intent.putParcelableArrayListExtra("SelectedPics", WeShopEvaluationView.getSelectedPictures(this.view));
            WeShopEvaluationView.getActivity(this.view).startActivityForResult(intent,
                    60234);
        } else {
            WeShopEvaluationView.getHandler(this.view).post(new ShowPickerHintRunnable(this));
        }
    }
}
