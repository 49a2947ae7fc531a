/*
 * Turns a list of ListEntry items into row views for a CListView, choosing each row's layout from
 * the list's style and the entry's detail type. createItemView first tries the detail layouts
 * (product, post and article) for list styles 5 and 0. If none applies, it falls back to a generic
 * row: a user row with one action button for style 101, or an image, title and description row for
 * every other style. Each layout keeps its child views in a holder stored as the view's tag, so a
 * recycled view is reused only when its tag is the matching holder class. Every row then gets the
 * same click and touch listeners, plus a long-click listener in one case.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.CListView;

import java.util.ArrayList;

public final class ItemListAdapter extends BaseListAdapter {
   private LayoutInflater inflater;
   final CListView listView;
   /**
    * The list passed to the constructor, which is also handed to the superclass; getCount and
    * getItem both read from this field.
    */
   ArrayList items;
   BaseActivity activity;

   ItemListAdapter(CListView listView, BaseActivity activity2, ItemListCallback clistener, ArrayList entryArrayList) {
      super(activity2, clistener, entryArrayList);
      this.listView = listView;
      this.items = entryArrayList;
      this.activity = activity2;
      // One inflater from the activity serves every row inflated by createItemView.
      this.inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   @Override
   public final int getCount() {
      return this.items.size();
   }

   @Override
   public final Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public final long getItemId(int position) {
      // The id is simply the position, so an entry that moves in the list gets a different id.
      return position;
   }

   @Override
   public final View createItemView(int position, View view, ViewGroup parent) {
      // A null entry skips all binding, and the incoming view is returned as given, which may
      // itself be null.
      ListEntry entry = (ListEntry)this.items.get(position);
      if(entry != null) {
         // Stays false unless one of the detail layouts below fills the view; false sends the
         // entry to the generic row code further down.
         boolean handled = false;
         // Detail layouts apply only to styles 5 and 0, and only when the entry has a detail with
         // a non-zero type. Type 10 is also refused when string resource 2131165673 equals "0".
         // Type 10 has no case in the switch, so even when allowed it reaches default and ends up
         // in the generic row.
         if((CListView.getListStyle(this.listView) == 5 || CListView.getListStyle(this.listView) == 0) && entry.detail != null && entry.detail.type != 0
               && (entry.detail.type != 10 || !this.activity.getString(2131165673).equals("0"))) {
            switch(entry.detail.type) {
            case 1: {
               ImageTextHolder holder;
               // A recycled view is reused only if its tag is an ImageTextHolder; a view built for
               // another layout is replaced by a fresh inflation.
               if(view != null && view.getTag() != null && view.getTag() instanceof ImageTextHolder) {
                  holder = (ImageTextHolder)view.getTag();
               } else {
                  holder = new ImageTextHolder();
                  View itemView;
                  // Style 5 and style 0 inflate different layouts but look up the same child ids,
                  // so one holder type serves both.
                  if(CListView.getListStyle(this.listView) == 5) {
                     itemView = this.inflater.inflate(2130903091, (ViewGroup)null);
                  } else {
                     itemView = this.inflater.inflate(2130903092, (ViewGroup)null);
                  }

                  holder.image = (ImageView)itemView.findViewById(2131296497);
                  holder.title = (TextView)itemView.findViewById(2131296464);
                  holder.originalPrice = (TextView)itemView.findViewById(2131296370);
                  holder.price = (TextView)itemView.findViewById(2131296369);
                  holder.count = (TextView)itemView.findViewById(2131296510);
                  holder.icon = (ImageView)itemView.findViewById(2131296511);
                  holder.label = (TextView)itemView.findViewById(2131296509);
                  itemView.setTag(holder);
                  view = itemView;
               }

               // The product fields are compared with equals, so imageUrl, title, price,
               // originalPrice, label and icon must be non-null or this throws
               // NullPointerException.
               if(!entry.detail.product.imageUrl.equals("")) {
                  holder.image.setVisibility(View.VISIBLE);
                  int size;
                  // The same pixel size is used both to request the thumbnail URL and as the
                  // decode size: 95dp for style 5 and 50dp otherwise, converted to pixels for the
                  // screen density.
                  if(CListView.getListStyle(this.listView) == 5) {
                     size = DensityUtil.dipToPx(this.activity, 95.0F);
                  } else {
                     size = DensityUtil.dipToPx(this.activity, 50.0F);
                  }

                  this.activity.imageLoader.display(this.activity, ApiClient.thumbnailUrl(this.activity, entry.detail.product.imageUrl, size, size), holder.image, this.activity.defaultImage, size, size, null, 0);
               } else {
                  holder.image.setVisibility(View.GONE);
               }

               if(!entry.detail.product.title.equals("")) {
                  holder.title.setVisibility(View.VISIBLE);
                  holder.title.setText(Html.fromHtml(entry.detail.product.title));
               } else {
                  holder.title.setVisibility(View.GONE);
               }

               // Only the exact string "0" hides the price. String resource 2131165684 picks the
               // format: "0" puts string 2131165212 before the raw price; "2" runs the price
               // through addThousandsSeparator and appends a fixed suffix character; any other
               // value puts the prefix before the separated price.
               if(!entry.detail.product.price.equals("0")) {
                  holder.price.setVisibility(View.VISIBLE);
                  if(this.activity.getString(2131165684).equals("0")) {
                     holder.price.setText(this.activity.getString(2131165212) + entry.detail.product.price);
                  } else if(this.activity.getString(2131165684).equals("2")) {
                     String formatted = DensityUtil.addThousandsSeparator(entry.detail.product.price);
                     holder.price.setText(formatted + "\u5186");
                  } else {
                     String formatted = DensityUtil.addThousandsSeparator(entry.detail.product.price);
                     holder.price.setText(this.activity.getString(2131165212) + formatted);
                  }
               } else {
                  holder.price.setVisibility(View.GONE);
               }

               // Both "0" and an empty string hide the original price, whereas the price above is
               // hidden only by "0".
               if(!entry.detail.product.originalPrice.equals("0") && !entry.detail.product.originalPrice.equals("")) {
                  holder.originalPrice.setVisibility(View.VISIBLE);
                  holder.originalPrice.setText(this.activity.getString(2131165212) + entry.detail.product.originalPrice);
                  // strike through the original price
                  holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaint().getFlags() | 16);
               } else {
                  holder.originalPrice.setVisibility(View.GONE);
               }

               // A positive count is shown between two string resources; zero or a negative count
               // hides the view.
               if(entry.detail.product.count > 0) {
                  holder.count.setVisibility(View.VISIBLE);
                  holder.count.setText(this.activity.getString(2131165367) + entry.detail.product.count + this.activity.getString(2131165204));
               } else {
                  holder.count.setVisibility(View.GONE);
               }

               // label background colour by label style
               if(entry.detail.product.labelStyle != 0) {
                  switch(entry.detail.product.labelStyle) {
                  case 1:
                     holder.labelColor = -7500403;
                     break;
                  case 2:
                     holder.labelColor = -11499221;
                     break;
                  case 3:
                     holder.labelColor = -48636;
                     break;
                  case 4:
                     holder.labelColor = -15424599;
                     break;
                  default:
                     holder.labelColor = -48636;
                     break;
                  }
               } else {
                  holder.labelColor = 0;
               }

               if(!entry.detail.product.label.equals("")) {
                  holder.label.setVisibility(View.VISIBLE);
                  // The background uses the labelColor set above for this entry's label style.
                  holder.label.setBackgroundColor(holder.labelColor);
                  holder.label.setText(entry.detail.product.label);
               } else {
                  holder.label.setVisibility(View.GONE);
               }

               if(!entry.detail.product.icon.equals("")) {
                  holder.icon.setVisibility(View.VISIBLE);
                  // getDrawableId returns 0 when the icon name has no bundled drawable; the name
                  // is then treated as an image URL and loaded remotely.
                  int iconId = DensityUtil.getDrawableId(this.activity, entry.detail.product.icon);
                  if(iconId == 0) {
                     // getWidth and getHeight are 0 while the view has not yet been laid out, so
                     // on a first bind the loader receives 0 for both sizes.
                     this.activity.imageLoader.display(this.activity, entry.detail.product.icon, holder.icon, this.activity.defaultImage, holder.icon.getWidth(), holder.icon.getHeight(), "png", 1);
                  } else {
                     holder.icon.setImageDrawable(this.listView.getResources().getDrawable(iconId));
                  }
               } else {
                  holder.icon.setVisibility(View.GONE);
               }

               // Marks the row as filled so the generic row code below is skipped.
               handled = true;
               break;
            }
            case 2:
               break;
            case 3: {
               TitleHolder holder;
               if(view != null && view.getTag() != null && view.getTag() instanceof TitleHolder) {
                  holder = (TitleHolder)view.getTag();
               } else {
                  holder = new TitleHolder();
                  view = this.inflater.inflate(2130903088, (ViewGroup)null);
                  holder.title = (TextView)view.findViewById(2131296464);
                  holder.summary = (TextView)view.findViewById(2131296503);
                  holder.time = (TextView)view.findViewById(2131296409);
                  holder.replyCount = (TextView)view.findViewById(2131296504);
                  holder.viewCount = (TextView)view.findViewById(2131296505);
                  view.setTag(holder);
               }

               if(!entry.detail.post.summary.equals("")) {
                  holder.summary.setVisibility(View.VISIBLE);
                  holder.summary.setText(Html.fromHtml(entry.detail.post.summary));
               } else {
                  holder.summary.setVisibility(View.GONE);
               }

               if(!entry.detail.post.time.equals("")) {
                  holder.time.setVisibility(View.VISIBLE);
                  holder.time.setText(entry.detail.post.time);
               } else {
                  holder.time.setVisibility(View.GONE);
               }

               if(!entry.detail.post.title.equals("")) {
                  holder.title.setVisibility(View.VISIBLE);
                  holder.title.setText(Html.fromHtml(entry.detail.post.title));
               } else {
                  holder.title.setVisibility(View.GONE);
               }

               // Unlike the other post fields, the reply and view counts are always shown, each
               // after its own prefix string, with no empty check.
               holder.replyCount.setText(this.activity.getString(2131165220) + entry.detail.post.replyCount);
               holder.viewCount.setText(this.activity.getString(2131165219) + entry.detail.post.viewCount);
               handled = true;
               break;
            }
            case 4: {
               TextHolder holder;
               if(view != null && view.getTag() != null && view.getTag() instanceof TextHolder) {
                  holder = (TextHolder)view.getTag();
               } else {
                  holder = new TextHolder();
                  view = this.inflater.inflate(2130903089, (ViewGroup)null);
                  holder.title = (TextView)view.findViewById(2131296464);
                  holder.summary = (TextView)view.findViewById(2131296500);
                  holder.time = (TextView)view.findViewById(2131296409);
                  view.setTag(holder);
               }

               if(!entry.detail.article.time.equals("")) {
                  holder.time.setVisibility(View.VISIBLE);
                  holder.time.setText(entry.detail.article.time);
               } else {
                  holder.time.setVisibility(View.GONE);
               }

               if(!entry.detail.article.title.equals("")) {
                  holder.title.setVisibility(View.VISIBLE);
                  holder.title.setText(Html.fromHtml(entry.detail.article.title));
               } else {
                  holder.title.setVisibility(View.GONE);
               }

               if(!entry.detail.article.summary.equals("")) {
                  holder.summary.setVisibility(View.VISIBLE);
                  holder.summary.setText(Html.fromHtml(entry.detail.article.summary));
               } else {
                  holder.summary.setVisibility(View.GONE);
               }
               handled = true;
               break;
            }
            // Any detail type other than 1, 3 or 4 leaves handled false, so the entry is drawn as
            // a generic row.
            default:
               break;
            }
         }

         if(!handled) {
            ApiClient.log("普通列表 view new");
            // Style 101 uses a user row: an avatar, a name and one action button whose look
            // depends on the entry's first action.
            if(CListView.getListStyle(this.listView) == 101) {
               TopHolder holder;
               if(view != null && view.getTag() != null && view.getTag() instanceof TopHolder) {
                  holder = (TopHolder)view.getTag();
               } else {
                  view = this.inflater.inflate(2130903072, (ViewGroup)null);
                  holder = new TopHolder();
                  holder.name = (TextView)view.findViewById(2131296290);
                  holder.avatar = (ImageView)view.findViewById(2131296354);
                  holder.actionIcon = (ImageView)view.findViewById(2131296438);
                  holder.actionText = (TextView)view.findViewById(2131296439);
                  holder.actionButton = (LinearLayout)view.findViewById(2131296437);
                  view.setTag(holder);
               }

               // The avatar is only loaded when imageUrl is non-empty, as a square thumbnail 50dp
               // wide, with no placeholder.
               if(!entry.imageUrl.equals("")) {
                  this.activity.imageLoader.display(this.activity, ApiClient.squareThumbnailUrl(this.activity, entry.imageUrl, DensityUtil.dipToPx(this.activity, 50.0F)), holder.avatar, DensityUtil.dipToPx(this.activity, 50.0F), DensityUtil.dipToPx(this.activity, 50.0F), null, 0);
               } else {
                  holder.avatar.setImageDrawable(null);
               }

               if(!entry.title.equals("")) {
                  holder.name.setText(entry.title);
               } else {
                  holder.name.setText("");
               }

               // Only a first action of type 263 or 264 restyles the button; any other type, or an
               // empty action list, leaves its icon, text and background as they were.
               if(entry.actions.size() > 0 && entry.actions.get(0).actionType == 263) {
                  holder.actionIcon.setImageResource(2130837663);
                  holder.actionText.setText(this.activity.getResources().getString(2131165577) + "TA");
                  holder.actionText.setTextColor(this.activity.getResources().getColor(17170443));
                  holder.actionButton.setBackgroundDrawable(this.activity.getResources().getDrawable(2130837553));
               } else if(entry.actions.size() > 0 && entry.actions.get(0).actionType == 264) {
                  holder.actionIcon.setImageResource(2130837730);
                  holder.actionText.setText(this.activity.getResources().getString(2131165578));
                  holder.actionText.setTextColor(this.activity.getResources().getColor(2131230814));
                  holder.actionButton.setBackgroundDrawable(this.activity.getResources().getDrawable(2130837547));
               }

               // A new listener is attached on every bind so it captures this row's current entry
               // and holder rather than those of the recycled view.
               holder.actionButton.setOnClickListener(new TopClickListener(this, entry, holder));
            } else {
               // This 94 by 70 dp size only applies to the style 5 thumbnail below.
               int imageWidth = DensityUtil.dipToPx(this.activity, 94.0F);
               int imageHeight = DensityUtil.dipToPx(this.activity, 70.0F);
               GridHolder holder;
               if(view != null && view.getTag() != null && view.getTag() instanceof GridHolder) {
                  holder = (GridHolder)view.getTag();
               } else {
                  view = this.inflater.inflate(2130903087, (ViewGroup)null);
                  holder = new GridHolder();
                  holder.title = (TextView)view.findViewById(2131296464);
                  holder.image = (ImageView)view.findViewById(2131296497);
                  holder.subtitle = (TextView)view.findViewById(2131296501);
                  holder.actionButton = (Button)view.findViewById(2131296499);
                  holder.description = (TextView)view.findViewById(2131296500);
                  // This styling runs only when the row is first inflated. Style 0 sets the image
                  // to -2 (WRAP_CONTENT) in both directions. Other styles get an 18sp single-line
                  // title, a 15sp description of at most two lines, and a hidden subtitle; the
                  // subtitle code further down shows it again for any entry that has one.
                  if(CListView.getListStyle(this.listView) == 0) {
                     holder.image.getLayoutParams().width = -2;
                     holder.image.getLayoutParams().height = -2;
                  } else {
                     holder.title.setTextSize(18.0F);
                     holder.title.setMaxLines(1);
                     holder.title.setEllipsize(TextUtils.TruncateAt.END);
                     holder.description.setTextSize(15.0F);
                     holder.description.setMaxLines(2);
                     holder.description.setEllipsize(TextUtils.TruncateAt.END);
                     holder.subtitle.setVisibility(View.GONE);
                  }

                  view.setTag(holder);
               }

               // Style 5 loads a sized thumbnail of imageUrl; every other style loads iconUrl at
               // its natural size, passing 0 for width and height.
               if(CListView.getListStyle(this.listView) == 5) {
                  if(!entry.imageUrl.equals("")) {
                     holder.image.setVisibility(View.VISIBLE);
                     this.activity.imageLoader.display(this.activity, ApiClient.thumbnailUrl(this.activity, entry.imageUrl, imageWidth, imageHeight), holder.image, this.activity.defaultImage, imageWidth, imageHeight, null, 0);
                  } else {
                     holder.image.setVisibility(View.GONE);
                  }
               } else if(!entry.iconUrl.equals("")) {
                  holder.image.setVisibility(View.VISIBLE);
                  this.activity.imageLoader.display(this.activity, entry.iconUrl, holder.image, this.activity.defaultImage, 0, 0, null, 0);
               } else {
                  holder.image.setVisibility(View.GONE);
               }

               // In style 5 the title and the description share the space: one title line when
               // there is a description, two when there is none.
               if(entry.description != null && !entry.description.equals("")) {
                  holder.description.setText(Html.fromHtml(entry.description));
                  holder.description.setVisibility(View.VISIBLE);
                  if(CListView.getListStyle(this.listView) == 5) {
                     holder.title.setMaxLines(1);
                  }
               } else {
                  holder.description.setVisibility(View.GONE);
                  if(CListView.getListStyle(this.listView) == 5) {
                     holder.title.setMaxLines(2);
                  }
               }

               if(!entry.title.equals("")) {
                  holder.title.setVisibility(View.VISIBLE);
                  holder.title.setText(Html.fromHtml(entry.title));
               } else {
                  holder.title.setVisibility(View.GONE);
               }

               if(entry.subtitle != null && !entry.subtitle.equals("")) {
                  holder.subtitle.setText(Html.fromHtml(entry.subtitle));
                  holder.subtitle.setVisibility(View.VISIBLE);
               } else {
                  holder.subtitle.setVisibility(View.GONE);
               }

               // Counts the actions not marked hidden. For example, actions [A hidden, B, C] give
               // visibleCount 2.
               int visibleCount = 0;
               for(int i = 0; i < entry.actions.size(); ++i) {
                  if(!entry.actions.get(i).hidden) {
                     ++visibleCount;
                  }
               }

               // Two or more visible actions (as in [A hidden, B, C]): the button opens
               // ActionsMoreClickListener and keeps its current text. Exactly one: the button takes
               // that action's name and runs it. Zero: the button is hidden.
               if(visibleCount > 1) {
                  holder.actionButton.setVisibility(View.VISIBLE);
                  holder.actionButton.setOnClickListener(new ActionsMoreClickListener(this, entry));
               } else if(visibleCount == 1) {
                  // Finds the first non-hidden action; it is the only visible one, so the loop
                  // stops there.
                  for(int i = 0; i < entry.actions.size(); ++i) {
                     if(!entry.actions.get(i).hidden) {
                        holder.actionButton.setVisibility(View.VISIBLE);
                        holder.actionButton.setText(entry.actions.get(i).title);
                        ActionItem action = entry.actions.get(i);
                        holder.actionButton.setOnClickListener(new ActionItemClickListener(this, action, entry));
                        break;
                     }
                  }
               } else {
                  holder.actionButton.setVisibility(View.GONE);
               }
            }
         }

         // The long-click listener is added only when the list data's type is 261 and the style is
         // 5, and it captures the row's position.
         view.setClickable(true);
         if(CListView.getListData(this.listView).actionType == 261 && CListView.getListStyle(this.listView) == 5) {
            view.setOnLongClickListener(new ItemLongClickListener(this, entry, position));
         }

         view.setOnTouchListener(new ItemTouchListener(this));
         // The background is reset to the same colour resource on every bind.
         view.setBackgroundColor(view.getResources().getColor(2131230810));
         view.setOnClickListener(new ItemClickListener(this, entry));
      }
      // This is either the reused view or a newly inflated one, and it carries the holder for the
      // layout that was bound.
      return view;
   }
}
