/*
 * An Animation whose mode picks one SwipeRefreshLayout step to run on each frame, where f is the
 * interpolated time from 0 to 1. Mode 0 passes f to setAnimationProgress and mode 1 passes 1 - f.
 * Mode 2 moves the spinner and shrinks the ring, mode 3 calls e(f), and any other mode also ends
 * in e(f).
 */
package com.walletconnect;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final int mode;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        SwipeRefreshLayout swipeRefreshLayout = this.layout;
        switch (this.mode) {
            case 0: {
                swipeRefreshLayout.setAnimationProgress(f);
                break;
            }
            case 1: {
                swipeRefreshLayout.setAnimationProgress(1.0f - f);
                break;
            }
            case 2: {
                // Moves the spinner from its start offset towards the end target
                int n = Math.abs(swipeRefreshLayout.v);
                // Example: with u 0, v -40 and w 100 the end is 60, so at f 0.5 the target top is
                // 30, and the offset passed is 30 minus the current top of s.
                n = swipeRefreshLayout.w - n;
                int n2 = swipeRefreshLayout.u;
                swipeRefreshLayout.setTargetOffsetTopAndBottom(n2 + (int)((float)(n - n2) * f) - swipeRefreshLayout.s.getTop());
                ProgressDrawable progressDrawable = swipeRefreshLayout.y;
                float scale = 1.0f - f;
                ProgressRing ring = progressDrawable.ring;
                // The ring scale runs from 1 down to 0 as f grows, and invalidateSelf redraws the
                // drawable either way.
                if (scale != ring.scale) {
                    ring.scale = scale;
                }
                progressDrawable.invalidateSelf();
                break;
            }
            case 3: {
                swipeRefreshLayout.e(f);
                break;
            }
            default: {
                swipeRefreshLayout.setAnimationProgress(-0.0f * f + 0.0f);
                swipeRefreshLayout.e(f);
                break;
            }
        }
    }
}
