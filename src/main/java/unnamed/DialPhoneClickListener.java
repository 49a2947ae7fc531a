/*
 * Handles taps on the map card's phone row by opening the dialer with the card's phone number.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.ralrotra.client753520.MapCardActivity;

final class DialPhoneClickListener
  implements View.OnClickListener
{
  private MapCardLoader listener;

  DialPhoneClickListener(MapCardLoader paramMapCardLoader)
  {
    this.listener = paramMapCardLoader;
  }

  public final void onClick(View paramView)
  {
    Uri localUri = Uri.parse("tel:" + MapCardActivity.getCard(this.listener.activity).phone);
    // ACTION_DIAL fills in the dialer but does not place the call. The number is appended to tel:
    // unescaped.
    Intent localIntent = new Intent("android.intent.action.DIAL", localUri);
    this.listener.activity.startActivity(localIntent);
  }
}
