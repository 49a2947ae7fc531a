/*
 * Adapts the message history list for a list view, drawing each message with a self or other
 * layout. The entry whose id is 0 is drawn as a tappable load-more row. Rows are recycled through
 * a view holder kept in the row tag; load-more rows carry no tag, which is how getView tells the
 * two kinds apart on reuse. Avatar and badge clicks hand the item to MessageAvatarClickListener
 * and MessageImageClickListener, and tapping the load-more row goes through
 * MessageHistoryRetryListener. The refresher swaps the view's message list into items and calls
 * notifyDataSetChanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

import java.util.ArrayList;

public final class MessageHistoryAdapter extends BaseAdapter
{
	final WeShopMessageHistroyListView listView;

	BaseActivity activity;
	/**
	 * Raw list of MessageHistoryItem entries; getView and getItemViewType cast each one.
	 */
	ArrayList items;

	private int selfViewType = 0;
	private int otherViewType = 1;
	/**
	 * Avatar width and height in pixels as returned by DensityUtil.dipToPx for 48dp, used both to
	 * request the image URL and to size the display.
	 */
	private int thumbSize;
	private LayoutInflater inflater;

	public MessageHistoryAdapter(WeShopMessageHistroyListView owner,
			BaseActivity activity, ArrayList items)
	{
		super();
		this.listView = owner;
		this.activity = activity;
		this.items = items;
		this.inflater = LayoutInflater.from(activity);
		this.thumbSize = DensityUtil.dipToPx(activity, 48.0F);
	}

	public final int getCount()
	{
		return items.size();
	}

	public final Object getItem(int position)
	{
		return items.get(position);
	}

	public final long getItemId(int position)
	{
		return position;
	}

	/**
	 * Matches the two inflated layouts, so a recycled row is only handed back for the same sender
	 * side; getViewTypeCount must stay 2.
	 */
	public final int getItemViewType(int position)
	{
		return ((MessageHistoryItem) items.get(position)).isSelf ? selfViewType
				: otherViewType;
	}

	public final int getViewTypeCount()
	{
		return 2;
	}

	public final View getView(final int position, View convertView,
			ViewGroup parent)
	{
		MessageHistoryItem item = ((MessageHistoryItem) items.get(position));
		// Real messages have a non-zero id; the load-more placeholder inserted by the refresher
		// uses id 0.
		if (item.id != 0)
		{
			final MessageHistoryViewHolder holder;
			View messageHistoryItemView = null;
			// A tagged convertView is a message row and can be refilled; an untagged one is a
			// load-more row and must be replaced.
			if (convertView != null && convertView.getTag() != null)
			{
				messageHistoryItemView = convertView;
				holder = (MessageHistoryViewHolder) messageHistoryItemView
						.getTag();
			}
			else
			{
				holder = new MessageHistoryViewHolder(listView);
				if (item.isSelf)
				{
					messageHistoryItemView = View.inflate(activity,
							R.layout.weshop_message_self, null);
				}
				else
				{
					messageHistoryItemView = View.inflate(activity,
							R.layout.weshop_message_other, null);
				}

				// 发布消息的时间
				holder.time = (TextView) messageHistoryItemView
						.findViewById(R.id.weshop_message_time);

				// 头像
				holder.avatar = (ImageView) messageHistoryItemView
						.findViewById(R.id.weshop_message_avatar);
				messageHistoryItemView.findViewById(2131296725);

				// 消息的正文内容
				holder.content = (TextView) messageHistoryItemView
						.findViewById(R.id.weshop_message_content);
				messageHistoryItemView.findViewById(2131296727);

				// 消息内含的图片
				holder.badge = (ImageView) messageHistoryItemView
						.findViewById(R.id.weshop_message_badge);

				// The tag marks this view as a reusable message row for the check above.
				messageHistoryItemView.setTag(holder);
			}

			// 渲染头像
			activity.imageLoader.display(activity, ApiClient.getImageUrl(activity,
					item.avatar, thumbSize, thumbSize),
					holder.avatar, activity.defaultImage, thumbSize, thumbSize, null, 0);
			// A new listener is attached on every bind, so a recycled row reports the item it now
			// shows.
			holder.avatar.setOnClickListener(new MessageAvatarClickListener(this, item));

			// 渲染消息的正文内容
			if (item.content != null && !item.content.equals(""))
			{
				holder.content.setVisibility(View.VISIBLE);
				// Caps the bubble width at half the screen, e.g. 540 px on a 1080 px wide screen.
				holder.content.setMaxWidth(activity.screenWidth * 1 / 2);
				holder.content.setText(item.content);
			}
			else
			{
				holder.content.setVisibility(View.GONE);
			}

			// 渲染时间
			if (item.time.equals(""))
			{
				// The refresher blanks the time of messages less than 20 minutes apart, and a
				// blank time hides the label.
				holder.time.setVisibility(View.GONE);
			}
			else
			{
				holder.time.setVisibility(View.VISIBLE);
				holder.time.setText(item.time);
			}

			// 渲染徽章
			if (item.imageId == 0)
			{
				// An imageId of 0 means the message has no attached image.
				holder.badge.setVisibility(View.GONE);
			}
			else
			{
				// Clicking the badge opens the image preview for this item's imageId.
				holder.badge.setVisibility(View.VISIBLE);
				holder.badge
						.setOnClickListener(new MessageImageClickListener(this, item));
			}

			return messageHistoryItemView;
		}
		else
		{
			// The load-more row is built when no load is running or no recycled load-more row is
			// supplied; otherwise convertView is returned as passed.
			if (!WeShopMessageHistroyListView.isLoading(listView)
					|| convertView == null || convertView.getTag() != null)
			{
				View loadingView = inflater.inflate(
						R.layout.header_footer_loading, null);
				loadingView.findViewById(R.id.header_footer_pb_refresh)
						.setVisibility(View.VISIBLE);
				loadingView.findViewById(2131296497).setVisibility(View.GONE);
				loadingView.findViewById(2131296512).setVisibility(View.GONE);
				loadingView.findViewById(2131296500).setVisibility(View.GONE);
				loadingView.findViewById(2131296501).setVisibility(View.GONE);
				loadingView.findViewById(2131296499).setVisibility(View.GONE);
				loadingView.findViewById(2131296464).setVisibility(View.GONE);
				// Tapping the row shows the spinner and requests the next page.
				loadingView.setOnClickListener(new MessageHistoryRetryListener(this));

				convertView = loadingView;
			}
		}
		return convertView;
	}
}
