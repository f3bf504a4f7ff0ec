/*
 * Concrete wrapper passing a protobuf message unchanged to ProtoWrapperBase.
 */
package com.walletconnect;

public final class ProtoWrapper extends ProtoWrapperBase {
    public ProtoWrapper(com.google.protobuf.c message) {
        super(message);
    }
}
