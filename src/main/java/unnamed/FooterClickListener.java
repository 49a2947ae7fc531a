package unnamed;

import android.view.View;

/**
 * A tap on the category panel's footer closes the panel.
 */
final class FooterClickListener implements View.OnClickListener {
    private final CategoryPanel panel;

    FooterClickListener(CategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.hide();
    }
}
