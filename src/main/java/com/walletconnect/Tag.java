/*
 * Empty marker interface that declares no methods or constants.
 */
package com.walletconnect;

public interface Tag {
}
