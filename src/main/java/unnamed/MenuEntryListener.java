package unnamed;

import android.view.View;

/**
 * The side menu's "Back" entry: closes the menu and the screen.
 */
final class MenuEntryListener implements View.OnClickListener {
    private final MenuAdapter adapter;

    MenuEntryListener(MenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.menuBar.toggle();
        adapter.activity.finish();
    }
}
