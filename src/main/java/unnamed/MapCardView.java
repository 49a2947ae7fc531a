/*
 * Inflates the map card layout. It hands the image, title, subtitle, description and phone views,
 * and the phone row, to the activity through its static setters, then calls
 * MapCardActivity.loadCard.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.MapCardActivity;

public final class MapCardView extends LinearLayout
{
  public MapCardView(MapCardActivity paramMapCardActivity, Context paramContext)
  {
    super(paramContext);
    inflate(paramContext, 2130903104, this);
    MapCardActivity.setImageView(paramMapCardActivity, (ImageView)findViewById(2131296534));
    MapCardActivity.setTitleView(paramMapCardActivity, (TextView)findViewById(2131296464));
    MapCardActivity.setSubtitleView(paramMapCardActivity, (TextView)findViewById(2131296539));
    MapCardActivity.setDescriptionView(paramMapCardActivity, (TextView)findViewById(2131296537));
    MapCardActivity.setPhoneView(paramMapCardActivity, (TextView)findViewById(2131296543));
    MapCardActivity.setPhoneLayout(paramMapCardActivity, (RelativeLayout)findViewById(2131296541));
    // loadCard comes after all six setters, so the activity already holds every view by then.
    MapCardActivity.loadCard(paramMapCardActivity);
  }
}
