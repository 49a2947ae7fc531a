/*
 * Presents the login form inside a hosting activity. The constructor inflates the layout, and init
 * looks up the inputs, links and clear buttons, attaches a click listener to each clickable view
 * and sets a localized title bar. Each listener receives this view and, because the fields are
 * private, reaches the inputs, activity, handler and input method manager only through the static
 * getters. init must run before any getter is used, since the widget fields stay null until then.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;

import unnamed.EmptyDialogClickListener;
import unnamed.FirstCategoryClickListener;
import unnamed.LoginClickListener3;
import unnamed.LoginSendCodeClickListener;
import unnamed.SecondCategoryClickListener;

public class WeShopLoginView extends LinearLayout {
    private BaseActivity activity;
    /**
     * Field initializers run after super(context), so getContext() is already available;
     * "input_method" is the value of Context.INPUT_METHOD_SERVICE.
     */
    private InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    private EditText accountInput;
    private EditText passwordInput;
    private TextView forgetText;
    private TextView registerText;
    private RelativeLayout clearAccountLayout;
    private RelativeLayout clearPasswordLayout;
    private android.os.Handler handler = new android.os.Handler();

    public static EditText getPhoneEdit(WeShopLoginView view) {
        return view.accountInput;
    }

    /**
     * Shows a modal alert whose single negative button gets a listener holding this view;
     * AlertDialog must be built and shown on the UI thread.
     */
    public static void showMessage(WeShopLoginView view, Context context, String str) {
        new AlertDialog.Builder(context).setIcon(R.drawable.log_).setTitle(R.string.prompt).setMessage(str).setNegativeButton(R.string.ok, new EmptyDialogClickListener(view)).show();
    }

    public static BaseActivity getActivity(WeShopLoginView view) {
        return view.activity;
    }

    public static Handler getHandler(WeShopLoginView view) {
        return view.handler;
    }

    public static EditText getCodeEdit(WeShopLoginView view) {
        return view.passwordInput;
    }

    public static InputMethodManager getInputMethodManager(WeShopLoginView view) {
        return view.inputMethodManager;
    }

    public static TextView getSendCodeButton(WeShopLoginView view) {
        return view.registerText;
    }

    public WeShopLoginView(Context context) {
        super(context);
        inflate(context, R.layout.layout_weshop_login, this);
    }

    public final void init(BaseActivity baseActivity) {
        this.activity = baseActivity;
        accountInput = (EditText) findViewById(R.id.input_account);
        passwordInput = (EditText) findViewById(R.id.input_password);
        forgetText = (TextView) findViewById(R.id.text_forget);
        registerText = (TextView) findViewById(R.id.text_register);
        clearAccountLayout = (RelativeLayout) findViewById(R.id.layout_clear_account);
        clearPasswordLayout = (RelativeLayout) findViewById(R.id.layout_clear_password);
        // Listeners are attached only after every findViewById, so each listener can use any of
        // the fields it reads through the getters.
        registerText.setOnClickListener(new LoginSendCodeClickListener(this));
        forgetText.setOnClickListener(new LoginClickListener3(this));
        clearAccountLayout.setOnClickListener(new FirstCategoryClickListener(this));
        clearPasswordLayout.setOnClickListener(new SecondCategoryClickListener(this));
        // The title comes from string resources, so it follows the device language.
        this.activity.setTitleBar(getResources().getString(R.string.login), null);
    }
}
