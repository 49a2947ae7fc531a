/*
 * Starts a background profile reload when an activity returns with request code 60234 and a click
 * listener has set the profile-reload flag.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class ActivityResultHandler3
        implements ActivityResultListener
{
    final WeShopPersonalCenterView centerView;

    public ActivityResultHandler3(WeShopPersonalCenterView centerView)
    {
        this.centerView = centerView;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if ((requestCode == 60234) && 
                (WeShopPersonalCenterView.isProfileReloadNeeded(this.centerView))) {
            // Clearing the flag before starting the thread keeps a repeated result from launching
            // a second load.
            WeShopPersonalCenterView.setProfileReloadNeeded(this.centerView, false);
            new Thread(new PageLoadRunnable(this)).start();
        }
    }

}
