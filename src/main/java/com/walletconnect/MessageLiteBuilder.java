/*
 * Builds a protobuf-lite message with copy-on-write. The builder starts from a mutable instance
 * obtained by calling b with NEW_MUTABLE_INSTANCE on the default instance. buildPartial freezes
 * that instance in place through its schema and sets isBuilt, and ensureMutable swaps in a merged
 * copy before any further change. build adds a check that throws UninitializedMessageException
 * when f() returns false on the frozen message.
 */
package com.walletconnect;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite$MethodToInvoke;
import androidx.datastore.preferences.protobuf.UninitializedMessageException;

public abstract class MessageLiteBuilder extends MessageBuilderBase {
    /**
     * While true, message is frozen and must be copied before it is changed.
     */
    public boolean isBuilt;
    public final androidx.datastore.preferences.protobuf.f defaultInstance;
    public androidx.datastore.preferences.protobuf.f message;

    public MessageLiteBuilder(androidx.datastore.preferences.protobuf.f defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.message = (androidx.datastore.preferences.protobuf.f) defaultInstance.b(GeneratedMessageLite$MethodToInvoke.NEW_MUTABLE_INSTANCE);
        this.isBuilt = false;
    }

    /**
     * The schema is looked up by target's class and merges source's fields into target.
     */
    public static void mergeInto(androidx.datastore.preferences.protobuf.f target, androidx.datastore.preferences.protobuf.f source) {
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.schemaFor(target.getClass()).mergeFrom(target, source);
    }

    @Override
    public final Object clone() {
        // Cloning freezes this builder's message, so this builder copies before its next change,
        // and the new builder receives those fields merged into its own mutable message.
        MessageLiteBuilder builder = (MessageLiteBuilder) this.defaultInstance.b(GeneratedMessageLite$MethodToInvoke.NEW_BUILDER);
        androidx.datastore.preferences.protobuf.f built = buildPartial();
        builder.ensureMutable();
        mergeInto(builder.message, built);
        return builder;
    }

    public final androidx.datastore.preferences.protobuf.f build() {
        androidx.datastore.preferences.protobuf.f buildPartial = this.buildPartial();
        if (!buildPartial.f()) {
            throw new UninitializedMessageException();
        }
        return buildPartial;
    }

    public final androidx.datastore.preferences.protobuf.f buildPartial() {
        // Repeated calls return the same frozen instance without running makeImmutable again.
        if (this.isBuilt) {
            return this.message;
        }
        androidx.datastore.preferences.protobuf.f current = this.message;
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.schemaFor(current.getClass()).makeImmutable(current);
        this.isBuilt = true;
        return this.message;
    }

    public final void ensureMutable() {
        if (this.isBuilt) {
            androidx.datastore.preferences.protobuf.f copy = (androidx.datastore.preferences.protobuf.f) this.message.b(GeneratedMessageLite$MethodToInvoke.NEW_MUTABLE_INSTANCE);
            mergeInto(copy, this.message);
            this.message = copy;
            this.isBuilt = false;
        }
    }
}
