/*
 * Click handler for a search box. It URL-encodes the typed text, puts it in place of the
 * {zhuiword} placeholder in the configured search URL, and runs the result as a new ActionItem.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.component.ModulePageLayout;

import java.net.URLEncoder;

public final class SearchClickListener2 implements android.view.View.OnClickListener {

	private ModulePageLayout layout;

	public SearchClickListener2(ModulePageLayout modulePageLayout,
			SearchBoxLayout searchbox, ModuleConfig moduleConfig) {
		layout = modulePageLayout;
		input = searchbox;
		config = moduleConfig;
	}

	private SearchBoxLayout input;
	private ModuleConfig config;

	public final void onClick(View view) {
		try {
			// Encoding turns spaces into + and escapes other reserved characters, e.g. "a b"
			// becomes "a+b".
			String text = URLEncoder
					.encode(input.input.getText().toString());

			String url = config.searchUrl.replace("{zhuiword}", text);

			UrlRequest request = new UrlRequest(url);
			ActionItem actionitem = new ActionItem(request);
			ActionLauncher.runAction(ModulePageLayout.getOwnerContext(layout), actionitem,
					null);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
