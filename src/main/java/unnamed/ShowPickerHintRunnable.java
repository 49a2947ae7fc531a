/*
 * Shows the loading message through the evaluation view when AddPictureClickListener finds no
 * cover info yet. It runs from the view's handler, where that listener posts it.
 */
package unnamed;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopEvaluationView;

final class ShowPickerHintRunnable implements Runnable {
    
    private AddPictureClickListener host;
    
    ShowPickerHintRunnable(AddPictureClickListener listener) {
        this.host=listener;
    }

    @Override
    public final void run() {
        WeShopEvaluationView.showMessage(this.host.view, WeShopEvaluationView.getActivity(this.host.view),
                WeShopEvaluationView.getActivity(this.host.view).getString(R.string.loading));
    }
}
