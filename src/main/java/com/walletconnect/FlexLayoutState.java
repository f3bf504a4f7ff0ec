/*
 * Mutable scratch state for a flex layout pass; callers read and write the public fields directly,
 * and toString prints them for logging.
 */
package com.walletconnect;

import androidx.annotation.NonNull;

public final class FlexLayoutState {
    public int available;
    public boolean recycle;
    public int flexLinePosition;
    public int position;
    public int offset;
    public int scrollingOffset;
    public int lastScrollDelta;
    public int itemDirection;
    public int layoutDirection;
    public boolean reverseLayout;

    @NonNull
    @Override
    public final String toString() {
        // Prints every field except recycle and reverseLayout, with names prefixed by m.
        return "LayoutState{"
                + "mAvailable="
                + available
                + ", mFlexLinePosition="
                + flexLinePosition
                + ", mPosition="
                + position
                + ", mOffset="
                + offset
                + ", mScrollingOffset="
                + scrollingOffset
                + ", mLastScrollDelta="
                + lastScrollDelta
                + ", mItemDirection="
                + itemDirection
                + ", mLayoutDirection="
                + layoutDirection
                + '}';
    }
}
