/*
 * Forwards each frame of a ValueAnimator to one kind of Material component. The kind picks how the
 * target is cast and which property receives the animated value. Kinds 0 and 3 expect an Integer
 * animated value and the others a Float; a mismatch throws ClassCastException.
 */
package com.walletconnect;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            // The Integer value goes straight to the collapsing toolbar's scrim alpha.
            case 0:
                ((CollapsingToolbarLayout) obj).setScrimAlpha(((Integer) animator.getAnimatedValue()).intValue());
                return;
            case 1:
                float floatValue = ((Float) animator.getAnimatedValue()).floatValue();
                ShapeBackgroundDrawable shapeDrawable = ((BottomSheetBehavior) obj).i;
                if (shapeDrawable != null) {
                    ShapeBackgroundState drawableState = shapeDrawable.drawableState;
                    // Skips the rebuild and redraw when the interpolation is unchanged. Otherwise
                    // pathDirty forces the shape to recompute its path before invalidateSelf
                    // redraws it.
                    if (drawableState.interpolation != floatValue) {
                        drawableState.interpolation = floatValue;
                        shapeDrawable.pathDirty = true;
                        shapeDrawable.invalidateSelf();
                    }
                    return;
                }
                return;
            case 2:
                float floatValue2 = ((Float) animator.getAnimatedValue()).floatValue();
                com.google.android.material.slider.b slider = (com.google.android.material.slider.b) obj;
                Iterator it = slider.l.iterator();
                while (it.hasNext()) {
                    // Every thumb gets the same value on both scale axes, so all thumbs animate
                    // together, and the pivot is set to 1.2 on every frame.
                    SliderThumb sliderThumb = (SliderThumb) it.next();
                    sliderThumb.revealPivotY = 1.2f;
                    sliderThumb.revealScaleX = floatValue2;
                    sliderThumb.revealScaleY = floatValue2;
                    sliderThumb.labelOpacity = MathUtils.lerp(0.0f, 1.0f, 0.19f, 1.0f, floatValue2);
                    sliderThumb.invalidateSelf();
                }
                WeakHashMap weakHashMap = ViewStateCache.viewMap;
                // The thumbs only invalidate themselves, so the slider view is also scheduled to
                // redraw on the next animation frame.
                ViewCompatHelper.postInvalidateOnAnimation(slider);
                return;
            case 3:
                ((TabLayout) obj).scrollTo(((Integer) animator.getAnimatedValue()).intValue(), 0);
                return;
            default:
                ((TextInputLayout) obj).U0.setExpansionFraction(((Float) animator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
