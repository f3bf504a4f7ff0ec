/*
 * Accessibility delegate for NestedScrollView that presents it to accessibility services as a
 * ScrollView. Node info advertises which scroll directions are possible, events carry the scroll
 * position, and scroll actions move the content by one viewport page clamped to the scroll range.
 */
package com.walletconnect;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {

    @Override
    public final void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull NodeInfoWrapper info) {
        // The original delegate fills the node first; this method then overrides the class name
        // and adds the scroll state.
        super.originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        NestedScrollView nsvHost = (NestedScrollView) host;
        info.setClassName(ScrollView.class.getName());
        if (nsvHost.isEnabled()) {
            int scrollRange = nsvHost.getScrollRange();
            // A disabled view, or one with nothing to scroll, gets no scroll actions and is not
            // marked scrollable.
            if (scrollRange > 0) {
                info.setScrollable(true);
                // Example: with scroll range 500 and scrollY 0 only forward and down are added, at
                // scrollY 500 only backward and up, and in between both pairs.
                if (nsvHost.getScrollY() > 0) {
                    info.addAction(NodeAction.ACTION_SCROLL_BACKWARD);
                    info.addAction(NodeAction.ACTION_SCROLL_UP);
                }
                if (nsvHost.getScrollY() < scrollRange) {
                    info.addAction(NodeAction.ACTION_SCROLL_FORWARD);
                    info.addAction(NodeAction.ACTION_SCROLL_DOWN);
                }
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(@NonNull View host, @NonNull AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        final NestedScrollView nsvHost = (NestedScrollView) host;
        event.setClassName(ScrollView.class.getName());
        final boolean scrollable = nsvHost.getScrollRange() > 0;
        event.setScrollable(scrollable);
        event.setScrollX(nsvHost.getScrollX());
        event.setScrollY(nsvHost.getScrollY());
        // The maximum horizontal value is set from the current scrollX, and the maximum vertical
        // value from the scroll range.
        AccessibilityRecordHelper.setMaxScrollX(event, nsvHost.getScrollX());
        AccessibilityRecordHelper.setMaxScrollY(event, nsvHost.getScrollRange());
    }

    @Override
    public final boolean performAccessibilityAction(@NonNull View host, int action, Bundle args) {
        // Actions the base delegate handles are not handled a second time here.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        NestedScrollView nsvHost = (NestedScrollView) host;
        if (!nsvHost.isEnabled()) {
            return false;
        }
        int viewportHeight = nsvHost.getHeight();
        Rect viewportRect = new Rect();
        // Use the visible height when the untransformed view is currently visible
        boolean visible = nsvHost.getMatrix().isIdentity() && nsvHost.getGlobalVisibleRect(viewportRect);
        if (visible) {
            viewportHeight = viewportRect.height();
        }
        int targetScrollY = 0;
        switch (action) {
            // 4096 is handled like the scroll-down action.
            case 4096:
            case android.R.id.accessibilityActionScrollDown:
                // One page is the viewport height minus vertical padding. Example: height 1000
                // with 50 padding top and bottom gives 900; from scrollY 300 with range 1000 the
                // target is min(1200, 1000) = 1000.
                int updateY = viewportHeight - nsvHost.getPaddingBottom() - nsvHost.getPaddingTop();
                targetScrollY = Math.min(nsvHost.getScrollY() + updateY, nsvHost.getScrollRange());
                // Already at the bottom means no movement and a false result, so the caller learns
                // the action did nothing.
                if (targetScrollY != nsvHost.getScrollY()) {
                    // u receives the horizontal delta that brings scrollX back to 0 and the
                    // vertical delta to the target.
                    nsvHost.u(0 - nsvHost.getScrollX(), targetScrollY - nsvHost.getScrollY(), true);
                    return true;
                }
                return false;
            // 8192 is handled like the scroll-up action.
            case 8192:
            case android.R.id.accessibilityActionScrollUp:
                updateY = viewportHeight - nsvHost.getPaddingBottom() - nsvHost.getPaddingTop();
                // Example: from scrollY 300 with a 900 page the target is max(-600, 0) = 0.
                targetScrollY = Math.max(nsvHost.getScrollY() - updateY, 0);
                if (targetScrollY != nsvHost.getScrollY()) {
                    nsvHost.u(0 - nsvHost.getScrollX(), targetScrollY - nsvHost.getScrollY(), true);
                    return true;
                }
                return false;
        }
        return false;
    }
}
