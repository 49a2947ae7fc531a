package unnamed;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeiboDetailPageView;

final class WeiboDetailFirstTabRunnable implements Runnable {

	private WeiboDetailFirstTabClickListener listener;
	
	WeiboDetailFirstTabRunnable(WeiboDetailFirstTabClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// Highlights the first tab's text and dims the second before the list content changes.
		WeiboDetailPageView.getFirstTabText(WeiboDetailFirstTabRunnable.this.listener.holder.pageView).setTextColor(
				WeiboDetailFirstTabRunnable.this.listener.holder.pageView.getResources().getColor(R.color.High));
		WeiboDetailPageView.getSecondTabText(WeiboDetailFirstTabRunnable.this.listener.holder.pageView).setTextColor(
				WeiboDetailFirstTabRunnable.this.listener.holder.pageView.getResources().getColor(R.color.Normal));

		// The repost adapter is built once, from firstTab.comments, and only when that list is
		// non-empty. Later switches reuse it.
		if (WeiboDetailPageView.getRepostAdapter(WeiboDetailFirstTabRunnable.this.listener.holder.pageView) == null) {
			if ((WeiboDetailFirstTabRunnable.this.listener.holder.data.firstTab != null)
					&& (WeiboDetailFirstTabRunnable.this.listener.holder.data.firstTab.comments.size() > 0)) {
				WeiboDetailPageView.setRepostAdapter(WeiboDetailFirstTabRunnable.this.listener.holder.pageView,
						new WeiboCommentAdapter(WeiboDetailFirstTabRunnable.this.listener.holder.pageView, 
								WeiboDetailFirstTabRunnable.this.listener.holder.activity, WeiboDetailFirstTabRunnable.this.listener.holder.data.firstTab.comments));
				
				// The adapter shares the firstTab.comments list, so the appended refresh row also
				// becomes part of the tab data.
				if (WeiboDetailFirstTabRunnable.this.listener.holder.data.firstTab.extras != null) {
					WeiboDetailPageView
							.getRepostAdapter(WeiboDetailFirstTabRunnable.this.listener.holder.pageView)
							.items.add(
									new WeiboSectionItem(WeiboDetailPageView.getActivity(
											WeiboDetailFirstTabRunnable.this.listener.holder.pageView).getString(R.string.WeiboDetailRefresh)));

					WeiboDetailPageView.setExtraItems(WeiboDetailFirstTabRunnable.this.listener.holder.pageView,
							WeiboDetailFirstTabRunnable.this.listener.holder.data.firstTab.extras);
					
				}
				WeiboDetailPageView.getListView(WeiboDetailFirstTabRunnable.this.listener.holder.pageView).setAdapter(
						WeiboDetailPageView.getRepostAdapter(WeiboDetailFirstTabRunnable.this.listener.holder.pageView));
			}
		} else {
			WeiboDetailPageView.getListView(WeiboDetailFirstTabRunnable.this.listener.holder.pageView).setAdapter(
					WeiboDetailPageView.getRepostAdapter(WeiboDetailFirstTabRunnable.this.listener.holder.pageView));
		}
		// Both steps run even without an adapter, so a tab without reposts still ends the loading
		// state and becomes current.
		WeiboDetailPageView.getLoadingDialog(WeiboDetailFirstTabRunnable.this.listener.holder.pageView).dismiss();
		WeiboDetailPageView.setCurrentTab(WeiboDetailFirstTabRunnable.this.listener.holder.pageView, (byte) 1);
	}
}
