package unnamed;

import android.view.View;

/**
 * A side menu entry that stands for an action: closes the menu and runs the action.
 */
final class MenuActionListener implements View.OnClickListener {
    private final MenuAdapter adapter;
    private final ActionItem item;

    MenuActionListener(MenuAdapter adapter, ActionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.menuBar.toggle();
        ActionLauncher.launch(adapter.activity, item, null);
    }
}
