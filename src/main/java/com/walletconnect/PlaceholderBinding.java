/*
 * Empty final subclass that adds nothing to ItemBindingBase2.
 */
package com.walletconnect;

public final class PlaceholderBinding extends ItemBindingBase2 {
}
