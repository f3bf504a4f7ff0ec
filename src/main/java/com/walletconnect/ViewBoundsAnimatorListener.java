/*
 * Holds a PointAccumulator in a listener built on AnimatorListenerAdapter, which supplies empty
 * default callbacks.
 */
package com.walletconnect;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    private final PointAccumulator mViewBounds;

    public ViewBoundsAnimatorListener(PointAccumulator pointAccumulator) {
        this.mViewBounds = pointAccumulator;
    }
}
