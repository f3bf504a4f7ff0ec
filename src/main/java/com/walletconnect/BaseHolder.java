/*
 * Empty abstract base type that declares no members and cannot be instantiated directly.
 */
package com.walletconnect;

public abstract class BaseHolder {
}
