/*
 * Empty marker interface; implementing it only adds a type.
 */
package com.walletconnect;

public interface EventMarker {}
