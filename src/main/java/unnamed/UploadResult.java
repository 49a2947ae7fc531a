package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer to a picture upload: the stored pictures.
 */
public final class UploadResult implements Serializable {
    public ArrayList<PicInfo> pictures;

    public UploadResult(String body) {
        pictures = Json.list(Json.parse(body), "pictures", PicInfo::new);
    }
}
