/*
 * Forwards touch events to a GestureDetector only while the touched view is checked.
 */
package com.walletconnect;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckableGestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public CheckableGestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The view must implement Checkable or the cast throws. When the view is unchecked, the
        // detector sees no event and false is returned.
        return ((Checkable) view).isChecked() && this.gestureDetector.onTouchEvent(motionEvent);
    }
}
