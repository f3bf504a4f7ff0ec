/*
 * Static pass-throughs to ViewGroup's nested scroll axes and transition-group accessors, so
 * callers can reach them through one helper type.
 */
package com.walletconnect;

import android.view.ViewGroup;

public abstract class ViewGroupCompatImpl {
    public static int getNestedScrollAxes(ViewGroup viewGroup) {
        return viewGroup.getNestedScrollAxes();
    }

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return viewGroup.isTransitionGroup();
    }

    public static void setTransitionGroup(ViewGroup viewGroup, boolean z) {
        viewGroup.setTransitionGroup(z);
    }
}
