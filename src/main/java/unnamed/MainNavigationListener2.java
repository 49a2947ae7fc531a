/*
 * Toggles the menu bar and returns to the main activity. CLEAR_TOP with SINGLE_TOP finishes the
 * activities above an existing main instance and hands the intent to that instance instead of
 * creating a new one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.main;

final class MainNavigationListener2
  implements View.OnClickListener
{
  private MenuAdapter adapter;

  MainNavigationListener2(MenuAdapter adapter)
  {
    this.adapter = adapter;
  }

  public final void onClick(View v)
  {
    this.adapter.menuBar.toggle();
    Intent intent = new Intent(this.adapter.activity, main.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    this.adapter.activity.startActivity(intent);
  }
}
