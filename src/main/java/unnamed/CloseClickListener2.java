package unnamed;

import android.view.View;
import android.webkit.WebView;

/**
 * Home button of the HTML shell: goes back to the first page of the web view's history (the
 * start page); there the button's touch listener (HtmlModeTouchListener) asks whether to exit.
 */
final class CloseClickListener2 implements View.OnClickListener {
    final ActivityHolder owner;

    CloseClickListener2(ActivityHolder holder) {
        owner = holder;
    }

    @Override
    public void onClick(View view) {
        WebView webView = owner.host.activity.webView;
        int index = webView.copyBackForwardList().getCurrentIndex();
        if (index > 0)
            webView.goBackOrForward(-index);
    }
}
