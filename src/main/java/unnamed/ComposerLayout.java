/*
 * Inflates a fixed layout into itself and exposes its image, button, text input and counter for
 * callers to wire. TextLimitWatcher uses the input and counter to show the text length and cap it.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.view.ActionView;

public final class ComposerLayout extends LinearLayout
{
  public ImageView image;
  public Button button;
  public EditText input;
  public TextView counter;

  public ComposerLayout(ActionView actionView, Context context)
  {
    super(context);
    inflate(context, 2130903042, this);
    this.image = ((ImageView)findViewById(2131296267));
    this.button = ((Button)findViewById(2131296268));
    this.input = ((EditText)findViewById(2131296269));
    this.counter = ((TextView)findViewById(2131296270));
  }
}
