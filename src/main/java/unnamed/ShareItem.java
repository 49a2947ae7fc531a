/*
 * One share target in the share list: an icon resource, a display label, and the shareType code
 * that ShareTask sends to the server.
 */
package unnamed;

import cn.ralrotra.client753520.ShareActivity;

public final class ShareItem {

    Integer iconRes;

    String label;

    int shareType;

    public ShareItem(ShareActivity activity, Integer iconRes, String label, int shareType) {
        super();
        this.iconRes = iconRes;
        this.label = label;
        this.shareType = shareType;
    }
}
