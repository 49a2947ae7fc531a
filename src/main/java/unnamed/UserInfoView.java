/*
 * Account info view for UserInfoActivity: shows the saved user name and password from the "login"
 * preferences, replacing an empty password with a placeholder string. When no login string is
 * stored it changes the action text, and a click on that text goes to UserInfoActionClickListener
 * with the stored login string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.UserInfoActivity;

public final class UserInfoView extends RelativeLayout {

    final UserInfoActivity activity;

    public UserInfoView(UserInfoActivity userInfoActivity, Context context) {
        super(context);
        activity = userInfoActivity;
        inflate(context, 2130903064, this);
        userInfoActivity.setTitleBar(getResources().getString(2131165349), null);
        SharedPreferences sp = userInfoActivity.getSharedPreferences("login", Context.MODE_PRIVATE);
        String username = sp.getString("username", "");
        String password = sp.getString("password", "");
        TextView username_text = (TextView) findViewById(2131296347);
        username_text.setText(userInfoActivity.getString(2131165350) + "：" + username);
        TextView pwd_text = (TextView) findViewById(2131296348);
        // RegRequestTask stores an empty password, so registered users see the placeholder here.
        if ("".equals(password)) {
            password = userInfoActivity.getString(2131165403);
        }
        pwd_text.setText(userInfoActivity.getString(2131165352) + "：" + password);
        TextView logout_text = (TextView) findViewById(2131296349);
        String loginstr = userInfoActivity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "");
        // With a login string the layout's own text for logout_text is kept; only the logged-out
        // case overrides it.
        if (loginstr.equals("")) {
            logout_text.setText(getResources().getString(2131165229));
        }
        logout_text.setOnClickListener(new UserInfoActionClickListener(this, userInfoActivity, loginstr));
    }
}
