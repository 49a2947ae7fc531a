/*
 * Shows the message returned with a cancel-like request through the page's showMessage.
 * ToggleLikeRunnable posts it only when data.success is false, reaching the page through
 * parent.item.adapter.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 显示请求返回的提示信息.
 */
final class ToggleLikeSuccessRunnable implements Runnable {

    /**
     * 父组件
     */
    private ToggleLikeRunnable parent;
    /**
     * 数据
     */
    private ActionResultData data;

    /**
     * 构造方法
     * 
     * @param parent
     *            父组件
     * @param data
     *            数据
     */
    ToggleLikeSuccessRunnable(ToggleLikeRunnable parent, ActionResultData data) {
        this.parent = parent;
        this.data = data;
    }

    @Override
    public final void run() {
        WeShopDetailPageView.showMessage(
                parent.item.adapter.page,
                WeShopDetailPageView.getActivity(parent.item.adapter.page),
                data.message);
    }
}
