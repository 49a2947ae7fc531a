package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A user's home page or one of its lists: the profile, the viewer's points and sign-in, the
 * action whose URL gives the page's lists, the entries and the paging.
 */
public final class HomePageData implements Serializable {
    public ActionResultData status;
    public Profile profile = new Profile();
    public MemberInfo memberInfo = new MemberInfo();
    public ActionItem listAction = new ActionItem();
    public ArrayList<CouponItem> items = new ArrayList<>();
    public ActionResultData.Paging pageInfo = new ActionResultData.Paging(null), paging;

    public HomePageData(String body) {
        ActionResultData.fill(this, body);
        paging = pageInfo;
    }

    /** The owner of the page, the fan count, whether the viewer follows them and the follow action. */
    public static final class Profile implements Serializable {
        public PersonInfo user = new PersonInfo(new JSONObject());
        public int fansCount;
        public boolean followed;
        public ActionItem followInfo;
    }

    /** The viewer's points, whether and how often they signed in, and the sign-in action. */
    public static final class MemberInfo implements Serializable {
        public boolean signedIn;
        public int signInCount;
        public String points = "";
        public ActionItem signInAction = new ActionItem();
    }
}
