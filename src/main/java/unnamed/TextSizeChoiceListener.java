package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.ContentShowView;

/**
 * A text size chosen in the content view's dialog (0 small, 1 medium, 2 large): it is stored as
 * the matching text appearance style and the page is shown again with it.
 */
final class TextSizeChoiceListener implements DialogInterface.OnClickListener {
    private final ContentShowTextSizeListener owner;

    TextSizeChoiceListener(ContentShowTextSizeListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ContentShowView view = owner.contentView;
        view.prefs.edit().putInt("txtSize", which == 0 ? android.R.style.TextAppearance_Small
                : which == 1 ? android.R.style.TextAppearance_Medium : android.R.style.TextAppearance_Large).commit();
        view.dialog.dismiss();
        new ContentShowLoadDataRunnable(view).run();
    }
}
