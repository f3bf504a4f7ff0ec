/*
 * Schema contract that works on untyped message objects. It covers comparison and hashing, sizing
 * and writing, merging from a byte range or from another message, checking initialization and
 * making a message immutable.
 */
package com.walletconnect;

public interface ProtoSchema {
    int computeHashCode(Object message);

    com.google.android.gms.internal.measurement.k0 getSchema();

    int getSerializedSize(Object message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, byte[] data, int position, int length, DecodeRegisters registers);

    void mergeInto(Object message, Object other);

    boolean messagesEqual(Object first, Object second);

    void writeTo(Object message, MessageWriter writer);
}
