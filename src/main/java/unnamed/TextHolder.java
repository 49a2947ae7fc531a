package unnamed;

import android.widget.TextView;

/** Child views of an article row of ItemListAdapter. */
final class TextHolder {
    TextView title, summary, time;
}
