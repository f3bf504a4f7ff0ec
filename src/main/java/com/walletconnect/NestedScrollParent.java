/*
 * Declares five callbacks for a view acting as parent in a child's nested scroll; each takes an
 * int type, and only onStartNestedScroll returns a value.
 */
package com.walletconnect;

import android.view.View;

public interface NestedScrollParent {
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);
}
