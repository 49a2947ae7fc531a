package unnamed;

/**
 * Empties the image caches of an ImageCacheHolder; posted 30 s after its last display.
 */
final class CleanupRunnable implements Runnable {
    private final ImageCacheHolder holder;

    CleanupRunnable(ImageCacheHolder holder) {
        this.holder = holder;
    }

    public void run() {
        holder.clearCache();
    }
}
