/*
 * Shows the result of an action as a dialog over the caller. The extras: ReturnCode (the text
 * shown), Status (success), UIControl (what to do after a success) and ActionItem (the follow-up
 * action). After a success the button hands the UI control to the caller as a result code or
 * goes back to main (DialogButtonListener); otherwise the button runs the follow-up action and
 * the result of that screen is passed on. Back closes the dialog (BackKeyFinishListener).
 */
package cn.ralrotra.client753520.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ActionItem;
import unnamed.BackKeyFinishListener;
import unnamed.DialogButtonListener;

public final class AlertDialogActivity extends Activity {
	private boolean resultDialog;
	private int resultCode;
	private ActionItem action;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		// Status arrives as a boolean or as a status code, 1 meaning success
		resultDialog = String.valueOf(extras.get("Status")).matches("true|1");
		resultCode = extras.getInt("UIControl");
		action = (ActionItem) extras.getSerializable("ActionItem");
		new AlertDialog.Builder(this).setIcon(0x7f02009e).setTitle(0x7f070028)
				.setMessage(String.valueOf(extras.get("ReturnCode")))
				.setPositiveButton(resultDialog ? getString(0x7f070029) : action.title,
						new DialogButtonListener(this))
				.setOnKeyListener(new BackKeyFinishListener(this)).setCancelable(false).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		setResult(resultCode);
		finish();
	}

	public static boolean isResultDialog(AlertDialogActivity activity) {
		return activity.resultDialog;
	}

	public static int getResultCode(AlertDialogActivity activity) {
		return activity.resultCode;
	}

	public static ActionItem getAction(AlertDialogActivity activity) {
		return activity.action;
	}
}
