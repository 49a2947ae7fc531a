package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopMessageLastListView;

import java.text.ParseException;
import java.util.List;

/**
 * Rows for the latest-message list. An item with id 0 gets no binding, and convertView is returned
 * as passed.
 */
public final class MessageLastAdapter extends BaseListAdapter 
{
	private WeShopMessageLastListView owner;
	private LayoutInflater inflater;
	private List items;
	BaseActivity activity;

	public MessageLastAdapter(WeShopMessageLastListView owner,
			BaseActivity activity, ItemListCallback callback, List items)
	{
		super(activity, callback, items);
		this.owner = owner;
		this.activity = activity;
		this.inflater = LayoutInflater.from(this.activity);
		this.items = items;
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

	@Override
	public final View createItemView(int position, View convertView, ViewGroup parent) 
	{
		MessageLastItem item = ((MessageLastItem)items.get(position));
		if (((MessageLastItem) items.get(position)).id != 0) 
		{
			final MessageLastViewHolder holder;

			// A recycled view is reused when it carries a holder; otherwise a fresh row is
			// inflated.
			if (convertView != null && convertView.getTag() != null) 
			{
				holder = (MessageLastViewHolder) convertView.getTag();
			}
			else 
			{
				convertView = inflater.inflate(R.layout.weshop_message_list_item, null);
				holder = new MessageLastViewHolder(this.owner);

				holder.avatar = (ImageView) convertView.findViewById(R.id.weshop_message_list_item_avatar);
				holder.title = (TextView) convertView.findViewById(R.id.weshop_message_list_item_title);
				holder.badge = (TextView) convertView.findViewById(R.id.weshop_message_list_item_badge);
				holder.content = (TextView) convertView.findViewById(R.id.weshop_message_list_item_content);
				holder.time = (TextView) convertView.findViewById(R.id.weshop_message_list_item_time);
				
				convertView.setTag(holder);
			}
			
			holder.title.setText(item.title);
			// Zero unread hides the badge as INVISIBLE, so it keeps its space. Counts above 99
			// show as 99+, e.g. 150 becomes 99+.
			if (item.unreadCount == 0) 
			{
				holder.badge.setVisibility(View.INVISIBLE);
			}
			else 
			{
				holder.badge.setVisibility(View.VISIBLE);
				if (item.unreadCount > 99)
				{
					holder.badge.setText("99+");
				}
				else
				{
					holder.badge.setText(item.unreadCount + "");
				}
			}
			holder.content.setText(item.content);
			
			try
			{
				// A null or empty time clears the label. An unparsable time is only logged.
				if (item.time != null && !item.time.equals(""))
				{
					// The time is parsed with the parse format and shown in the display format.
					holder.time.setText(WeShopMessageLastListView.getDisplayFormat(owner)
							.format(WeShopMessageLastListView.getParseFormat(owner).parse(item.time)));
				}
				else
				{
					holder.time.setText("");
				}
			}
			catch (ParseException ex)
			{
				ex.printStackTrace();
			}
			
			activity.imageLoader.display(activity, ApiClient.getImageUrl(
								activity, item.avatar, 0, 0),
								holder.avatar, 0, 0, null, 0);
			
			// The listener is replaced on each bind so it always points at this row's item.
			convertView.setOnClickListener(new MessageLastItemClickListener(this, item));
		}

		return convertView;
	}
}
