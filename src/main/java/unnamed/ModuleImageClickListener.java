package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.ImageViewDialogActivity;

/**
 * A tap on a picture of an image module shows it large (ImageViewDialogActivity); a "{0}" size
 * placeholder in its URL asks for four fifths of the screen width.
 */
final class ModuleImageClickListener implements View.OnClickListener {
    private final ModuleImageAdapter adapter;
    private final ModuleImageItem item;

    ModuleImageClickListener(ModuleImageAdapter adapter, ModuleImageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        int size = adapter.context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        adapter.context.startActivity(new Intent(adapter.context, ImageViewDialogActivity.class)
                .putExtra("SourceID", item.imageUrl.replace("{0}", size + "x" + size)));
    }
}
