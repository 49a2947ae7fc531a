/*
 * Switches the detail page to the second tab after the click listener's delay. It highlights the
 * second tab label and puts the comment adapter on the list view, creating it from
 * secondTabPage.items the first time. Then it dismisses the loading dialog and records tab 2 as
 * current. It mirrors the first-tab runnable, with the comment adapter and secondTabPage in place
 * of the repost adapter and firstTabPage.
 */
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
		WeiboDetailPageView.getSecondTabText(WeiboDetailSecondTabRunnable.this.listener.holder.detailView)
				.setTextColor(WeiboDetailSecondTabRunnable.this.listener.holder.detailView.getResources().getColor(R.color.High));
		WeiboDetailPageView.getFirstTabText(WeiboDetailSecondTabRunnable.this.listener.holder.detailView)
				.setTextColor(WeiboDetailSecondTabRunnable.this.listener.holder.detailView.getResources().getColor(R.color.Normal));
		
		if (WeiboDetailPageView.getCommentAdapter(WeiboDetailSecondTabRunnable.this.listener.holder.detailView) == null) {
			// If secondTabPage is null or has no items, nothing is created or set. The list view
			// then still shows its previous adapter while tab 2 is recorded.
			if ((WeiboDetailSecondTabRunnable.this.listener.holder.data.secondTabPage != null)
					&& (WeiboDetailSecondTabRunnable.this.listener.holder.data.secondTabPage.items.size() > 0)) {
				WeiboDetailPageView.setCommentAdapter(WeiboDetailSecondTabRunnable.this.listener.holder.detailView, 
						new WeiboCommentAdapter(WeiboDetailSecondTabRunnable.this.listener.holder.detailView, 
								WeiboDetailSecondTabRunnable.this.listener.holder.activity,
								WeiboDetailSecondTabRunnable.this.listener.holder.data.secondTabPage.items));
				// The adapter holds the same list as secondTabPage.items, so appending the refresh
				// row also adds it to the tab data.
				if (WeiboDetailSecondTabRunnable.this.listener.holder.data.secondTabPage.nextPage != null) {
					// The refresh row's non-empty text is what makes the adapter draw it as a
					// clickable section row instead of a comment.
					WeiboDetailPageView.getCommentAdapter(WeiboDetailSecondTabRunnable.this.listener.holder.detailView).items.add
							(new WeiboSectionItem(WeiboDetailPageView.getActivity(WeiboDetailSecondTabRunnable.this.listener.holder.detailView)
									.getString(R.string.WeiboDetailRefresh)));
					WeiboDetailPageView.setExtraItems(WeiboDetailSecondTabRunnable.this.listener.holder.detailView, WeiboDetailSecondTabRunnable.this.listener.holder.data.secondTabPage.nextPage);
				}
				WeiboDetailPageView.getListView(WeiboDetailSecondTabRunnable.this.listener.holder.detailView).setAdapter(
						WeiboDetailPageView.getCommentAdapter(WeiboDetailSecondTabRunnable.this.listener.holder.detailView));
			}
		} else {
			WeiboDetailPageView.getListView(WeiboDetailSecondTabRunnable.this.listener.holder.detailView).setAdapter(
					WeiboDetailPageView.getCommentAdapter(WeiboDetailSecondTabRunnable.this.listener.holder.detailView));
		}
		// Reached on every branch, so the dialog shown by the click listener is dismissed here.
		WeiboDetailPageView.getLoadingDialog(WeiboDetailSecondTabRunnable.this.listener.holder.detailView).dismiss();
		WeiboDetailPageView.setCurrentTab(WeiboDetailSecondTabRunnable.this.listener.holder.detailView, 2);
	}
}
