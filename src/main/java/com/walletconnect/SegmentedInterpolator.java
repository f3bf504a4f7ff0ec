/*
 * Rounds input times totalLength to a position and finds which of the first segmentCount segments
 * that position falls in. It returns that segment's index over segmentCount plus the leftover
 * offset over totalLength.
 */
package com.walletconnect;

import android.animation.TimeInterpolator;

public final class SegmentedInterpolator implements TimeInterpolator {
    public int[] segments;
    public int segmentCount;
    public int totalLength;

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        // Example with segments {2,2} and totalLength 4: input 0.8 rounds to 3, passes segment 0
        // leaving 1, and gives 1/2 + 1/4 = 0.75.
        int position = (int) ((this.totalLength * input) + 0.5f);
        int count = this.segmentCount;
        int[] lengths = this.segments;
        int index = 0;
        while (index < count) {
            int segment = lengths[index];
            if (position < segment) {
                break;
            }
            position -= segment;
            index++;
        }
        float fraction = (float) index / count;
        return index < count ? fraction + ((float) position / this.totalLength) : fraction;
    }
}
