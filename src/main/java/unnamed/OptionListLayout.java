/*
 * Inflates the option list layout into itself and hands its ListView, with one-pixel dividers, to
 * the activity. It then asks the activity to build its items, so listView is already set when
 * buildItems runs.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.OptionListActivity;
import cn.ralrotra.client753520.R;

public final class OptionListLayout extends RelativeLayout {

	public OptionListLayout(OptionListActivity optionListActivity, Context context) {
		super(context);

		inflate(context, 2130903137, this);
		optionListActivity.listView = (ListView) findViewById(R.id.optionlist);
		optionListActivity.listView.setDividerHeight(1);

		OptionListActivity.buildItems(optionListActivity);
	}

}
