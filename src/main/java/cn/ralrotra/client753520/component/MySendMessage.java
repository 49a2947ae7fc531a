/*
 * The send bar under a chat: a text field and a send button. The button runs the send listener
 * given to setOnSend and then hides the keyboard (SendMessageClickListener); the message
 * history reads and clears the typed text through getMessage and setMessage.
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.MessageHistoryLoader;
import unnamed.SendMessageClickListener;

public final class MySendMessage extends LinearLayout {
	private final EditText input;
	private MessageHistoryLoader sendListener;

	public MySendMessage(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		input = new EditText(context);
		addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		Button send = new Button(context);
		send.setText("\u53d1\u9001");
		send.setOnClickListener(new SendMessageClickListener(this));
		addView(send);
	}

	public static EditText getInput(MySendMessage view) {
		return view.input;
	}

	public static InputMethodManager getInputManager(MySendMessage view) {
		return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public static MessageHistoryLoader getSendListener(MySendMessage view) {
		return view.sendListener;
	}

	public void setOnSend(MessageHistoryLoader listener) {
		sendListener = listener;
	}

	public String getMessage() {
		return input.getText().toString();
	}

	public void setMessage(String message) {
		input.setText(message);
	}
}
