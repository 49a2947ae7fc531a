/*
 * Inflates a fixed layout into itself and exposes the check box from that layout; the ActionView
 * argument is not kept.
 */
package unnamed;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.view.ActionView;

public final class CheckBoxLayout extends LinearLayout
{
  public CheckBox checkBox;

  public CheckBoxLayout(ActionView actionView, Context context)
  {
    super(context);
    inflate(context, 2130903041, this);
    this.checkBox = ((CheckBox)findViewById(2131296265));
  }
}
