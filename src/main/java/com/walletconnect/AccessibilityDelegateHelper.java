/*
 * Static pass-throughs that forward a view's node-provider lookup and its accessibility actions to
 * the given AccessibilityDelegate and return its result unchanged; a null delegate throws
 * NullPointerException.
 */
package com.walletconnect;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class AccessibilityDelegateHelper {
    public static AccessibilityNodeProvider getNodeProvider(View.AccessibilityDelegate accessibilityDelegate, View view) {
        return accessibilityDelegate.getAccessibilityNodeProvider(view);
    }

    public static boolean performAction(View.AccessibilityDelegate accessibilityDelegate, View view, int action, Bundle bundle) {
        return accessibilityDelegate.performAccessibilityAction(view, action, bundle);
    }
}
