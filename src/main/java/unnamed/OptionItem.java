/*
 * Holds one option row's label and type. The type picks the row's click handler and also serves as
 * its item id. The activity argument is not stored.
 */
package unnamed;

import cn.ralrotra.client753520.OptionListActivity;

public final class OptionItem {
	public OptionItem(OptionListActivity optionListActivity, String label, int type) {
		this.label = label;
		this.type = type;
	}

	String label = ""; // 标签
	int type = 0; // 类型
}
