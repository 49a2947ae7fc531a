/*
 * Builds the account-management screen. It inflates a layout, stores its list view in the
 * activity's accountListView field and fills it with four labels. It also attaches a
 * ManageAccountItemClickListener and sets the title bar.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.ManageAccountActivity;

public final class ManageAccountView extends RelativeLayout
{
  final ManageAccountActivity activity;

  public ManageAccountView(ManageAccountActivity paramManageAccountActivity, Context paramContext)
  {
    super(paramContext);
    this.activity = paramManageAccountActivity;
    inflate(paramContext, 2130903137, this);
    paramManageAccountActivity.accountListView = ((ListView)findViewById(2131296590));
    paramManageAccountActivity.accountListView.setDividerHeight(1);
    // The four labels are listed in row order, giving positions 0 to 3 for the click listener. The
    // first label uses the same string resource as the change-username screen's title.
    paramManageAccountActivity.accountListView.setAdapter(new ArrayAdapter(paramManageAccountActivity, 17367043, new String[] { paramManageAccountActivity.getString(2131165346), paramManageAccountActivity.getString(2131165249), paramManageAccountActivity.getString(2131165348), paramManageAccountActivity.getString(2131165349) }));
    // The listener maps each row position to a target activity, so changing this array's order
    // requires the same change there.
    paramManageAccountActivity.accountListView.setOnItemClickListener(new ManageAccountItemClickListener(this, paramManageAccountActivity));
    paramManageAccountActivity.setTitleBar(getResources().getString(2131165280), null);
  }
}
