/*
 * A BaseException built on an AppUtils value; isEnabled() reports the finished flag passed to the
 * constructor.
 */
package com.walletconnect;

public final class ToggleKey extends BaseException {

    public final boolean enabled;

    public ToggleKey(AppUtils activity, boolean finished) {
        super(activity);
        this.enabled = finished;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
