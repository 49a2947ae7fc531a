package unnamed;

import android.widget.TextView;

/** Child views of a post row of ItemListAdapter. */
final class TitleHolder {
    TextView title, summary, time, replyCount, viewCount;
}
