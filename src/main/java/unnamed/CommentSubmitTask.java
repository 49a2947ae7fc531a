/*
 * Sends the text in the comment input from a background thread, with ids parsed from the stored
 * comment page url and the view's rating and anonymous setting. A success reply posts
 * CommentPostClearRunnable and any other reply posts CommentPostRefreshRunnable to the view's
 * handler. Exceptions are only logged.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

public final class CommentSubmitTask implements Runnable {
	final WeShopCommentListView view;
	
	public CommentSubmitTask(WeShopCommentListView view) {
		this.view = view;
	}
	
	public final void run() {
		try {
			// The page url carries the ids as its second and third query parameters
			String[] params = WeShopCommentListView.getCommentPage(this.view).url.split("&");
			// Example: a url ending ?a=1&id=42&rid=7 yields itemId 42 and replyToId 7. Fewer than
			// three parameters throws, and nothing is sent.
			long itemId = Long.parseLong(params[1].split("=")[1]);
			long replyToId = Long.parseLong(params[2].split("=")[1]);
			// When no keyword is set, or the input no longer contains it, the view's stored
			// reply-to ids are reset to 0.
			if (WeShopCommentListView.getKeyword(this.view) == null 
					|| WeShopCommentListView.getInputView(
							this.view).getText().toString().indexOf(
									WeShopCommentListView.getKeyword(this.view)) == -1) {
				WeShopCommentListView.setReplyToId(this.view, 0L);
				WeShopCommentListView.setReplyToUserId(this.view, 0L);
			}
			ApiResult response = ApiClient.submitComment(WeShopCommentListView.getContext(this.view), 
					itemId, 
					WeShopCommentListView.getInputView(
							this.view).getText().toString(), 
							WeShopCommentListView.getRating(this.view), 
							WeShopCommentListView.isAnonymous(this.view), 
							replyToId, 
							"", "");
			if (response.status.success) {
				WeShopCommentListView.getHandler(this.view).post(new CommentPostClearRunnable(this, response));
			} else {
				WeShopCommentListView.getHandler(this.view).post(new CommentPostRefreshRunnable(this, response));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
