/*
 * Posted by AdPopupTask without waiting for the popup to close; sets up the app view, then
 * registers the PhoneGapZhuiPlugin class under that name with the view's pluginManager.
 */
package unnamed;

import cn.ralrotra.client753520.PhoneGap;

final class PluginRegistrationTask
    implements Runnable {

    private AdPopupTask parent;

    PluginRegistrationTask(AdPopupTask parent) {
        super();
        this.parent = parent;
    }

    public final void run() {
        PhoneGap.setUpAppView(parent.phoneGap);
        PhoneGap.getAppView(parent.phoneGap).pluginManager.addService("PhoneGapZhuiPlugin",
                "cn.ralrotra.client753520.PhoneGapZhuiPlugin");
    }
}
