/*
 * Menu click listener that brings the main activity to the front through the adapter's context.
 * CLEAR_TOP together with SINGLE_TOP reuses an existing main instance and closes the activities
 * above it, instead of stacking a new one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.main;

final class MainNavigationListener implements View.OnClickListener {

	private ViewerMenuAdapter adapter;

	MainNavigationListener(ViewerMenuAdapter imageViewerMenuAdapter) {
		adapter = imageViewerMenuAdapter;
	}

	public final void onClick(View v) { // 启动 主活动
		Intent intent = new Intent(adapter.context, main.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		adapter.context.startActivity(intent);
	}
}
