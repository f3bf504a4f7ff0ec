/*
 * Supplies a ViewBehavior through getBehavior to whoever queries the implementing type.
 */
package com.walletconnect;

public interface BehaviorProvider {
    ViewBehavior getBehavior();
}
