/*
 * Reusable lookup key for a bitmap pool, identified only by width, height and config; release()
 * hands the key back to the pool that created it so it can be reused for later lookups.
 */
package com.walletconnect;

import android.graphics.Bitmap;

public final class BitmapPoolKey implements Poolable {
    public final BitmapPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public BitmapPoolKey(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public final void release() {
        pool.offer(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BitmapPoolKey) {
            BitmapPoolKey other = (BitmapPoolKey) o;
            // Equality ignores the owning pool, so keys from different pools with equal size and
            // config compare equal. Config is compared by reference, which works because
            // Bitmap.Config is an enum, and hashCode uses the same three fields to stay
            // consistent.
            return this.width == other.width && this.height == other.height && this.config == other.config;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = width;
        result = 31 * result + height;
        result = 31 * result + (config != null ? config.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return ObjectsUtil.getBitmapString(width, height, config);
    }

}
