package com.walletconnect;

/**
 * Has no members; implementing it adds nothing to a class.
 */
public interface Marker {}
