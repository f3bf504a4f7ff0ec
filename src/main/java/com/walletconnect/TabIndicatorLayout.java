/*
 * Tab strip container that draws the selected-tab indicator owned by its TabLayout and keeps that
 * TabLayout's indicatorPosition and indicator bounds in step with layout. Layout either snaps the
 * indicator to a position or retargets a running animation. animateIndicatorTo drives a
 * ValueAnimator from 0 to 1 through a FractionUpdateListener. draw() sets the vertical bounds from
 * the gravity and paints the indicator beneath the tabs. Horizontal bounds of -1 and -1 mark an
 * indicator with no measured tab under it.
 */
package com.walletconnect;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorLayout extends LinearLayout {
    public static final int DEFAULT_INDEX = 0;
    public ValueAnimator animator;
    public final TabLayout tabLayout;

    public TabIndicatorLayout(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // A LinearLayout without a background skips its own draw pass; this setting keeps draw()
        // running so the indicator gets painted.
        setWillNotDraw(false);
    }

    public final void moveIndicatorTo(int position) {
        TabLayout tabLayout = this.tabLayout;
        // keep the indicator while the pager is scrolling, unless it has not been drawn yet
        if (tabLayout.viewPagerScrollState != 0 && (tabLayout.getTabSelectedIndicator().getBounds().left != -1
                || tabLayout.getTabSelectedIndicator().getBounds().right != -1)) {
            return;
        }
        // Only the horizontal extent comes from the target child. Top and bottom are kept, since
        // draw() sets them on every frame.
        View childAt = getChildAt(position);
        Drawable indicator = tabLayout.tabSelectedIndicator;
        RectF indicatorBounds = IndicatorInterpolator.calculateIndicatorBounds(tabLayout, childAt);
        indicator.setBounds((int) indicatorBounds.left, indicator.getBounds().top, (int) indicatorBounds.right, indicator.getBounds().bottom);
        tabLayout.indicatorPosition = position;
    }

    public final void setIndicatorHeight(int height) {
        TabLayout tabLayout = this.tabLayout;
        Rect bounds = tabLayout.tabSelectedIndicator.getBounds();
        // The top is reset to 0 so that the bounds' height equals the requested height, which
        // draw() reads back to place the indicator.
        tabLayout.tabSelectedIndicator.setBounds(bounds.left, 0, bounds.right, height);
        requestLayout();
    }

    public final void updateIndicatorPosition(View startTitle, View endTitle, float position) {
        // With no start view, or one that is not laid out yet, the bounds become -1 to -1. That
        // gives a width of 0, so draw() skips the indicator and moveIndicatorTo no longer holds it
        // in place during a scroll.
        if (startTitle != null && startTitle.getWidth() > 0) {
            TabLayout tabLayout = this.tabLayout;
            tabLayout.tabIndicatorInterpolator.updateIndicator(tabLayout, startTitle, endTitle, position, tabLayout.tabSelectedIndicator);
        } else {
            TabLayout tabLayout = this.tabLayout;
            Drawable indicator = tabLayout.tabSelectedIndicator;
            indicator.setBounds(-1, indicator.getBounds().top, -1, tabLayout.tabSelectedIndicator.getBounds().bottom);
        }
        ViewCompatTags.postInvalidateOnAnimation(this);
    }

    public final void animateIndicatorTo(int position, boolean animate, int duration) {
        TabLayout tabLayout = this.tabLayout;
        // Returning when the target is already recorded stops repeated calls from restarting an
        // animation.
        if (tabLayout.indicatorPosition == position) {
            return;
        }
        View childAt = getChildAt(tabLayout.getSelectedTabPosition());
        View childAt2 = getChildAt(position);
        // getChildAt returns null for an index past the last tab; the indicator then snaps to the
        // selected tab without animating.
        if (childAt2 == null) {
            moveIndicatorTo(tabLayout.getSelectedTabPosition());
            return;
        }
        // The target is recorded before the animation starts, so the early return above also
        // covers calls made while the animation runs.
        tabLayout.indicatorPosition = position;
        FractionUpdateListener updateListener = new FractionUpdateListener(this, childAt, childAt2);
        if (animate) {
            ValueAnimator valueAnimator = new ValueAnimator();
            this.animator = valueAnimator;
            valueAnimator.setInterpolator(tabLayout.tabIndicatorTimeInterpolator);
            valueAnimator.setDuration(duration);
            valueAnimator.setFloatValues(0.0f, 1.0f);
            valueAnimator.addUpdateListener(updateListener);
            valueAnimator.start();
        } else {
            // Retargets the existing animator instead of starting a new one. This path needs
            // this.animator to be non-null, which onLayout checks before calling it this way.
            this.animator.removeAllUpdateListeners();
            this.animator.addUpdateListener(updateListener);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        TabLayout tabLayout = this.tabLayout;
        // The bounds' height sets the indicator's thickness; a negative height falls back to the
        // drawable's intrinsic height.
        int indicatorBottom = tabLayout.tabSelectedIndicator.getBounds().height();
        if (indicatorBottom < 0) {
            indicatorBottom = tabLayout.tabSelectedIndicator.getIntrinsicHeight();
        }
        // gravity: 0 bottom, 1 center, 2 top, 3 stretch
        int gravity = tabLayout.tabIndicatorGravity;
        int indicatorTop;
        // Example with a strip 48 px tall and an indicator 4 px thick: gravity 0 gives 44 to 48, 1
        // gives 22 to 26, 2 gives 0 to 4, 3 gives 0 to 48, and any other value gives 0 to 0.
        if (gravity != 0) {
            if (gravity == 1) {
                indicatorTop = (getHeight() - indicatorBottom) / 2;
                indicatorBottom = (getHeight() + indicatorBottom) / 2;
            } else {
                indicatorTop = 0;
                if (gravity != 2) {
                    if (gravity != 3) {
                        indicatorBottom = 0;
                    } else {
                        indicatorBottom = getHeight();
                    }
                }
            }
        } else {
            indicatorTop = getHeight() - indicatorBottom;
            indicatorBottom = getHeight();
        }
        // Nothing is drawn while the width is zero or less, as happens after the -1 to -1 marking.
        // Drawing before super.draw puts the tabs on top of the indicator.
        if (tabLayout.tabSelectedIndicator.getBounds().width() > 0) {
            Rect bounds = tabLayout.tabSelectedIndicator.getBounds();
            tabLayout.tabSelectedIndicator.setBounds(bounds.left, indicatorTop, bounds.right, indicatorBottom);
            tabLayout.tabSelectedIndicator.draw(canvas);
        }
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        ValueAnimator valueAnimator = this.animator;
        TabLayout tabLayout = this.tabLayout;
        // A running animation is retargeted to the selected tab rather than snapped. Otherwise an
        // unset position (-1) is first taken from the selection.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            animateIndicatorTo(tabLayout.getSelectedTabPosition(), false, -1);
        } else {
            if (tabLayout.indicatorPosition == -1) {
                tabLayout.indicatorPosition = tabLayout.getSelectedTabPosition();
            }
            moveIndicatorTo(tabLayout.indicatorPosition);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // 1073741824 is MeasureSpec.EXACTLY
        if (View.MeasureSpec.getMode(i) != 1073741824) {
            return;
        }
        TabLayout tabLayout = this.tabLayout;
        // For tabGravity 1 or mode 2, every tab gets the width of the widest visible tab if all of
        // them fit with a 16 dp gutter on each side. Example: 4 tabs, widest 100 px, 480 px
        // measured and 2 px per dp gives 400 <= 480 - 64, so they fit.
        if (tabLayout.tabGravity == 1 || tabLayout.mode == 2) {
            int childCount = getChildCount();
            int max = 0;
            for (int i5 = 0; i5 < childCount; i5++) {
                View childAt = getChildAt(i5);
                if (childAt.getVisibility() == 0) {
                    max = Math.max(max, childAt.getMeasuredWidth());
                }
            }
            if (max <= 0) {
                return;
            }
            int gutter = (int) DimensionUtils.dpToPx(getContext(), 16);
            if (max * childCount <= getMeasuredWidth() - gutter * 2) {
                boolean z = false;
                for (int i6 = 0; i6 < childCount; i6++) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(i6).getLayoutParams();
                    if (layoutParams.width != max || layoutParams.weight != 0.0f) {
                        layoutParams.width = max;
                        layoutParams.weight = 0.0f;
                        z = true;
                    }
                }
                // Measuring again only when some layout params changed avoids a second pass on
                // every measure.
                if (!z) {
                    return;
                }
            } else {
                // the tabs do not fit, fall back to filling the width
                tabLayout.tabGravity = 0;
                tabLayout.updateTabViews(false);
            }
            super.onMeasure(i, i2);
        }
    }

    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
    }
}
