/*
 * Switches the detail page to the first tab. Unless tab 1 is already current, it shows the loading
 * dialog and posts WeiboDetailFirstTabRunnable on the tab container with a 500 ms delay. That
 * runnable does the switch, dismisses the dialog and records tab 1.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeiboDetailPageView;

/**
 * 微博详情页—第一个按钮的监听器
 */
final class WeiboDetailFirstTabClickListener implements View.OnClickListener {

	/**
	 * 微博详情内容视图
	 * 【引用外部类】
	 */
	final WeiboDetailFiller holder;

	/**
	 * 构造方法<br>
	 * 初始化内容视图
	 * 
	 * @param holder 内容视图
	 */
	WeiboDetailFirstTabClickListener(WeiboDetailFiller holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		if (WeiboDetailPageView.getCurrentTab(this.holder.detailView) == 1)
			return;

		// 加载中的等待图标
		WeiboDetailPageView.getLoadingDialog(this.holder.detailView).show();
		// 延迟执行切换
		WeiboDetailPageView
				.getTabContainer(this.holder.detailView)
				// 【引用外部类】
				.postDelayed(
						new WeiboDetailFirstTabRunnable(
								WeiboDetailFirstTabClickListener.this), 500L);
	}
}
