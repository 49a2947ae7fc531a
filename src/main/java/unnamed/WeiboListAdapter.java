/*
 * Turns ListEntry items into rows for a CListFullView. An entry whose extra has type 2 is drawn
 * into a recyclable layout that keeps its child views in a holder. Every other entry gets a newly
 * inflated generic row with icon, image grid, title, description, info and an action button. A
 * MoreWeiboItem becomes a tap-to-load-more row that restarts the view's loader; other rows open
 * their entry on click. items is the same list CListFullView appends to, so ListRefresher can swap
 * it in and call notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.MyGridImageView;
import cn.ralrotra.client753520.view.CListFullView;

import java.util.ArrayList;

public final class WeiboListAdapter extends BaseListAdapter
{

    WeiboListAdapter(CListFullView clistfullview, BaseActivity baseactivity, ItemListCallback itemlistcallback, ArrayList arraylist)
    {
        super(baseactivity, itemlistcallback, arraylist);
        listView = clistfullview;
        items = arraylist;
        activity = baseactivity;
        inflater = (LayoutInflater)baseactivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount()
    {
        return items.size();
    }

    public final Object getItem(int i)
    {
        return items.get(i);
    }

    public final long getItemId(int i)
    {
        // Ids are just positions, so a row's id changes when items before it are removed.
        return i;
    }

    @Override
    public final View createItemView(int i, View view, ViewGroup viewgroup)
    {
        // Every item must be a ListEntry. A null slot returns the recycled view unchanged, which
        // may itself be null.
        ListEntry listentry = (ListEntry)items.get(i);
        if(listentry == null)
            return view;
        boolean ownLayout = false;
        // Only type 2 has its own layout. A null extra or type 0 skips straight to the generic
        // row, and any other nonzero type leaves ownLayout false and also ends up there.
        if(listentry.extra != null && listentry.extra.type != 0)
        {
            switch(listentry.extra.type)
            {
            case 2:
            {
                WeiboViewHolder holder;
                // A recycled view is reused only if its tag is a WeiboViewHolder. Generic rows
                // carry no tag, so recycling one forces a fresh inflate and a single lookup of
                // every child view.
                if(view != null && view.getTag() != null && (view.getTag() instanceof WeiboViewHolder))
                {
                    holder = (WeiboViewHolder)view.getTag();
                } else
                {
                    // The holder is stored as the view's tag, so later calls skip the findViewById
                    // lookups.
                    holder = new WeiboViewHolder();
                    view = inflater.inflate(0x7f030036, null);
                    holder.avatar = (ImageView)view.findViewById(0x7f090101);
                    holder.picture = (ImageView)view.findViewById(0x7f090092);
                    holder.title = (TextView)view.findViewById(0x7f090102);
                    holder.subtitle = (TextView)view.findViewById(0x7f090099);
                    holder.content = (TextView)view.findViewById(0x7f090090);
                    holder.repostCount = (TextView)view.findViewById(0x7f090097);
                    holder.commentCount = (TextView)view.findViewById(0x7f090098);
                    holder.retweetLayout = (RelativeLayout)view.findViewById(0x7f090093);
                    holder.retweetUser = (TextView)view.findViewById(0x7f090094);
                    holder.retweetText = (TextView)view.findViewById(0x7f090095);
                    holder.retweetPicture = (ImageView)view.findViewById(0x7f090096);
                    view.setTag(holder);
                }
                // Each text field is shown only when non-empty and hidden otherwise, because a
                // recycled holder may still show the previous row's text. The strings must be
                // non-null, since equals is called on them.
                if(!listentry.extra.status.title.equals(""))
                {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title.setText(Html.fromHtml(listentry.extra.status.title));
                } else
                {
                    holder.title.setVisibility(View.GONE);
                }
                if(!listentry.extra.status.subtitle.equals(""))
                {
                    holder.subtitle.setVisibility(View.VISIBLE);
                    holder.subtitle.setText(Html.fromHtml(listentry.extra.status.subtitle));
                } else
                {
                    holder.subtitle.setVisibility(View.GONE);
                }
                if(!listentry.extra.status.content.equals(""))
                {
                    holder.content.setVisibility(View.VISIBLE);
                    holder.content.setText(Html.fromHtml(listentry.extra.status.content));
                } else
                {
                    holder.content.setVisibility(View.GONE);
                }
                // Each count is shown after a label string, for example the label followed by 12.
                holder.repostCount.setText((new StringBuilder()).append(activity.getString(0x7f070023)).append(listentry.extra.status.repostCount).toString());
                holder.commentCount.setText((new StringBuilder()).append(activity.getString(0x7f070022)).append(listentry.extra.status.commentCount).toString());
                if(!listentry.extra.status.avatarUrl.equals(""))
                {
                    holder.avatar.setVisibility(View.VISIBLE);
                    // The avatar is requested as a 32 dp square converted to pixels for both the
                    // URL and the loader size. On a density-2.0 screen that is 64 by 64.
                    int size = DensityUtil.dipToPx(activity, 32F);
                    activity.imageLoader.display(activity, ApiClient.buildImageUrl(activity, listentry.extra.status.avatarUrl, size, size), holder.avatar, activity.defaultImage, size, size, null, 0);
                } else
                {
                    holder.avatar.setVisibility(View.GONE);
                }
                // A retweet shows "@user:" and the quoted text inside its own layout. Its image
                // takes the place of the status's own picture, which is hidden here.
                if(listentry.extra.status.retweeted != null)
                {
                    holder.retweetLayout.setVisibility(View.VISIBLE);
                    holder.picture.setVisibility(View.GONE);
                    holder.retweetUser.setText((new StringBuilder()).append("@").append(listentry.extra.status.retweeted.userName).append(":").toString());
                    holder.retweetText.setText(listentry.extra.status.retweeted.text);
                    // The retweet picture appears only when the quoted status has an image URL,
                    // and a click opens that image.
                    if(!listentry.extra.status.retweeted.imageUrl.equals(""))
                    {
                        holder.retweetPicture.setVisibility(View.VISIBLE);
                        // Asks for an image 150 dp wide, about 225 px at density 1.5, and passes 0
                        // as the height.
                        int width = DensityUtil.dipToPx(activity, 150F);
                        activity.imageLoader.display(activity, ApiClient.buildImageUrl(activity, listentry.extra.status.retweeted.imageUrl, width, 0), holder.retweetPicture, activity.defaultImage, width, 0, null, 0);
                        holder.retweetPicture.setClickable(true);
                        holder.retweetPicture.setOnClickListener(new QuoteImageClickListener(this, listentry));
                    } else
                    {
                        holder.retweetPicture.setVisibility(View.GONE);
                    }
                } else
                {
                    holder.retweetLayout.setVisibility(View.GONE);
                    // Without a retweet, the status's own picture is shown only if its URL is
                    // non-empty, and a click opens that URL.
                    if(!listentry.extra.status.imageUrl.equals(""))
                    {
                        holder.picture.setVisibility(View.VISIBLE);
                        int width = DensityUtil.dipToPx(activity, 150F);
                        activity.imageLoader.display(activity, ApiClient.buildImageUrl(activity, listentry.extra.status.imageUrl, width, 0), holder.picture, activity.defaultImage, width, 0, null, 0);
                        holder.picture.setClickable(true);
                        holder.picture.setOnClickListener(new ImageClickListener2(this, listentry));
                    } else
                    {
                        holder.picture.setVisibility(View.GONE);
                    }
                }
                // Marks the row as built, so the generic fallback below is skipped.
                ownLayout = true;
                break;
            }

            default:
                break;
            }
            // Status rows get one fixed background colour rather than the alternating stripes of
            // generic rows.
            if(ownLayout)
            {
                view.setOnTouchListener(new WeiboCardTouchListener(this));
                view.setBackgroundColor(view.getResources().getColor(0x7f08005a));
            }
        }
        View itemView = view;
        // Generic rows are inflated anew on every call and never reused, so nothing from an
        // earlier row carries over.
        if(!ownLayout)
        {
            ApiClient.log("\u5FAE\u535A\u5217\u8868 view new");
            itemView = inflater.inflate(0x7f030035, null);
            itemView.findViewById(0x7f090042).setVisibility(View.GONE);
            itemView.findViewById(0x7f0900f1).setVisibility(View.VISIBLE);
            // The icon view is made visible before the check, so an entry with an empty icon URL
            // still shows it, with whatever the layout sets by default.
            if(!listentry.iconUrl.equals(""))
            {
                ImageView iconView = (ImageView)itemView.findViewById(0x7f0900f1);
                // -2 is WRAP_CONTENT. The icon is requested with 0 by 0 and takes the loaded
                // image's own size.
                iconView.getLayoutParams().width = -2;
                iconView.getLayoutParams().height = -2;
                activity.imageLoader.display(activity, ApiClient.buildImageUrl(activity, listentry.iconUrl, 0, 0), iconView, activity.defaultImage, 0, 0, null, 0);
            }
            // The image grid appears only when images is non-empty. Its thumbnail is requested at
            // 90 by 90, and a click opens ImageViewerActivity.
            if(!listentry.images.equals(""))
            {
                MyGridImageView gridView = (MyGridImageView)itemView.findViewById(0x7f090100);
                gridView.setVisibility(View.VISIBLE);
                activity.imageLoader.display(activity, ApiClient.buildImageUrl(activity, listentry.images.split(",")[0], 90, 90), gridView, activity.defaultImage, 90, 90, null, 0);
                gridView.setClickable(true);
                gridView.setOnClickListener(new ImageViewerClickListener(this, listentry));
            } else
            {
                itemView.findViewById(0x7f090100).setVisibility(View.GONE);
            }
            TextView titleView = (TextView)itemView.findViewById(0x7f0900d0);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(Html.fromHtml(listentry.title));
            // description and info may be null and are checked for it. title is not checked and
            // goes straight to Html.fromHtml.
            if(listentry.description != null && !listentry.description.equals(""))
            {
                TextView descriptionView = (TextView)itemView.findViewById(0x7f0900f4);
                descriptionView.setText(Html.fromHtml(listentry.description));
                descriptionView.setVisibility(View.VISIBLE);
            } else
            {
                itemView.findViewById(0x7f0900f4).setVisibility(View.GONE);
            }
            if(listentry.info != null && !listentry.info.equals(""))
            {
                TextView infoView = (TextView)itemView.findViewById(0x7f0900f5);
                infoView.setText(Html.fromHtml(listentry.info));
                infoView.setVisibility(View.VISIBLE);
            } else
            {
                itemView.findViewById(0x7f0900f5).setVisibility(View.GONE);
            }
            // count the actions that are not hidden
            int count = 0;
            for(int k = 0; k < listentry.actions.size(); k++)
                if(!listentry.actions.get(k).hidden)
                    count++;

            Button button = (Button)itemView.findViewById(0x7f0900f3);
            // With two or more visible actions, the button hands the whole entry to
            // WeiboActionsClickListener. With exactly one, the button takes that action's label
            // and runs it directly.
            if(count >= 2)
            {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new WeiboActionsClickListener(this, listentry));
            } else
            if(count == 1)
            {
                // Looks again for the single visible action. For example, actions [hidden,
                // visible] bind index 1.
                for(int k = 0; k < listentry.actions.size(); k++)
                {
                    if(!listentry.actions.get(k).hidden)
                    {
                        button.setVisibility(View.VISIBLE);
                        button.setText(listentry.actions.get(k).label);
                        ActionItem actionitem = listentry.actions.get(k);
                        button.setOnClickListener(new ActionClickListener3(this, actionitem, listentry));
                        break;
                    }
                }
            } else
            {
                button.setVisibility(View.GONE);
            }
            // The touch listener gets the row position, which WeiboItemTouchListener can use.
            itemView.setOnTouchListener(new WeiboItemTouchListener(this, i));
            // Odd positions take one colour and even positions the other, which stripes the list.
            // Row 0 counts as even.
            if(i % 2 == 1)
                itemView.setBackgroundColor(itemView.getResources().getColor(0x7f08005a));
            else
                itemView.setBackgroundColor(itemView.getResources().getColor(0x7f08005b));
        }
        // While no load is running, the "more" row gets a fixed icon and title and starts the next
        // page on click. During a load it keeps the row as drawn above and gets no click listener.
        if(listentry instanceof MoreWeiboItem)
        {
            if(!CListFullView.isLoading(listView))
            {
                ((ImageView)itemView.findViewById(0x7f0900f1)).setImageResource(0x7f02015e);
                TextView textview = (TextView)itemView.findViewById(0x7f0900d0);
                textview.setVisibility(View.VISIBLE);
                textview.setText(Html.fromHtml(listentry.title));
                itemView.findViewById(0x7f0900f4).setVisibility(View.GONE);
                itemView.setOnClickListener(new ReloadClickListener(this));
            }
        } else
        {
            // Every other row opens its entry through WeiboItemClickListener.
            itemView.setClickable(true);
            itemView.setOnClickListener(new WeiboItemClickListener(this, listentry));
        }
        return itemView;
    }

    /**
     * ListRefresher replaces items from outside, and getCount and getItem read whichever list was
     * assigned last.
     */
    ArrayList items;
    /**
     * The click listeners use this to reach the CListFullView's loader and item lists.
     */
    final CListFullView listView;
    BaseActivity activity;
    private LayoutInflater inflater;
}
