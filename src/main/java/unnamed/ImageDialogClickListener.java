/*
 * Click listener that opens ImageViewDialogActivity for one comment item and passes the item's
 * source id as the "SourceID" extra. The filler's activity serves both as the intent's context and
 * as the activity that starts it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.ImageViewDialogActivity;

final class ImageDialogClickListener implements View.OnClickListener {

	/**
	 *  微博详情内容视图
	 */ 
	private WeiboDetailFiller owner;
	
	/**
	 * 微博评论项
	 */
	private WeiboCommentItem item;
	
	/**
	 * 构造方法<br>
	 * 设置微博详情内容视图和微博评论项
	 * 
	 * @param owner 微博详情内容视图
	 * @param item 微博评论项
	 */
	ImageDialogClickListener(WeiboDetailFiller owner, WeiboCommentItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.activity, ImageViewDialogActivity.class);
		// item.source must be non-null when the click happens.
		intent.putExtra("SourceID", item.source.sourceId);
		this.owner.activity.startActivity(intent);
	}
}
