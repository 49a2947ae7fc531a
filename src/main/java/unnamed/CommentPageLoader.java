/*
 * Alternates, in the background, between fetching the base comment url and the base url with
 * &self=1. It loads page 1 with 20 entries and stores the url used in the comment page. On success
 * it records page counts, marks the list all loaded or not, replaces the shared comment list and
 * posts CommentLoadSuccessRunnable. A failed status or an exception posts CommentLoadFailureRunnable.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.view.WeShopCommentListView;

import java.util.Iterator;

public final class CommentPageLoader implements Runnable {
	final WeShopCommentListView view;
	
	public CommentPageLoader(WeShopCommentListView view) {
		this.view = view;
	}

	public final void run() {
		try {
			CommentPage response;
			if (WeShopCommentListView.isSelfMode(this.view)) {
				WeShopCommentListView.getCommentPage(this.view).url = WeShopCommentListView.getBaseUrl(this.view);
				response = ApiClient.fetchComments(WeShopCommentListView.getContext(this.view), WeShopCommentListView.getCommentPage(this.view).url, 1, 20);
				// The mode flag is flipped to match the request just sent: false after the plain
				// url, true after &self=1.
				WeShopCommentListView.setSelfMode(this.view, false);
			} else {
				WeShopCommentListView.getCommentPage(this.view).url = WeShopCommentListView.getBaseUrl(this.view) + "&self=1";
				response = ApiClient.fetchComments(WeShopCommentListView.getContext(this.view), WeShopCommentListView.getCommentPage(this.view).url, 1, 20);
				WeShopCommentListView.setSelfMode(this.view, true);
			}
			if (response.status.success) {
				WeShopCommentListView.setTotalPages(this.view, response.pageInfo.totalPages);
				WeShopCommentListView.setCurrentPage(this.view, response.pageInfo.currentPage);
				// Example: currentPage 3 of totalPages 3 sets allLoaded, while 1 of 3 clears it.
				if (WeShopCommentListView.getCurrentPage(this.view) == WeShopCommentListView.getTotalPages(this.view)) {
					WeShopCommentListView.getListView(this.view).allLoaded = true;
				} else {
					WeShopCommentListView.getListView(this.view).allLoaded = false;
				}
				if (response.comments.size() > 0) {
					// The list is cleared only when new comments arrived, so an empty reply keeps
					// the previous entries.
					final CommentPage loaded = response;
					WeShopCommentListView.getHandler(this.view).post(new Runnable() {
						public void run() {
							WeShopCommentListView.getComments(CommentPageLoader.this.view).clear();
							Iterator<CommentItem> iterator = loaded.comments.iterator();
							while (iterator.hasNext()) {
								CommentItem comment = iterator.next();
								WeShopCommentListView.getComments(CommentPageLoader.this.view).add(comment);
							}
							if (WeShopCommentListView.getAdapter(CommentPageLoader.this.view) != null) {
								new CommentLoadSuccessRunnable(CommentPageLoader.this).run();
							} else {
								WeShopCommentListView.getProgressDialog(CommentPageLoader.this.view).dismiss();
							}
						}
					});
				} else {
					// An empty reply resets the stored url to the base url and shows a toast,
					// while the flipped mode flag stays as set above.
					WeShopCommentListView.getCommentPage(this.view).url = WeShopCommentListView.getBaseUrl(this.view);
					WeShopCommentListView.getHandler(this.view).post(new Runnable() {
						public void run() {
							WeShopCommentListView.getProgressDialog(CommentPageLoader.this.view).dismiss();
							Toast.makeText(WeShopCommentListView.getContext(CommentPageLoader.this.view), WeShopCommentListView.getContext(CommentPageLoader.this.view).getResources().getString(2131165559), Toast.LENGTH_SHORT).show();
						}
					});
				}
			} else {
				WeShopCommentListView.getHandler(this.view).post(new CommentLoadFailureRunnable(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
			WeShopCommentListView.getHandler(this.view).post(new CommentLoadFailureRunnable(this));
		}
	}
}
