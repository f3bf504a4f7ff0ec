/*
 * Orders boxed Long values ascending, returning -1, 0 or 1; for example compare(3L, 5L) gives -1.
 */
package com.walletconnect;

import java.util.Comparator;

public final class LongComparator implements Comparator {
    public static final LongComparator INSTANCE = new LongComparator();

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be non-null Longs: another type fails the cast and null fails
        // unboxing, each with an exception.
        Long left = (Long)first;
        Long right = (Long)second;
        return left < right ? -1 : (left.longValue() == right ? 0 : 1);
    }
}
