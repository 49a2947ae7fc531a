package unnamed;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeiboDetailPageView;

final class WeiboDetailSecondTabRunnable implements Runnable {

	private WeiboDetailSecondTabClickListener listener;
	
	WeiboDetailSecondTabRunnable(WeiboDetailSecondTabClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// Highlights the second tab's text and dims the first before the list content changes.
		WeiboDetailPageView.getSecondTabText(WeiboDetailSecondTabRunnable.this.listener.holder.pageView)
				.setTextColor(WeiboDetailSecondTabRunnable.this.listener.holder.pageView.getResources().getColor(R.color.High));
		WeiboDetailPageView.getFirstTabText(WeiboDetailSecondTabRunnable.this.listener.holder.pageView)
				.setTextColor(WeiboDetailSecondTabRunnable.this.listener.holder.pageView.getResources().getColor(R.color.Normal));
		
		// The comment adapter is built once, on the first switch, and only when the second tab has
		// comments. Later switches reuse it.
		if (WeiboDetailPageView.getCommentAdapter(WeiboDetailSecondTabRunnable.this.listener.holder.pageView) == null) {
			if ((WeiboDetailSecondTabRunnable.this.listener.holder.data.secondTab != null)
					&& (WeiboDetailSecondTabRunnable.this.listener.holder.data.secondTab.comments.size() > 0)) {
				WeiboDetailPageView.setCommentAdapter(WeiboDetailSecondTabRunnable.this.listener.holder.pageView, 
						new WeiboCommentAdapter(WeiboDetailSecondTabRunnable.this.listener.holder.pageView, 
								WeiboDetailSecondTabRunnable.this.listener.holder.activity,
								WeiboDetailSecondTabRunnable.this.listener.holder.data.secondTab.comments));
				// The adapter holds the same list as secondTab.comments, so appending the refresh
				// row also adds it to the tab data.
				if (WeiboDetailSecondTabRunnable.this.listener.holder.data.secondTab.extras != null) {
					WeiboDetailPageView.getCommentAdapter(WeiboDetailSecondTabRunnable.this.listener.holder.pageView).items.add
							(new WeiboSectionItem(WeiboDetailPageView.getActivity(WeiboDetailSecondTabRunnable.this.listener.holder.pageView)
									.getString(R.string.WeiboDetailRefresh)));
					WeiboDetailPageView.setExtraItems(WeiboDetailSecondTabRunnable.this.listener.holder.pageView, WeiboDetailSecondTabRunnable.this.listener.holder.data.secondTab.extras);
				}
				WeiboDetailPageView.getListView(WeiboDetailSecondTabRunnable.this.listener.holder.pageView).setAdapter(
						WeiboDetailPageView.getCommentAdapter(WeiboDetailSecondTabRunnable.this.listener.holder.pageView));
			}
		} else {
			WeiboDetailPageView.getListView(WeiboDetailSecondTabRunnable.this.listener.holder.pageView).setAdapter(
					WeiboDetailPageView.getCommentAdapter(WeiboDetailSecondTabRunnable.this.listener.holder.pageView));
		}
		// Both steps run even when no adapter was set, so a tab without comments still ends the
		// loading state and becomes current.
		WeiboDetailPageView.getLoadingDialog(WeiboDetailSecondTabRunnable.this.listener.holder.pageView).dismiss();
		WeiboDetailPageView.setCurrentTab(WeiboDetailSecondTabRunnable.this.listener.holder.pageView, (byte) 2);
	}
}
