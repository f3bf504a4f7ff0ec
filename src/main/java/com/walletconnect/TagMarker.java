package com.walletconnect;

/**
 * Declares no members. It only marks the types that implement it.
 */
public interface TagMarker {}
