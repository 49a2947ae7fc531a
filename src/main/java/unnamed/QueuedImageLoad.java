package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image load that could not start; ImageLoadTask runs it after a later load completes.
 */
final class QueuedImageLoad {
    final ImageLoadTask task;
    final Context context;
    final String imageUrl;
    final String cacheKey;
    final int width;
    final int height;
    final int loadMode;

    QueuedImageLoad(ImageCacheHolder holder, ImageLoadTask task, Context context, String imageUrl, Bitmap placeholder,
            int width, int height, String cacheKey, int loadMode) {
        this.task = task;
        this.context = context;
        this.imageUrl = imageUrl;
        this.cacheKey = cacheKey;
        this.width = width;
        this.height = height;
        this.loadMode = loadMode;
    }
}
