/*
 * Inflates a row layout into itself and exposes its divider view and label text view as public
 * fields for callers to fill. The activity argument is unused.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;

public final class TitledItemView extends LinearLayout
{
  public View divider;
  public TextView label;

  public TitledItemView(BaseActivity paramBaseActivity, Context paramContext)
  {
    super(paramContext);
    inflate(paramContext, 2130903201, this);
    this.divider = findViewById(2131296944);
    this.label = ((TextView)findViewById(2131296943));
  }
}
