/*
 * Encodes a crash event by writing its type, reason, frames, cause and overflow count as five
 * named fields into an encoding context; one shared INSTANCE is exposed for reuse.
 */
package com.walletconnect;

import java.io.IOException;

public final class StackTraceEncoder implements ObjectEncoder {
    public static final StackTraceEncoder INSTANCE = new StackTraceEncoder();
    /**
     * These names are the keys in the encoded output, so renaming one changes the output format.
     */
    public static final FieldDescriptor TYPE_KEY = FieldDescriptor.of("type");
    public static final FieldDescriptor REASON_KEY = FieldDescriptor.of("reason");
    public static final FieldDescriptor FRAMES_KEY = FieldDescriptor.of("frames");
    public static final FieldDescriptor CAUSED_BY_KEY = FieldDescriptor.of("causedBy");
    public static final FieldDescriptor OVERFLOW_COUNT_KEY = FieldDescriptor.of("overflowCount");

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        // Both arguments arrive untyped: the first must really be a CrashEvent and the second an
        // ObjectEncoderContext, or a ClassCastException is thrown.
        ThrowableModel model = (ThrowableModel) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        String type = ((CrashEvent) model).type;
        objectEncoderContext.add(TYPE_KEY, type);
        String reason = ((CrashEvent) model).reason;
        objectEncoderContext.add(REASON_KEY, reason);
        // Frames and cause are passed to the context as whole objects and are not expanded here;
        // the overflow count follows as the last field.
        objectEncoderContext.add(FRAMES_KEY, ((CrashEvent) model).frames);
        objectEncoderContext.add(CAUSED_BY_KEY, ((CrashEvent) model).causedBy);
        objectEncoderContext.add(OVERFLOW_COUNT_KEY, ((CrashEvent) model).overflowCount);
    }
}
