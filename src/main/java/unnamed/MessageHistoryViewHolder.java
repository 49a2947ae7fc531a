/*
 * Holds the four child views of one message row so a recycled row can be refilled without looking
 * them up again; the constructor argument is ignored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

public final class MessageHistoryViewHolder
{
	/**
	 * 发布消息的时间
	 */
	TextView time;

	/**
	 * 头像
	 */
	ImageView avatar;

	/**
	 * 消息的正文内容
	 */
	TextView content;

	/**
	 * 消息内含的图片
	 */
	ImageView badge;
	
	MessageHistoryViewHolder(WeShopMessageHistroyListView historyListView)
	{
		
	}
}
