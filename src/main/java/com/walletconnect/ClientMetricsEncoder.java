/*
 * Singleton ObjectEncoder whose static block builds a "clientMetrics" field descriptor without
 * keeping it; encode passes the object to checkCastNullable and casts the second argument to an
 * ObjectEncoderContext.
 */
package com.walletconnect;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        StringAndHashUtilsKt.checkCastNullable(obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
