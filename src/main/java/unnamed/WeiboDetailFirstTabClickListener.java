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
	final WeiboDetailHolder holder;

	/**
	 * 构造方法<br>
	 * 初始化内容视图
	 * 
	 * @param holder 内容视图
	 */
	WeiboDetailFirstTabClickListener(WeiboDetailHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// Clicks on tab 1 while it is already current are ignored. Otherwise the loading dialog
		// shows and the switch runs 500 ms later on the tab container.
		if (WeiboDetailPageView.getCurrentTab(this.holder.pageView) == 1)
			return;

		// 加载中的等待图标
		WeiboDetailPageView.getLoadingDialog(this.holder.pageView).show();
		// 延迟执行切换
		WeiboDetailPageView
				.getTabContainer(this.holder.pageView)
				// 【引用外部类】
				.postDelayed(
						new WeiboDetailFirstTabRunnable(
								WeiboDetailFirstTabClickListener.this), 500L);
	}
}
