package unnamed;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.ArrayList;

/**
 * Rows of plain text bound from maps (key to view id), as a list shows a load error's message.
 */
public final class TextListAdapter extends SimpleAdapter {
    public TextListAdapter(Context context, ArrayList data, int layout, String[] from, int[] to) {
        super(context, data, layout, from, to);
    }
}
