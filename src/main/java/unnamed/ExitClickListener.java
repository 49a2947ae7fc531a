package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import cn.ralrotra.client753520.R;

/**
 * Back button of the HTML shell: steps back in the web view, or at its first page asks whether
 * to exit.
 */
final class ExitClickListener implements View.OnClickListener {
    final ActivityHolder owner;

    ExitClickListener(ActivityHolder holder) {
        owner = holder;
    }

    @Override
    public void onClick(View view) {
        WebView webView = owner.host.activity.webView;
        if (webView.canGoBack())
            webView.goBack();
        else
            new AlertDialog.Builder(owner.host.activity).setIcon(R.drawable.icon).setTitle(R.string.dialog_title)
                    .setMessage(R.string.exit_confirm).setPositiveButton(R.string.confirm_btn, new ExitOkListener(this))
                    .setNegativeButton(R.string.cancel_btn, null).show();
    }
}
