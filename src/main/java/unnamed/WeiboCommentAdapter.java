/*
 * List adapter for the comment or repost rows of the weibo detail page. Items with empty text
 * become comment rows, built from the comment_item layout and recycled through a
 * WeiboCommentViewHolder tag. A WeiboSectionItem with text becomes a refresh row from the same
 * layout, and clicking it starts the page's refresh task. The items list is held by reference, so
 * rows that the tab runnables append to it show up here.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeiboDetailPageView;

import java.util.ArrayList;

/**
 * 适配器类，微博-类型数据——评论数据
 */
public final class WeiboCommentAdapter extends BaseAdapter {
	/**
	 * 基类对象
	 */
	BaseActivity activity;
	
	/**
	 * 布局填充器
	 */
	private LayoutInflater inflater;
	
	/**
	 * 整个页面
	 * 【引用外部类】
	 */
	final WeiboDetailPageView detailView;

	/**
	 * 评论的数组
	 */
	ArrayList items;

	/**
	 * 构造方法，初始化各项内容
	 * @param detailView 整个微博详情的页面对象
	 * @param activity 基类对象
	 * @param items 评论的数组
	 */
	public WeiboCommentAdapter(WeiboDetailPageView detailView,
			BaseActivity activity, ArrayList items) {
		this.detailView = detailView;
		this.activity = activity;
		this.inflater = ((LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

		// items is stored as given, not copied, and must be non-null because getCount calls size
		// on it.
		this.items = items;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0L;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 先获得当前要处理的评论的item
		WeiboCommentItem item = (WeiboCommentItem) this.items.get(position);
		
		// A null item, or an item with non-empty text that is not a WeiboSectionItem, gets
		// convertView back unchanged, which may be null. item.text must be non-null, and on
		// comment rows so must author, avatarUrl and name.
		if (item != null) {
			// 文本为空时按普通评论项显示
			if (item.text.equals("")) {
				WeiboCommentViewHolder holder;
				// A recycled view is reused only if its tag is a WeiboCommentViewHolder. Section rows
				// set no tag, so they never come back as comment rows.
				if ((convertView == null) || (convertView.getTag() == null)
						// CommentViewHolder是自定义的
						|| (!(convertView.getTag() instanceof WeiboCommentViewHolder))) {
					holder = new WeiboCommentViewHolder(WeiboCommentAdapter.this);
					// 视图填充器【初始化】
					convertView = this.inflater.inflate(R.layout.comment_item, null);
					// 绑定头像
					holder.avatar = ((ImageView) convertView.findViewById(R.id.comment_avatar));
					// 绑定名字
					holder.nameView = ((TextView) convertView.findViewById(R.id.comment_name));
					// 绑定内容
					holder.contentView = ((TextView) convertView.findViewById(R.id.comment_content));
					// comment_item also holds the section label, so comment rows hide it when the
					// row is inflated, and recycled rows keep that state.
					convertView.findViewById(R.id.comment_section).setVisibility(View.GONE);
					// 把holder保存在convertView的tag中以便复用
					convertView.setTag(holder);
				} else {
					// 获得holder
					holder = (WeiboCommentViewHolder) convertView.getTag();
				}
				
				// 如果作者头像的url路径不为空的话，显示头像在Holder
				if (!item.author.avatarUrl.equals("")) {
					// 设置为可见
					holder.avatar.setVisibility(View.VISIBLE);
					// 头像的具体像素大小
					int wh = DensityUtil.dipToPx(this.activity, 32.0F);
					// The thumbnail is requested at 32dp converted to pixels in both directions,
					// the same size it is shown at. On a device where 32dp is 64px, the request is
					// 64 by 64.
					this.activity.imageLoader.display(
							this.activity,
							ApiClient.getThumbnail(this.activity,
									item.author.avatarUrl, wh, wh),
							holder.avatar,
							this.activity.defaultImage,
							wh,
							wh,
							null,
							0);
					// Avatar and name both open the author through UserNameClickListener, and a
					// new listener is set on each bind where they are visible.
					holder.avatar.setOnClickListener(new UserNameClickListener(
							WeiboCommentAdapter.this, item));
				} else {
					holder.avatar.setVisibility(View.GONE);
				}

				// 如果作者的名字不为空
				if (!item.author.name.equals("")) {
					holder.nameView.setVisibility(View.VISIBLE);
					holder.nameView.setText(item.author.name);
					holder.nameView.setOnClickListener(new UserNameClickListener(
							WeiboCommentAdapter.this, item));
				} else {
					holder.nameView.setVisibility(View.GONE);
				}

				// 如果有图片
				if ((item.images != null) && (item.images.size() != 0)) {
					// The content view shows the item's images: its words, then its pictures. It is
					// hidden when there are none.
					holder.contentView.setVisibility(View.VISIBLE);
					WeiboDetailPageView.bindImages(this.detailView,
							item.images, holder.contentView);
				} else {
					holder.contentView.setVisibility(View.GONE);
				}
			} else {
				// 说明该item（comment）是“点击刷新”
				if ((item instanceof WeiboSectionItem)) {
					// Section rows are inflated anew on each call and ignore convertView. Only the
					// label is shown; the avatar, name and content parts are hidden (8 is
					// View.GONE).
					convertView = inflater.inflate(R.layout.comment_item, null);
					TextView sectionView = (TextView) convertView
							.findViewById(R.id.comment_section);
					sectionView.setTextColor(this.detailView.getResources()
							.getColor(R.color.Normal));
					sectionView.setVisibility(View.VISIBLE);
					convertView.findViewById(R.id.comment_avatar).setVisibility(
							8);
					convertView.findViewById(R.id.comment_name).setVisibility(View.GONE);
					convertView.findViewById(R.id.comment_content).setVisibility(
							8);
					sectionView.setText(item.text);
					// Tapping anywhere on the row, not only the label, triggers the refresh
					// listener for this adapter's page.
					convertView
							.setOnClickListener(new WeiboRefreshClickListener(
									WeiboCommentAdapter.this));
				}
			}
		}
		return convertView;
	}

}
