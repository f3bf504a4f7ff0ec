/*
 * Declares an empty abstract base class with no members or behavior.
 */
package com.walletconnect;

public abstract class AbstractPlaceholder {
}
