/*
 * Shared singleton of PlaceholderBase, reached through the INSTANCE field.
 */
package com.walletconnect;

public final class DefaultHolder extends PlaceholderBase {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
