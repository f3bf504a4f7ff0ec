/*
 * Builder whose setters each call ensureMutable before writing seconds, nanos or a type URL into
 * the wrapped instance through TimestampMessage's static setters. The constructor passes its
 * argument unchanged to MessageBuilder.
 */
package com.walletconnect;

public final class TimestampBuilder extends MessageBuilder {
    public final void setSeconds(long value) {
        ensureMutable();
        TimestampMessage.setSeconds((TimestampMessage) this.instance, value);
    }

    public final void setNanos(long value) {
        ensureMutable();
        TimestampMessage.setNanos((TimestampMessage) this.instance, value);
    }

    public final void setTypeUrl(String value) {
        ensureMutable();
        TimestampMessage.setTypeUrl((TimestampMessage) this.instance, value);
    }

    public TimestampBuilder(com.google.protobuf.c builder) {
        super(builder);
    }
}
