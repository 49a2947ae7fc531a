package unnamed;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-ordered bitmap cache of ImageCacheHolder holding at most its initial capacity; the
 * eldest entry moves to the shared soft cache.
 */
final class LruBitmapCache extends LinkedHashMap {
    private final int limit;

    LruBitmapCache(ImageCacheHolder holder, int limit, float loadFactor, boolean accessOrder) {
        super(limit, loadFactor, accessOrder);
        this.limit = limit;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        if (size() <= limit)
            return false;
        ImageCacheHolder.softCache.put(eldest.getKey(), new SoftReference(eldest.getValue()));
        return true;
    }
}
