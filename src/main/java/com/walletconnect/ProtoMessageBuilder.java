/*
 * Builder over a shaded protobuf message type that reports its default instance and clones by
 * copying itself.
 */
package com.walletconnect;

public final class ProtoMessageBuilder extends GeneratedBuilder implements DefaultInstanceSource {
    public ProtoMessageBuilder(com.google.crypto.tink.shaded.protobuf.f defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Object clone() {
        // clone uses copyBuilder rather than Object.clone.
        return copyBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.f getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
