/*
 * Moves an indicator between two views while an animation runs: on each frame it passes the fixed
 * start and end views and the animated fraction to the host's updateIndicatorPosition.
 */
package com.walletconnect;

import android.animation.ValueAnimator;
import android.view.View;

public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View endView;
    public final TabIndicatorLayout host;
    public final View startView;

    public FractionUpdateListener(TabIndicatorLayout tabIndicatorLayout, View view, View view2) {
        this.host = tabIndicatorLayout;
        this.startView = view;
        this.endView = view2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.host.updateIndicatorPosition(this.startView, this.endView, valueAnimator.getAnimatedFraction());
    }
}
