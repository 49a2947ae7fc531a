package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A person's page: the header with the person and two buttons, and the album list. Absent parts
 * are null.
 */
public final class PersonDetailResult implements Serializable {
    public Header header;
    public PersonListInfo list;

    public PersonDetailResult(JSONObject o) {
        header = new Header(Json.obj(o, "header"));
        list = Json.opt(o, "list", PersonListInfo::new);
    }

    /** The person and the primary and secondary buttons. */
    public static final class Header implements Serializable {
        public PersonInfo person;
        public PersonActionInfo primaryAction;
        public PersonActionInfo secondaryAction;

        Header(JSONObject o) {
            person = Json.opt(o, "person", PersonInfo::new);
            primaryAction = Json.opt(o, "primaryAction", PersonActionInfo::new);
            secondaryAction = Json.opt(o, "secondaryAction", PersonActionInfo::new);
        }
    }
}
