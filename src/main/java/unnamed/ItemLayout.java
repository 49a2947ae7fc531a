/*
 * Inflates a fixed layout into itself and exposes its top and bottom containers, icon and action
 * button for the caller to fill; the ActionView argument is not stored.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.view.ActionView;

public final class ItemLayout extends LinearLayout
{
  public RelativeLayout topLayout;
  public RelativeLayout bottomLayout;
  public ImageView icon;
  public Button actionButton;

  public ItemLayout(ActionView actionView, Context context)
  {
    super(context);
    inflate(context, 2130903043, this);
    this.topLayout = ((RelativeLayout)findViewById(2131296274));
    this.bottomLayout = ((RelativeLayout)findViewById(2131296277));
    this.icon = ((ImageView)findViewById(2131296272));
    this.actionButton = ((Button)findViewById(2131296273));
  }
}
