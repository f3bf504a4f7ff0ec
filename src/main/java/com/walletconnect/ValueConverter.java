/*
 * Single-method contract turning a ComponentContainer2 into an arbitrary result object.
 */
package com.walletconnect;

public interface ValueConverter {
    Object convert2(ComponentContainer2 container2);
}
