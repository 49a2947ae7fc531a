package unnamed;

import cn.ralrotra.client753520.PaylistActivity;

/**
 * Holds one payment option: the label shown in the list and its numeric code.
 */
public final class PayItem {
	String label;
	int code;

	public PayItem(PaylistActivity paylistActivity, String label, int code) {
		this.label = label;
		this.code = code;
	}
}
