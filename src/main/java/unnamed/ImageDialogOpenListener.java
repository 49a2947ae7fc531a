/*
 * Opens ImageViewDialogActivity from the filler's activity on click and carries the comment item's
 * source id as the "SourceID" extra, so item.source must be non-null.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.ImageViewDialogActivity;

final class ImageDialogOpenListener implements View.OnClickListener {

	private WeiboDetailFiller owner;
	
	private WeiboCommentItem item;
	
	ImageDialogOpenListener(WeiboDetailFiller owner, WeiboCommentItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.activity, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", item.source.sourceId);
		this.owner.activity.startActivity(intent);
	}
}
