/*
 * LifecycleCallbacks implementation whose show, hide and dismiss callbacks all do nothing.
 */
package com.walletconnect;

public final class EmptyLifecycleCallbacks implements LifecycleCallbacks {

    @Override
    public final void onShow() { }

    @Override
    public final void onHide() { }

    @Override
    public final void onDismiss() { }
}
