/*
 * Runnable that acts on its target according to action: 0 casts the target to DialogFragmentBase
 * and passes that fragment's dialog to its dismiss listener, and any other value calls y(true) on
 * the target.
 */
package com.walletconnect;

public final class DismissOrShowRunnable implements Runnable {
    public final int action;
    public final Object target;

    public DismissOrShowRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                DialogFragmentBase fragmentBase = ((DialogFragmentBase) target);
                fragmentBase.onDismissListener.onDismiss(fragmentBase.dialog);
                break;
            default:
                ((androidx.fragment.app.e) target).y(true);
                break;
        }
    }
}
