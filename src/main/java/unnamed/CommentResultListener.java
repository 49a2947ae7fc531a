/*
 * Receives activity results for the comment list and reloads it through
 * WeShopCommentListView.refreshList only when the result code is 222. Other codes are ignored.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client753520.view.WeShopCommentListView;

public final class CommentResultListener implements ActivityResultListener {
	private WeShopCommentListView view;
	
	public CommentResultListener(WeShopCommentListView view) {
		this.view = view;
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == 222) {
			WeShopCommentListView.refreshList(this.view);
		}
	}
}
