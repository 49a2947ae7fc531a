/*
 * After a successful comment post, clears the input, hides the soft keyboard, resets the input's
 * background and removes its focus. It then puts the new comment at the front of the detail's
 * comment list and switches to tab 0. The branches keep the list the adapter uses in step with
 * what is displayed.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

import java.util.ArrayList;

final class SearchSuccessRunnable implements Runnable {
	private SearchRunnable owner;
	private ApiResult result;
	
	SearchSuccessRunnable(SearchRunnable owner, ApiResult result) {
		this.owner = owner;
		this.result = result;
	}
	
	public final void run() {

		WeShopDetailPageView.getCommentInput(owner.owner.view).setText("");
		WeShopDetailPageView.getInputMethodManager(owner.owner.view)
				.hideSoftInputFromWindow(WeShopDetailPageView.getCommentInput(owner.owner.view).getWindowToken(), 0);
		WeShopDetailPageView.getCommentInput(owner.owner.view).setBackgroundResource(R.drawable.edittext_background_no_focus);
		WeShopDetailPageView.getCommentInput(owner.owner.view).clearFocus();

		// For a null or empty list, a new list is created and a new CommentListAdapter2 is bound,
		// because any earlier adapter was built over a different list object.
		if (WeShopDetailPageView.getDetail(owner.owner.view).comments.list == null
				|| WeShopDetailPageView.getDetail(owner.owner.view).comments.list.size() <= 0) {
			WeShopDetailPageView.getDetail(owner.owner.view).comments.list = new ArrayList<>();
			WeShopDetailPageView.getCommentList(owner.owner.view).setVisibility(View.VISIBLE);
			WeShopDetailPageView.getDetail(owner.owner.view).comments.list.add(result.comment);
			WeShopDetailPageView.setCommentAdapter(owner.owner.view, new CommentListAdapter2(owner.owner.view,
					WeShopDetailPageView.getDetail(owner.owner.view).comments.list));
			WeShopDetailPageView.getCommentList(owner.owner.view).setAdapter(WeShopDetailPageView.getCommentAdapter(owner.owner.view));
		} else if (WeShopDetailPageView.getDetail(owner.owner.view).comments.list.size() > 0
				&& WeShopDetailPageView.getDetail(owner.owner.view).comments.list.size() <= 2) {
			// With one or two comments, the new one is inserted at the front, so the list grows to
			// at most three.
			WeShopDetailPageView.getDetail(owner.owner.view).comments.list.add(0, result.comment);
			WeShopDetailPageView.getCommentAdapter(owner.owner.view).notifyDataSetChanged();
		} else {
			// With three or more comments, index 2 is removed first. Example: [A, B, C] loses C
			// and then becomes [new, A, B].
			WeShopDetailPageView.getDetail(owner.owner.view).comments.list.remove(2);
			WeShopDetailPageView.getDetail(owner.owner.view).comments.list.add(0, result.comment);
			WeShopDetailPageView.getCommentAdapter(owner.owner.view).notifyDataSetChanged();
		}

		// setTab(0) runs after every branch.
		owner.owner.view.setTab(0);
	}
}
