/*
 * Byte buffer whose toString decodes the written bytes with the charset held by a LineReader,
 * first dropping one trailing carriage return (byte 13).
 */
package com.walletconnect;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineTrimmingByteStream extends ByteArrayOutputStream {

    public final LineReader charsetHolder;

    public LineTrimmingByteStream(LineReader charset, int i) {
        super(i);
        this.charsetHolder = charset;
    }

    @Override
    public final String toString() {
        // rtrim the message
        int i = count;
        // Example: bytes a, b, 13 give count 3, so two bytes are decoded into "ab"; a buffer
        // ending in two 13s keeps one of them, and an empty buffer yields an empty string.
        int count = i > 0 && buf[i - 1] == 13 ? i - 1 : i;
        try {
            return new String(buf, 0, count, charsetHolder.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The name comes from an existing Charset, so an unsupported-encoding failure is
            // treated as impossible and rethrown as an error.
            throw new AssertionError(e);
        }
    }
}
