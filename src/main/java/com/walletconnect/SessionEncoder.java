/*
 * Encodes a ReportSession into an ObjectEncoderContext as twelve named fields, one for each static
 * descriptor. encode reads the fields as ReportSessionData and writes them in a fixed order, from
 * generator to generatorType. Only the identifier is converted, turned into bytes with
 * ReportEncoding.CHARSET. Each descriptor is built once at class load and shared by every call
 * made through INSTANCE.
 */
package com.walletconnect;

import java.io.IOException;

public final class SessionEncoder implements ObjectEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    public static final FieldDescriptor GENERATOR_KEY = FieldDescriptor.of("generator");
    public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");
    public static final FieldDescriptor SESSION_ID_KEY = FieldDescriptor.of("appQualitySessionId");
    public static final FieldDescriptor STARTED_AT_KEY = FieldDescriptor.of("startedAt");
    public static final FieldDescriptor ENDED_AT_KEY = FieldDescriptor.of("endedAt");
    public static final FieldDescriptor CRASHED_KEY = FieldDescriptor.of("crashed");
    public static final FieldDescriptor APP_KEY = FieldDescriptor.of("app");
    public static final FieldDescriptor USER_KEY = FieldDescriptor.of("user");
    public static final FieldDescriptor OS_KEY = FieldDescriptor.of("os");
    public static final FieldDescriptor DEVICE_KEY = FieldDescriptor.of("device");
    public static final FieldDescriptor EVENTS_KEY = FieldDescriptor.of("events");
    public static final FieldDescriptor GENERATOR_TYPE_KEY = FieldDescriptor.of("generatorType");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        final ReportSession session = (ReportSession) obj;
        final ObjectEncoderContext fileEncoderContext = (ObjectEncoderContext) obj2;
        // The cast means that a ReportSession which is not ReportSessionData fails with
        // ClassCastException before anything is written.
        final ReportSessionData data = (ReportSessionData) session;
        fileEncoderContext.add(GENERATOR_KEY, data.generator);
        // The identifier is written as a byte array in ReportEncoding.CHARSET, not as a string.
        fileEncoderContext.add(IDENTIFIER_KEY, data.identifier.getBytes(ReportEncoding.CHARSET));
        fileEncoderContext.add(SESSION_ID_KEY, data.appQualitySessionId);
        fileEncoderContext.add(STARTED_AT_KEY, data.startedAt);
        fileEncoderContext.add(ENDED_AT_KEY, data.endedAt);
        fileEncoderContext.add(CRASHED_KEY, data.crashed);
        fileEncoderContext.add(APP_KEY, data.app);
        fileEncoderContext.add(USER_KEY, data.user);
        fileEncoderContext.add(OS_KEY, data.os);
        fileEncoderContext.add(DEVICE_KEY, data.device);
        fileEncoderContext.add(EVENTS_KEY, data.events);
        fileEncoderContext.add(GENERATOR_TYPE_KEY, data.generatorType);
    }
}
