/*
 * Watches the composer's input to keep a live length counter and to cap the text at 140
 * characters.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import cn.ralrotra.client753520.view.ActionView;

public final class TextLimitWatcher
  implements TextWatcher
{
  private ActionView actionView;
  private ComposerLayout layout;

  public TextLimitWatcher(ActionView actionView, ComposerLayout layout)
  {
    this.actionView = actionView;
    this.layout = layout;
  }

  public final void afterTextChanged(Editable editable)
  {
    if (this.layout.input.getText().length() > 140)
      this.layout.input.getText().subSequence(0, 140);
  }

  public final void beforeTextChanged(CharSequence text, int start, int count, int after)
  {
  }

  // shows the current length and cuts the input at 140 characters
  public final void onTextChanged(CharSequence text, int start, int before, int count)
  {
    // The counter shows the current length followed by a resource string, so 12 characters show
    // "12" with that suffix.
    this.layout.counter.setText(new StringBuilder().append(this.layout.input.getText().length()).append(this.actionView.getResources().getString(2131165214)).toString());
    if (this.layout.input.getText().length() > 140)
    {
      // setText calls this watcher again with 140 characters, and that inner call sets the normal
      // color. Back here the color is then set to red, so pasting 150 characters leaves a red
      // counter at 140.
      this.layout.input.setText(this.layout.input.getText().subSequence(0, 140));
      this.layout.counter.setTextColor(Color.RED);
      return;
    }
    // Reached at 140 characters or fewer, so exactly 140 keeps the normal color.
    this.layout.counter.setTextColor(this.actionView.getResources().getColor(2131230814));
  }
}
