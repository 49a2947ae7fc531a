/*
 * Submits the evaluation. It hides the keyboard, checks canSubmit, and joins the id of the first
 * picture in every upload result into one string. It hands that string to a SubmitRunnable on a
 * new thread; if submission is not allowed, it shows a cannot_empty toast instead.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopEvaluationView;

public final class SubmitClickListener implements View.OnClickListener {
    
    final WeShopEvaluationView view;
    /**
     * Package-visible; SubmitRunnable reads it to choose between a comment request and an
     * order-finish request.
     */
    final ActionItem request;

    public SubmitClickListener(WeShopEvaluationView evaluationView, ActionItem actionItem) {
        this.view = evaluationView;
        this.request = actionItem;
    }

    @Override
    public final void onClick(View v) {
        WeShopEvaluationView.getInputManager(this.view).hideSoftInputFromWindow(WeShopEvaluationView.getContentEdit(this.view).getWindowToken(), 0);

        if (WeShopEvaluationView.canSubmit(this.view)) {
            String picIds = "";
            // Every id is followed by a comma, so ids 12 and 34 give "12,34,", and no upload
            // results give "".
            for (int i = 0; i < WeShopEvaluationView.getUploadResults(this.view).size(); i++) {
                picIds = picIds
                        + (((UploadResult) WeShopEvaluationView.getUploadResults(this.view).get(i)).pictures
                                .get(0)).id + ",";
            }
            new Thread(new SubmitRunnable(this,picIds)).start();
        } else {
            Toast.makeText(WeShopEvaluationView.getActivity(this.view), R.string.cannot_empty, Toast.LENGTH_SHORT).show();
        }
    }
}
