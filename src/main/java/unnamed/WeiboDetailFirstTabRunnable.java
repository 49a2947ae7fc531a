/*
 * Performs the switch to the first tab on the UI thread after the click listener's delay. It
 * recolors the two tab labels, puts the repost adapter on the list view and builds that adapter on
 * first use. Then it dismisses the loading dialog and marks tab 1 current. All state is reached
 * through the listener's filler: its detail view, activity and data.
 */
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
		WeiboDetailPageView.getFirstTabText(WeiboDetailFirstTabRunnable.this.listener.holder.detailView).setTextColor(
				WeiboDetailFirstTabRunnable.this.listener.holder.detailView.getResources().getColor(R.color.High));
		WeiboDetailPageView.getSecondTabText(WeiboDetailFirstTabRunnable.this.listener.holder.detailView).setTextColor(
				WeiboDetailFirstTabRunnable.this.listener.holder.detailView.getResources().getColor(R.color.Normal));

		// The repost adapter is built once, from firstTabPage.items, and only when that list is
		// non-empty. Later switches reuse it.
		if (WeiboDetailPageView.getRepostAdapter(WeiboDetailFirstTabRunnable.this.listener.holder.detailView) == null) {
			// When firstTabPage is null or empty, no adapter is created and the list view keeps
			// whatever adapter it had, yet the tab is still marked as 1 below.
			if ((WeiboDetailFirstTabRunnable.this.listener.holder.data.firstTabPage != null)
					&& (WeiboDetailFirstTabRunnable.this.listener.holder.data.firstTabPage.items.size() > 0)) {
				WeiboDetailPageView.setRepostAdapter(WeiboDetailFirstTabRunnable.this.listener.holder.detailView,
						new WeiboCommentAdapter(WeiboDetailFirstTabRunnable.this.listener.holder.detailView, 
								WeiboDetailFirstTabRunnable.this.listener.holder.activity, WeiboDetailFirstTabRunnable.this.listener.holder.data.firstTabPage.items));
				
				// The adapter shares the firstTabPage.items list, so the appended refresh row also
				// becomes part of the tab data.
				if (WeiboDetailFirstTabRunnable.this.listener.holder.data.firstTabPage.nextPage != null) {
					// The refresh row carries the WeiboDetailRefresh string as its text, and that
					// non-empty text makes WeiboCommentAdapter render it as a section row.
					WeiboDetailPageView
							.getRepostAdapter(WeiboDetailFirstTabRunnable.this.listener.holder.detailView)
							.items.add(
									new WeiboSectionItem(WeiboDetailPageView.getActivity(
											WeiboDetailFirstTabRunnable.this.listener.holder.detailView).getString(R.string.WeiboDetailRefresh)));

					WeiboDetailPageView.setExtraItems(WeiboDetailFirstTabRunnable.this.listener.holder.detailView,
							WeiboDetailFirstTabRunnable.this.listener.holder.data.firstTabPage.nextPage);
					
				}
				WeiboDetailPageView.getListView(WeiboDetailFirstTabRunnable.this.listener.holder.detailView).setAdapter(
						WeiboDetailPageView.getRepostAdapter(WeiboDetailFirstTabRunnable.this.listener.holder.detailView));
			}
		} else {
			WeiboDetailPageView.getListView(WeiboDetailFirstTabRunnable.this.listener.holder.detailView).setAdapter(
					WeiboDetailPageView.getRepostAdapter(WeiboDetailFirstTabRunnable.this.listener.holder.detailView));
		}
		// Dismissal and the tab update run on every branch, including when no adapter could be
		// built.
		WeiboDetailPageView.getLoadingDialog(WeiboDetailFirstTabRunnable.this.listener.holder.detailView).dismiss();
		WeiboDetailPageView.setCurrentTab(WeiboDetailFirstTabRunnable.this.listener.holder.detailView, 1);
	}
}
