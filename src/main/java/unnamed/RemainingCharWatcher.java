/*
 * Updates the remaining-character label of the evaluation view after every edit, counting down
 * from 140.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopEvaluationView;

public final class RemainingCharWatcher implements TextWatcher {
    
    private WeShopEvaluationView view;

    public RemainingCharWatcher(WeShopEvaluationView _view) {
        this.view = _view;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
            int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Nothing clamps the count, so 150 characters show -10. The "#" in the char_remain string
        // is replaced with the number, so that resource must contain the marker.
        int count = 140 - s.length();
        WeShopEvaluationView.getRemainingView(this.view).setText(
                WeShopEvaluationView.getActivity(this.view).getString(R.string.char_remain).replace(
                        "#", String.valueOf(count)));
    }
}
