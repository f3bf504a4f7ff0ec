/*
 * Singleton MessageInfoFactory for classes derived from GeneratedMessageLite. isSupported only
 * checks assignability. messageInfoFor repeats that check, takes the class's default instance, and
 * asks it through dynamicMethod with BUILD_MESSAGE_INFO for its MessageInfo.
 */
package com.walletconnect;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
    public static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> cls) {
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        // Checked again here so that a class outside GeneratedMessageLite fails with
        // IllegalArgumentException, not a ClassCastException from asSubclass.
        if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
        try {
            return (MessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class))
                    .dynamicMethod(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
        } catch (Exception e) {
            // Any failure, including a result that is not a MessageInfo, becomes an unchecked
            // exception naming the class.
            throw new RuntimeException("Unable to get message info for ".concat(cls.getName()),
                    e);
        }
    }
}
