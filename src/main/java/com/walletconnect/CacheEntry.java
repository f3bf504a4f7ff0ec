/*
 * Holds the state of one disk cache key: a clean file and a ".tmp" dirty file for each value slot
 * in the cache directory, the recorded size of each value, a readable flag, the open editor and a
 * sequence number. Every array is sized by the owning cache's valueCount.
 */
package com.walletconnect;

import java.io.File;

public final class CacheEntry {
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public final String key;
    public final long[] sizes;

    public boolean readable;

    public CacheEditor editor;

    public long sequenceNumber;

    public final DiskCache owner;

    public CacheEntry(DiskCache cache, String str) {
        this.owner = cache;
        this.key = str;

        int valueCount = cache.valueCount;
        sizes = new long[valueCount];
        cleanFiles = new File[valueCount];
        dirtyFiles = new File[valueCount];

        // One builder is reused for every file name; only the suffix changes.
        StringBuilder fileBuilder = new StringBuilder(str).append('.');
        // truncateTo marks the end of "key." so each pass can cut back to it. For key "a" and
        // valueCount 2 the files are a.0, a.0.tmp, a.1 and a.1.tmp.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Each size gets one leading space, so sizes {3, 10} give " 3 10". An empty array gives an
     * empty string.
     */
    public final String joinSizes() {
        StringBuilder builder = new StringBuilder();

        for (long size : sizes) {
            builder.append(' ').append(size);
        }

        return builder.toString();
    }
}
