/*
 * Base class for CoordinatorLayout child behaviors in which every hook has a neutral default, so
 * subclasses override only the callbacks they need. Each boolean hook returns false, so by default
 * the behavior claims no dependency, touch, nested scroll, measure, layout or rectangle request.
 * Each void hook does nothing except onNestedScroll. Both constructors ignore their arguments and
 * keep no state.
 */
package com.walletconnect;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public boolean layoutDependsOn(View child, View dependency) {
        return false;
    }

    public boolean onDependentViewChanged(CoordinatorLayout layout, View child, View dependency) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout layout, View child) {
    }

    public boolean isViewSupported(View view) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout layout, View child, MotionEvent motionEvent) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout layout, View child, MotionEvent motionEvent) {
        return false;
    }

    public boolean onStartNestedScroll(CoordinatorLayout layout, View child, View target, int axes, int type) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout layout, View child, int i, int i2, int i3) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout layout, View child, int i) {
        return false;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout layout, View child, Rect rect, boolean z) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout layout, View child, View target, int i, int i2, int[] consumed, int i3) {
    }

    /**
     * Adds the unconsumed deltas into consumed[0] and consumed[1], so the default reports all
     * leftover scroll as consumed; consumed must hold at least two elements.
     */
    public void onNestedScroll(CoordinatorLayout layout, View child, int i, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        consumed[0] = consumed[0] + dxUnconsumed;
        consumed[1] = consumed[1] + dyUnconsumed;
    }

    public void onStopNestedScroll(CoordinatorLayout layout, View child, View target, int i) {
    }

    public boolean isDirectlyAffected(View view) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }

    public void onDetachedFromLayoutParams() {
    }

    /**
     * Returns the empty base saved state, and onRestoreInstanceState ignores what it is given, so
     * nothing is kept unless a subclass overrides both.
     */
    public Parcelable onSaveInstanceState(View view) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    public CoordinatorBehavior(int i) {
    }

    public CoordinatorBehavior() {
    }
}
