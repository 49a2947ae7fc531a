package unnamed;

import java.io.Serializable;

/**
 * A server answer that carries only its status.
 */
public final class PlainResponse implements Serializable {
    public ActionResultData status;

    public PlainResponse(String body) {
        status = Json.status(Json.parse(body));
    }
}
