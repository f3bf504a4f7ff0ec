/*
 * Mutable holder pairing a tag string with a flag for whether log writing is allowed.
 */
package com.walletconnect;

public final class ConfigEntry {
    public boolean allowLogWrite;
    public String tag;
}
