/*
 * Turns a list of album items into feed rows on the person detail page. A row can show an avatar,
 * a name, text, a time stamp, and either one image or a detail card, and each part is hidden when
 * its field is empty. Rows reuse an ItemViewHolder kept in the view tag. Images load through the
 * activity's imageLoader at sizes from DensityUtil. Image taps open ImageViewDialogActivity, and
 * row taps go to PersonItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.PersonDetailPageView;

import java.util.ArrayList;

public final class PersonDetailAdapter extends BaseAdapter
{
  /**
   * Package-visible so the image click listeners can start activities from it.
   */
  BaseActivity activity;
  /**
   * Raw list whose entries getView casts to AlbumItem.
   */
  private ArrayList list;
  private LayoutInflater inflater;

  PersonDetailAdapter(PersonDetailPageView personDetailPageView, BaseActivity baseActivity, ArrayList items)
  {
    this.list = items;
    this.activity = baseActivity;
    // One inflater is taken from the activity's system service and reused for every new row.
    this.inflater = ((LayoutInflater)baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }

  @Override
  public final int getCount()
  {
    return this.list.size();
  }

  @Override
  public final Object getItem(int i)
  {
    return this.list.get(i);
  }

  @Override
  public final long getItemId(int i)
  {
    return i;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    AlbumItem albumItem = (AlbumItem)this.list.get(position);
    // A null entry skips all binding and returns convertView as it was passed in.
    if (albumItem != null)
    {
      ItemViewHolder itemViewHolder;
      // The instanceof check stops a recycled view tagged with another holder type from being
      // reused, so a new row is inflated instead.
      if ((convertView != null) && (convertView.getTag() != null) && (convertView.getTag() instanceof ItemViewHolder))
      {
        itemViewHolder = (ItemViewHolder)convertView.getTag();
      }
      else
      {
        itemViewHolder = new ItemViewHolder();
        convertView = this.inflater.inflate(2130903070, null);
        itemViewHolder.avatar = ((ImageView)convertView.findViewById(2131296354));
        itemViewHolder.name = ((TextView)convertView.findViewById(2131296290));
        itemViewHolder.content = ((TextView)convertView.findViewById(2131296400));
        itemViewHolder.image = ((ImageView)convertView.findViewById(2131296402));
        itemViewHolder.detailLayout = ((RelativeLayout)convertView.findViewById(2131296403));
        itemViewHolder.detailTitle = ((TextView)convertView.findViewById(2131296404));
        itemViewHolder.detailSummary = ((TextView)convertView.findViewById(2131296405));
        itemViewHolder.detailImage = ((ImageView)convertView.findViewById(2131296406));
        itemViewHolder.time = ((TextView)convertView.findViewById(2131296409));
        itemViewHolder.detailExtra = ((TextView)convertView.findViewById(2131296407));
        itemViewHolder.detailInfo = ((TextView)convertView.findViewById(2131296408));
        convertView.setTag(itemViewHolder);
      }
      // Each string field is checked with equals(""), so it has to be non-null. An empty value
      // hides the matching view instead of showing blank space.
      if (!albumItem.avatarUrl.equals(""))
      {
        itemViewHolder.avatar.setVisibility(View.VISIBLE);
        // The 32 goes through DensityUtil.dipToPx, and the single result serves as width and
        // height both in the image url request and in the display call.
        int j = DensityUtil.dipToPx(this.activity, 32.0F);
        this.activity.imageLoader.display(this.activity, ApiClient.getImageUrl(this.activity, albumItem.avatarUrl, j, j), itemViewHolder.avatar, this.activity.defaultImage, j, j, null, 0);
      }
      else
      {
        itemViewHolder.avatar.setVisibility(View.GONE);
      }
      if (!albumItem.name.equals(""))
      {
        itemViewHolder.name.setVisibility(View.VISIBLE);
        itemViewHolder.name.setText(albumItem.name);
      }
      else
      {
        itemViewHolder.name.setVisibility(View.GONE);
      }
      if (!albumItem.content.equals(""))
      {
        itemViewHolder.content.setVisibility(View.VISIBLE);
        itemViewHolder.content.setText(albumItem.content);
      }
      else
      {
        itemViewHolder.content.setVisibility(View.GONE);
      }
      // The three layouts are exclusive. An image url shows only the image, no image and no detail
      // hides both, and otherwise the detail card shows.
      if (!albumItem.imageUrl.equals(""))
      {
        itemViewHolder.image.setVisibility(View.VISIBLE);
        itemViewHolder.detailLayout.setVisibility(View.GONE);
        // The same square size is used for the url request and the display target.
        int i = DensityUtil.dipToPx(this.activity, 150.0F);
        this.activity.imageLoader.display(this.activity, ApiClient.getImageUrl(this.activity, albumItem.imageUrl, i, i), itemViewHolder.image, this.activity.defaultImage, i, i, null, 0);
        // The viewer gets the item's raw image url, not the sized url the row displays.
        itemViewHolder.image.setOnClickListener(new PersonDetailImageClickListener(this, albumItem));
      }
      else if (albumItem.detail == null)
      {
        itemViewHolder.detailLayout.setVisibility(View.GONE);
        itemViewHolder.image.setVisibility(View.GONE);
      }
      else
      {
        itemViewHolder.detailLayout.setVisibility(View.VISIBLE);
        itemViewHolder.image.setVisibility(View.GONE);
        // In this branch the detail is always non-null, because the case before handles null.
        if (albumItem.detail != null)
        {
          ItemDetail itemDetail = albumItem.detail;
          if (!itemDetail.title.equals(""))
          {
            itemViewHolder.detailTitle.setVisibility(View.VISIBLE);
            itemViewHolder.detailTitle.setText(itemDetail.title);
          }
          else
          {
            itemViewHolder.detailTitle.setVisibility(View.GONE);
          }
          if (!itemDetail.summary.equals(""))
          {
            itemViewHolder.detailSummary.setVisibility(View.VISIBLE);
            itemViewHolder.detailSummary.setText(itemDetail.summary);
          }
          else
          {
            itemViewHolder.detailSummary.setVisibility(View.GONE);
          }
          if (!itemDetail.imageUrl.equals(""))
          {
            itemViewHolder.detailImage.setVisibility(View.VISIBLE);
            int k = DensityUtil.dipToPx(this.activity, 150.0F);
            this.activity.imageLoader.display(this.activity, ApiClient.getImageUrl(this.activity, itemDetail.imageUrl, k, k), itemViewHolder.detailImage, this.activity.defaultImage, k, k, null, 0);
            itemViewHolder.detailImage.setOnClickListener(new PersonDetailHeadImageClickListener(this, itemDetail));
          }
          else
          {
            itemViewHolder.detailImage.setVisibility(View.GONE);
          }
          // The extra and info lines always show, prefixed with fixed strings, even when their
          // values are empty.
          itemViewHolder.detailExtra.setText(this.activity.getString(2131165219) + itemDetail.extraInfo);
          itemViewHolder.detailInfo.setText(this.activity.getString(2131165218) + itemDetail.detailInfo);
        }
      }
      if (!albumItem.timeText.equals(""))
      {
        itemViewHolder.time.setVisibility(View.VISIBLE);
        itemViewHolder.time.setText(albumItem.timeText);
      }
      else
      {
        itemViewHolder.time.setVisibility(View.GONE);
      }
      // Listeners are rebuilt and the background is reset on every bind, so a recycled row acts
      // for its current item and starts from the same color.
      convertView.setOnTouchListener(new PersonItemTouchListener(this));
      convertView.setBackgroundColor(convertView.getResources().getColor(2131230810));
      convertView.setClickable(true);
      convertView.setOnClickListener(new PersonItemClickListener(this, albumItem));
    }
    return convertView;
  }
}
