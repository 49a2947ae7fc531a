package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Answer to an automatic registration: the new account's login string, user name and password.
 */
public final class RegResult implements Serializable {
    public ActionResultData status;
    public String loginString;
    public String userName;
    public String password;

    public RegResult(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        loginString = o.optString("loginString");
        userName = o.optString("userName");
        password = o.optString("password");
    }
}
