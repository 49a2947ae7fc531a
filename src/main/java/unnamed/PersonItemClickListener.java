package unnamed;

import android.view.View;

/**
 * An entry row of a person's page: runs the entry's action, if it has one.
 */
final class PersonItemClickListener implements View.OnClickListener {
    private final PersonDetailAdapter adapter;
    private final AlbumItem item;

    PersonItemClickListener(PersonDetailAdapter adapter, AlbumItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.action != null) {
            ActionLauncher.launch(adapter.activity, item.action, null);
        }
    }
}
