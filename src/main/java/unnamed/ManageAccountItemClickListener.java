/*
 * Opens an account screen for the tapped row of the list built by ManageAccountView. Position 0
 * opens change username, 1 change password, 2 login and 3 user info. Every intent it starts
 * carries the extra isExtends set to true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client753520.ChangePasswordActivity;
import cn.ralrotra.client753520.ChangeUsernameActivity;
import cn.ralrotra.client753520.LoginActivity;
import cn.ralrotra.client753520.ManageAccountActivity;
import cn.ralrotra.client753520.UserInfoActivity;

final class ManageAccountItemClickListener
  implements AdapterView.OnItemClickListener
{
  private ManageAccountView owner;

  /**
   * The activity argument is unused; the activity is reached through owner.
   */
  ManageAccountItemClickListener(ManageAccountView paramManageAccountView, ManageAccountActivity paramManageAccountActivity)
  {
    this.owner = paramManageAccountView;
  }

  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    Intent localIntent = new Intent();
    // These positions must stay in the same order as the four labels set in ManageAccountView, or
    // taps open the wrong screen.
    switch (paramInt)
    {
    case 0:
      localIntent.setClass(this.owner.activity, ChangeUsernameActivity.class);
      break;
    case 1:
      localIntent.setClass(this.owner.activity, ChangePasswordActivity.class);
      break;
    case 2:
      localIntent.setClass(this.owner.activity, LoginActivity.class);
      break;
    case 3:
      localIntent.setClass(this.owner.activity, UserInfoActivity.class);
      break;
    default:
      break;
    }
    // The extra is added and the activity started for every position, including ones outside 0 to
    // 3.
    localIntent.putExtra("isExtends", true);
    this.owner.activity.startActivity(localIntent);
  }
}
