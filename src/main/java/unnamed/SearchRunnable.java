/*
 * Runs on the thread started by SearchClickListener. It sends the comment input through
 * ApiClient.postComment and hands the result to SearchSuccessRunnable or SearchFailureRunnable
 * through the view's handler. The progress dialog is dismissed on this thread after either post,
 * and also when an exception is thrown, in which case no message is shown.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

final class SearchRunnable implements Runnable {
	final SearchClickListener owner;
	
	SearchRunnable(SearchClickListener owner) {
		this.owner = owner;
	}
	
	public final void run() {
		
		try {
			// Reset the reply target when the input no longer contains its prefix
			if (WeShopDetailPageView.getReplyPrefix(owner.view) == null
					|| WeShopDetailPageView.getCommentInput(owner.view).getText().toString()
							.indexOf(WeShopDetailPageView.getReplyPrefix(owner.view)) == -1) {
				// The zeroed ids are sent with the post, so the comment carries no reply target.
				WeShopDetailPageView.setReplyCommentId(owner.view, 0L);
				WeShopDetailPageView.setReplyUserId(owner.view, 0L);
			}
			// The arguments are, in order: the comment target, the input text, the reply comment
			// id, the reply user id, the shop owner id and two empty strings.
			ApiResult result = ApiClient.postComment(WeShopDetailPageView.getActivity(owner.view),
					WeShopDetailPageView.getCommentTarget(owner.view), WeShopDetailPageView.getCommentInput(owner.view).getText()
							.toString(), WeShopDetailPageView.getReplyCommentId(owner.view), WeShopDetailPageView.getReplyUserId(owner.view), WeShopDetailPageView.getDetail(owner.view).shop.ownerId, "", "");

			if (result.status.success) {
				WeShopDetailPageView.getHandler(owner.view).post(new SearchSuccessRunnable(this, result));
			} else {
				WeShopDetailPageView.getHandler(owner.view).post(new SearchFailureRunnable(this, result));
			}

			WeShopDetailPageView.getProgressDialog(owner.view).dismiss();
		} catch (Exception e) {
			e.printStackTrace();
			WeShopDetailPageView.getProgressDialog(owner.view).dismiss();
		}
	}
}
