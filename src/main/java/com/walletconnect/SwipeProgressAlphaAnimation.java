/*
 * Animation that fades a SwipeRefreshLayout's progress drawable between two alpha values, setting
 * the interpolated alpha on each frame.
 */
package com.walletconnect;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeProgressAlphaAnimation extends Animation {
    public final int fromAlpha;
    public final SwipeRefreshLayout refreshLayout;
    public final int toAlpha;

    public SwipeProgressAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int from, int to) {
        this.refreshLayout = swipeRefreshLayout;
        this.fromAlpha = from;
        this.toAlpha = to;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        ProgressDrawable progressDrawable = this.refreshLayout.y;
        int from = this.fromAlpha;
        // Linear interpolation truncated to int: from 255 to 76 at time 0.5 gives 255 +
        // (76-255)*0.5 = 165.5, which is set as 165.
        progressDrawable.setAlpha((int) (((this.toAlpha - from) * interpolatedTime) + from));
    }
}
