package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.BaseMenuBar;

/**
 * The side menu's "Refresh" entry: closes the menu and has the screen load its content again.
 */
final class MenuExtraEntryListener implements View.OnClickListener {
    private final MenuAdapter adapter;

    MenuExtraEntryListener(MenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.menuBar.toggle();
        BaseMenuBar.getReloadListener(adapter.menuBar).onDismiss();
    }
}
