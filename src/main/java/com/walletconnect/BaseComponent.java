/*
 * Abstract subtype of InitBase that declares no members of its own.
 */
package com.walletconnect;

public abstract class BaseComponent extends InitBase {
}
