/*
 * Closes the personal center's loading dialog, reached through the owning load runnable's view.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

final class DismissDialogRunnable implements Runnable
{
    private PersonalCenterLoadRunnable owner;

    DismissDialogRunnable(PersonalCenterLoadRunnable owner) {
        this.owner = owner;
    }

    public final void run()
    {
        WeShopPersonalCenterView.getLoadingDialog(owner.view).dismiss();
    }
}
