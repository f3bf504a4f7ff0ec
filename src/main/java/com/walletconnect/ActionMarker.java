/*
 * Empty marker interface; implementing types gain only this type and no methods.
 */
package com.walletconnect;

public interface ActionMarker {
}
