/*
 * Keeps the five child views of one latest-message row for reuse when rows are recycled; the
 * constructor argument is unused.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.view.WeShopMessageLastListView;

public final class MessageLastViewHolder
{
	/**
	 * 头像
	 */
	ImageView avatar;

	/**
	 * 标题
	 */
	TextView title;

	/**
	 * 未读消息数量
	 */
	TextView badge;

	/**
	 * 消息内容
	 */
	TextView content;

	/**
	 * 消息的最后更新日期
	 */
	TextView time;

	MessageLastViewHolder(WeShopMessageLastListView messageView)
	{
		
	}
}
