package com.walletconnect;

import android.view.View;
import android.widget.TextView;

/** A second name of the bindings for the app's binding adapters of ViewExtensionsKt. */
public final class BindingAdapters2 {
    private BindingAdapters2() {
    }

    public static void setVisible(View view, Boolean visible) {
        ViewExtensionsKt.setVisibleOrGone(view, visible);
    }

    public static void setVisibleOrGone(View view, Boolean visible) {
        ViewExtensionsKt.setVisibleOrGone(view, visible);
    }

    public static void setVisibleOrInvisible(View view, Boolean visible) {
        ViewExtensionsKt.setVisibleOrInvisible(view, visible);
    }

    public static void setHtmlText(TextView view, String html) {
        ViewExtensionsKt.setHtmlText(view, html);
    }
}
