/*
 * Empty interface that declares no methods and adds no behaviour.
 */
package com.walletconnect;

public interface EmptyMarker {
}
