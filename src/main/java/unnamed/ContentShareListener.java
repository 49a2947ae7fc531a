/*
 * When clicked, opens ShareActivity and passes the action item and the title of the loaded module
 * info.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.ShareActivity;
import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentShareListener implements View.OnClickListener {
	private ContentShowView contentView;
	private ModuleInfo result;
	private ActionItem action;

	public ContentShareListener(ContentShowView w, ActionItem action, ModuleInfo result) {
		contentView = w;
		this.action = action;
		this.result = result;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(contentView.context, ShareActivity.class);
		intent.putExtra("ActionItem", action);
		// result must be non-null by the time of the click, since its title is read here. Only the
		// title is passed on.
		intent.putExtra("Title", result.title);
		contentView.context.startActivity(intent);
	}
}
