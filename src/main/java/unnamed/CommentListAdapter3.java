/*
 * Renders CardItem rows for a CListFullView, using one layout for every row. Recycled views are
 * reused without checks, so each call resets the visibility and listeners of the fields it
 * touches. A MoreCommentItem becomes a load-more row. Other cards reload the same view from page 1
 * with the card's link when clicked.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.CListFullView;

import java.util.ArrayList;

public final class CommentListAdapter3 extends BaseListAdapter
{

    CommentListAdapter3(CListFullView clistfullview, BaseActivity baseactivity, ItemListCallback itemlistcallback, ArrayList arraylist)
    {
        super(baseactivity, itemlistcallback, arraylist);
        listView = clistfullview;
        items = arraylist;
        // The only layout this adapter inflates, which is why any recycled view is accepted
        // without a type check.
        layoutRes = 0x7f030035;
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
        return i;
    }

    @Override
    public final View createItemView(int i, View view, ViewGroup viewgroup)
    {
        int j = layoutRes;
        // Inflating with the parent and false gives correct layout params without attaching the
        // view to the parent.
        if(view == null)
            view = inflater.inflate(j, viewgroup, false);
        CardItem carditem = (CardItem)items.get(i);
        // A null slot returns the inflated or recycled view without binding anything to it.
        if(carditem != null)
        {
            // Stripes rows by position parity. For example, row 3 takes the odd colour.
            if(i % 2 == 1)
                view.setBackgroundColor(view.getResources().getColor(0x7f08005a));
            else
                view.setBackgroundColor(view.getResources().getColor(0x7f08005b));
            // The touch listener gets the row position, which CommentItemTouchListener can use.
            view.setOnTouchListener(new CommentItemTouchListener(this, i));
            if(carditem instanceof MoreCommentItem)
            {
                // During a load, the "more" row shows only its progress view and takes no clicks.
                if(!CListFullView.isLoading(listView))
                {
                    TextView textview = (TextView)view.findViewById(0x7f0900d0);
                    textview.setVisibility(View.VISIBLE);
                    textview.setText(Html.fromHtml(carditem.title));
                    view.findViewById(0x7f0900f4).setVisibility(View.GONE);
                    view.findViewById(0x7f0900f2).setVisibility(View.GONE);
                    view.setOnClickListener(new MoreClickListener(this));
                } else
                {
                    // A view recycled from a card gets the loading look MoreClickListener gives.
                    view.findViewById(0x7f0900d0).setVisibility(View.GONE);
                    view.findViewById(0x7f0900f3).setVisibility(View.GONE);
                    ((ImageView)view.findViewById(0x7f0900f1)).setImageDrawable(null);
                    view.findViewById(0x7f090042).setVisibility(View.VISIBLE);
                    view.setOnClickListener(null);
                }
            } else
            {
                view.setClickable(true);
                view.setOnClickListener(new CommentClickListener(this, carditem));
                view.findViewById(0x7f090042).setVisibility(View.GONE);
                // The icon is loaded from the card's URL without passing it through
                // ApiClient.buildImageUrl, unlike the weibo rows.
                if(!carditem.iconUrl.equals(""))
                {
                    ImageView imageview = (ImageView)view.findViewById(0x7f0900f1);
                    activity.imageLoader.display(activity, carditem.iconUrl, imageview, activity.defaultImage, 0, 0, null, 0);
                } else
                {
                    ((ImageView)view.findViewById(0x7f0900f1)).setImageDrawable(null);
                }
                TextView textview1 = (TextView)view.findViewById(0x7f0900d0);
                textview1.setVisibility(View.VISIBLE);
                textview1.setText(Html.fromHtml(carditem.title));
                view.findViewById(0x7f0900f4).setVisibility(View.GONE);
                Button button = (Button)view.findViewById(0x7f0900f3);
                // Two or more actions give a ">>" button that hands the card to
                // CommentActionsClickListener. Exactly one gives a button labelled with that
                // action, run through ItemActionListener.
                if(carditem.actions.size() > 1)
                {
                    button.setVisibility(View.VISIBLE);
                    button.setText(">>");
                    button.setOnClickListener(new CommentActionsClickListener(this, carditem));
                } else
                if(carditem.actions.size() == 1)
                {
                    button.setVisibility(View.VISIBLE);
                    button.setText(carditem.actions.get(0).label);
                    button.setOnClickListener(new ItemActionListener(this, carditem));
                } else
                {
                    button.setVisibility(View.GONE);
                }
            }
        }
        return view;
    }

    ArrayList items;
    final CListFullView listView;
    BaseActivity activity;
    private LayoutInflater inflater;
    private int layoutRes;

}
