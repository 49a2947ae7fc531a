/*
 * Click listener for the second tab. When tab 2 is not already current, it shows the loading
 * dialog and posts WeiboDetailSecondTabRunnable on the tab container to run 500 ms later, and the
 * actual switch happens there.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeiboDetailPageView;

/**
 * 微博详情页—第二个按钮的监听器
 */
final class WeiboDetailSecondTabClickListener implements View.OnClickListener {

	/**
	 * 微博详情内容视图
	 */
	final WeiboDetailFiller holder;

	/**
	 * 构造方法<br>
	 * 初始化微博详情内容视图
	 * 
	 * @param holder 微博详情内容视图
	 */
	WeiboDetailSecondTabClickListener(WeiboDetailFiller holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		if (WeiboDetailPageView.getCurrentTab(this.holder.detailView) != 2) {
			WeiboDetailPageView.getLoadingDialog(this.holder.detailView).show();

			WeiboDetailPageView.getTabContainer(this.holder.detailView).postDelayed(
					new WeiboDetailSecondTabRunnable(WeiboDetailSecondTabClickListener.this),
					500L);
		}
	}
}
