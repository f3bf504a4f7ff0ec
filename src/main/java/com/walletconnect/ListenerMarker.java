/*
 * Empty marker interface with no methods; only its type carries meaning.
 */
package com.walletconnect;

public interface ListenerMarker {}
