/*
 * Protobuf lite message wrapper: clone delegates to cloneInstance, the default instance is the
 * inherited DEFAULT_INSTANCE, and the constructor hands the message to MessageLiteBase.
 */
package com.walletconnect;

public final class ProtoMessageWrapper extends MessageLiteBase implements MessageLiteOrBuilder {

    @Override
    public final Object clone() {
        return cloneInstance();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.f getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public ProtoMessageWrapper(com.google.crypto.tink.shaded.protobuf.f message) {
        super(message);
    }
}
