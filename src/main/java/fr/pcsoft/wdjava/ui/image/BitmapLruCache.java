/*
 * Caches bitmaps by string key and measures each entry as row bytes times height, so maxSize is a
 * byte budget. A null value counts as zero bytes. Keeps a reference to its owning ImageCache.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.cache.BoundedCache;

class BitmapLruCache extends BoundedCache<String, Bitmap> {
    final ImageCache imageCache;
    BitmapLruCache(ImageCache imageCache, int maxSize) {
        super(maxSize);
        this.imageCache = imageCache;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value != null ? (value.getRowBytes() * value.getHeight()) : 0;
    }
}
