package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import cn.ralrotra.client753520.R;

/**
 * Home button of the HTML shell: goes back to the first page of the web view's history (the
 * start page), or there asks whether to exit.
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
        else
            new AlertDialog.Builder(owner.host.activity).setIcon(R.drawable.icon).setTitle(R.string.dialog_title)
                    .setMessage(R.string.exit_confirm).setPositiveButton(R.string.confirm_btn, new ExitOkListenerSecond(this))
                    .setNegativeButton(R.string.cancel_btn, null).show();
    }
}
