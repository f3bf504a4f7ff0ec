/*
 * Runnable that applies a stored boolean to a target picked by an integer kind, so one class can
 * carry several different deferred actions. Kind 0 shows the soft keyboard for a View. Kind 1 and
 * every other kind outside 0 to 2 forward the flag to a holder's setState. Kind 2 toggles a
 * battery monitor and reschedules its timeout. The fields are fixed at construction, so one
 * instance always repeats the same action.
 */
package com.walletconnect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.util.WeakHashMap;

public final class DeferredAction2 implements Runnable {
    /**
     * Value that run applies; for kind 0 it also decides whether an insets controller is tried
     * before the input method manager.
     */
    public final boolean flag;
    public final int kind;
    public final Object target;

    public DeferredAction2(boolean flag, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        InsetsController controller = null;
        switch (this.kind) {
            case 2: {
                BatteryMonitor batteryMonitor = (BatteryMonitor) ((AppEventReceiver) this.target).target;
                batteryMonitor.active = this.flag;
                // An unstarted monitor only records the flag. A started one has every pending
                // callback on its handler cleared, and the timeout is reposted only while active,
                // so each activation restarts a full 300000 ms (five minute) wait.
                if (batteryMonitor.started) {
                    batteryMonitor.handler.removeCallbacksAndMessages(null);
                    if (batteryMonitor.active) {
                        batteryMonitor.handler.postDelayed(batteryMonitor.timeoutTask, 300000L);
                    }
                }
                return;
            }
            case 1:
                ((FlagCallbackHolder) this.target).callback.setState(this.flag);
                return;
            case 0: {
                View view = (View) this.target;
                if (this.flag) {
                    WeakHashMap tags = ViewCompatTags.tags;
                    if (Build.VERSION.SDK_INT < 30) {
                        // Below API 30 the controller is built from the hosting activity's window
                        for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                            if (context instanceof Activity) {
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    controller = new InsetsController(window, view);
                                }
                                break;
                            }
                        }
                    } else {
                        controller = ViewInsets.getInsetsController(view);
                    }
                    // The controller stays null when the context chain holds no Activity or its
                    // window is null, and control then falls through to the input method manager.
                    if (controller != null) {
                        controller.impl.showIme();
                        return;
                    }
                }
                // Fall back to the input method manager
                Context context = view.getContext();
                Object lock = SharedLock.lock;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT. This path also runs every time the
                // flag is false.
                SystemServices.get(context, InputMethodManager.class).showSoftInput(view, 1);
                return;
            }
            default:
                ((FlagListenerHolder) this.target).listener.setState(this.flag);
                return;
        }
    }
}
