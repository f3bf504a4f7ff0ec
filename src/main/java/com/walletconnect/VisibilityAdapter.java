package com.walletconnect;

import android.view.View;

/** The bindings' name for the visibility adapter of ViewExtensionsKt (visible or gone). */
public final class VisibilityAdapter {
    private VisibilityAdapter() {
    }

    public static void setVisible(View view, Boolean visible) {
        ViewExtensionsKt.setVisibleOrGone(view, visible);
    }

    public static void setVisibleOrGone(View view, Boolean visible) {
        ViewExtensionsKt.setVisibleOrGone(view, visible);
    }
}
