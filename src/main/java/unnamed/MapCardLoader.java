/*
 * Fills the map card screen from the activity's card. It asks the activity's image loader to show
 * the card image, using a URL from ApiClient.buildImageUrl sized to the activity's image width and
 * height. It then sets the title, subtitle, description and phone texts, makes the phone row open
 * the dialer, and puts the title in the title bar.
 */
package unnamed;

import cn.ralrotra.client753520.MapCardActivity;

public final class MapCardLoader
  implements Runnable
{
  final MapCardActivity activity;

  public MapCardLoader(MapCardActivity paramMapCardActivity)
  {
    this.activity = paramMapCardActivity;
  }

  public final void run()
  {
    // The same width and height go both to the URL builder and to the loader, together with the
    // default image, null and 0.
    this.activity.imageLoader.display(this.activity, ApiClient.buildImageUrl(this.activity, MapCardActivity.getCard(this.activity).imageUrl, MapCardActivity.getImageWidth(this.activity), MapCardActivity.getImageHeight(this.activity)), MapCardActivity.getImageView(this.activity), this.activity.defaultImage, MapCardActivity.getImageWidth(this.activity), MapCardActivity.getImageHeight(this.activity), null, 0);
    MapCardActivity.getTitleView(this.activity).setText(MapCardActivity.getCard(this.activity).title);
    MapCardActivity.getSubtitleView(this.activity).setText(MapCardActivity.getCard(this.activity).subtitle);
    MapCardActivity.getDescriptionView(this.activity).setText(MapCardActivity.getCard(this.activity).description);
    MapCardActivity.getPhoneView(this.activity).setText(MapCardActivity.getCard(this.activity).phone);
    // DialPhoneClickListener reads the phone number from the card again when clicked, not from
    // this text view.
    MapCardActivity.getPhoneLayout(this.activity).setOnClickListener(new DialPhoneClickListener(this));
    this.activity.setTitleBar(MapCardActivity.getCard(this.activity).title, null);
  }
}
