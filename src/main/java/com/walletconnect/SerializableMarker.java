/*
 * Empty interface with no methods; implementing it adds no behavior, only a type other code can
 * check for.
 */
package com.walletconnect;

public interface SerializableMarker {
}
