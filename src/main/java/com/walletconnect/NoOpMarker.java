/*
 * Empty interface declaring no methods, usable only as a type marker.
 */
package com.walletconnect;

public interface NoOpMarker {}
