/*
 * Empty abstract base type with no members.
 */
package com.walletconnect;

public abstract class PlaceholderBase {
}
