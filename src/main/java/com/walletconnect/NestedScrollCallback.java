/*
 * Extends NestedScrollParent with an onNestedScroll that also receives a type and a consumed
 * array.
 */
package com.walletconnect;

import android.view.View;

public interface NestedScrollCallback extends NestedScrollParent {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
