package unnamed;

import java.io.Serializable;

/**
 * Answer to a shop login or login check: the logged-in user and the token.
 */
public final class LoginResponse2 implements Serializable {
    public ActionResultData status, data;
    public String loginInfo = "", userId = "", token = "", userName = "";

    public LoginResponse2(String body) {
        ActionResultData.fill(this, body);
    }
}
