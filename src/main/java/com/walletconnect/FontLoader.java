/*
 * Loads a typeface for a font request, caching results by name in a bounded cache of 16 entries. A
 * FontResult carries either a typeface or a nonzero status: -1 for a missing provider package, -2
 * and -3 for query or build failures, or a positive per-file code. A shared single-thread executor
 * with priority-10 threads is set up for font work, and loadFont itself runs synchronously on the
 * caller's thread.
 */
package com.walletconnect;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
   public static final ThreadPoolExecutor fontExecutor;
   public static final BoundedCache fontCache = new BoundedCache(16);
   public static final Object lock = new Object();
   public static final OverrideMap requestCallbacks = new OverrideMap();

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        threadFactory.name = "fonts-androidx";
        threadFactory.priority = 10;
        // Core size 0 and max 1 with an unbounded deque, so queued tasks run one at a time on one
        // thread. That thread exits after 10 s idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        fontExecutor = threadPoolExecutor;
    }

    public static FontResult loadFont(String fontName, Context context, FontRequest request, int weight) {
        // A cache hit returns at once without querying the provider.
        Typeface cached = (Typeface) fontCache.get(fontName);
        if (cached != null) {
            return new FontResult(cached);
        }
        FontQueryResult fetchedRes;
        try {
            fetchedRes = AppContextHolder.query(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(-1);
        }
        // Stays 1 when the query returned no fonts
        int i = 1;
        // Query status 0 goes on to check each file, 1 becomes -2 and any other status -3.
        switch (fetchedRes.statusCode) {
            case 0:
                FontFile[] fontFileArr = (FontFile[]) fetchedRes.fonts;
                if (fontFileArr != null && fontFileArr.length != 0) {
                    int length = fontFileArr.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 < length) {
                            // The first file with a nonzero code decides the result: negative
                            // codes become -3 and positive ones pass through; e.g. codes [0, 2]
                            // give 2.
                            int statusCode = fontFileArr[i2].resultCode;
                            if (statusCode != 0) {
                                if (statusCode < 0) {
                                    i = -3;
                                } else {
                                    i = statusCode;
                                }
                                break;
                            }
                            i2++;
                        } else {
                            // Only reached when every file's code is 0.
                            i = 0;
                            break;
                        }
                    }
                }
                break;
            case 1:
                i = -2;
                break;
            default:
                i = -3;
                break;
        }
        if (i != 0) {
            return new FontResult(i);
        }
        Typeface typeface = TypefaceBuilder.INSTANCE.createTypeface(context, (FontFile[]) fetchedRes.fonts, weight);
        if (typeface == null) {
            // A failed build returns -3 and caches nothing, so the next call queries again.
            return new FontResult(-3);
        }
        fontCache.put(fontName, typeface);
        return new FontResult(typeface);
    }
}
