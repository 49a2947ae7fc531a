package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A named folder of pictures; the first entry of images is not a picture, the cover is the
 * second.
 */
public final class AlbumGroup implements Serializable {
    public String name = "";
    public ArrayList<String> images = new ArrayList<>();
}
