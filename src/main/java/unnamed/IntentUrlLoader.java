/*
 * Posted by AdPopupTask after the popup latch opens; passes the launching intent's "url" extra,
 * which is null when absent, to PhoneGap.openUrl.
 */
package unnamed;

import cn.ralrotra.client753520.PhoneGap;

final class IntentUrlLoader
    implements Runnable {

    private AdPopupTask parent;

    IntentUrlLoader(AdPopupTask parent) {
        super();
        this.parent = parent;
    }

    public final void run() {
        String intentUrl = parent.phoneGap.getIntent().getStringExtra("url");
        PhoneGap.openUrl(parent.phoneGap, intentUrl);
    }
}
