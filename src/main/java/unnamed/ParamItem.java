package unnamed;

import java.io.Serializable;

/**
 * A file sent with a multipart form: file name, bytes (may be null), part name and MIME type.
 */
public final class ParamItem implements Serializable {
    public String fileName;
    public byte[] data;
    public String name;
    public String mimeType;

    public ParamItem(String fileName, byte[] data, String name, String mimeType) {
        this.fileName = fileName;
        this.data = data;
        this.name = name;
        this.mimeType = mimeType;
    }
}
