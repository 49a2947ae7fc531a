package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

/**
 * Placeholder shown while an ImageLoadTask loads the view's image; it keeps a weak reference to
 * that task.
 */
final class AsyncDrawable extends BitmapDrawable {
    private final WeakReference<ImageLoadTask> task;

    AsyncDrawable(Bitmap placeholder, ImageLoadTask task) {
        super(placeholder);
        this.task = new WeakReference<ImageLoadTask>(task);
    }

    ImageLoadTask getTask() {
        return task.get();
    }
}
