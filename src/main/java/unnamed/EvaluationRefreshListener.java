/*
 * Answers a refresh request by having WeShopEvaluationView reload the evaluation view against
 * whatever target getRefreshTarget reports at that moment.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopEvaluationView;

public final class EvaluationRefreshListener implements RefreshCallback {

    private WeShopEvaluationView view;

    public EvaluationRefreshListener(WeShopEvaluationView evaluationView) {
        this.view = evaluationView;
    }

    @Override
    public final void onRefresh() {
        WeShopEvaluationView.refresh(this.view,
                WeShopEvaluationView.getRefreshTarget(this.view));
    }
}
