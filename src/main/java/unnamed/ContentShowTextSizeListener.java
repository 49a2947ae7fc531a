/*
 * Menu handler that opens a three-choice text size dialog, with the entry matching the stored
 * txtSize style preselected. TextSizeChoiceListener handles the actual choice.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MenuItem;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentShowTextSizeListener
  implements MenuItem.OnMenuItemClickListener
{
  final ContentShowView contentView;

  public ContentShowTextSizeListener(ContentShowView contentShowView)
  {
    this.contentView = contentShowView;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item)
  {
    // txtSize holds an Android text appearance style id, and it defaults to the small one.
    int i = this.contentView.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE).getInt("txtSize", android.R.style.TextAppearance_Small);
    int j;
    // Small maps to index 0, medium to 1, and any other stored value to 2, so the choices below
    // must stay in that order.
    if (i == android.R.style.TextAppearance_Small)
      j = 0;
    else if (i == android.R.style.TextAppearance_Medium)
      j = 1;
    else
      j = 2;
    AlertDialog.Builder builder = new AlertDialog.Builder(this.contentView.context).setIcon(2130837662).setTitle(2131165315);
    CharSequence[] choices = new CharSequence[3];
    choices[0] = this.contentView.context.getString(2131165208);
    choices[1] = this.contentView.context.getString(2131165209);
    choices[2] = this.contentView.context.getString(2131165210);
    // The shown dialog is kept on the content view, replacing any dialog it held before.
    this.contentView.dialog = builder.setSingleChoiceItems(choices, j, new TextSizeChoiceListener(this)).show();
    return false;
  }
}
