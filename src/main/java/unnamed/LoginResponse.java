package unnamed;

import java.io.Serializable;

/**
 * Answer to a login, registration or user name change, with the new login string.
 */
public final class LoginResponse implements Serializable {
    public ActionResultData status;
    public String loginString = "", loginStr;

    public LoginResponse(String body) {
        ActionResultData.fill(this, body);
        loginStr = loginString;
    }
}
