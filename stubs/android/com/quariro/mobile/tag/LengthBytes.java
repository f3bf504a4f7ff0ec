// Stand-in for the quariro OCR SDK (not served): a byte field prefixed by its length as a short.
package com.quariro.mobile.tag;

import java.io.DataInput;
import java.io.IOException;

public class LengthBytes {
    private final short length;
    private final byte[] bytes;

    public LengthBytes(short length, byte[] bytes) {
        this.length = length;
        this.bytes = bytes;
    }

    public static LengthBytes read(DataInput in) throws IOException {
        short length = in.readShort();
        byte[] bytes = null;
        if (length > 0) {
            bytes = new byte[length];
            in.readFully(bytes);
        }
        return new LengthBytes(length, bytes);
    }

    public short getLength() {
        return length;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
