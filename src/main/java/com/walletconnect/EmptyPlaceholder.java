/*
 * Declares a final Placeholder subclass that adds no members.
 */
package com.walletconnect;

public final class EmptyPlaceholder extends Placeholder {
}
