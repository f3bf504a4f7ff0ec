// Stand-in for the quariro OCR SDK (not served): base of the annotation drawing objects, with the class header that CObList reads.
package com.quariro.mobile.tag;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class CDraw implements DataReadWriter {
    protected String className;
    protected CDrawObj drawObj = new CDrawObj();
    private int refIndex;

    public String getClassName() {
        return className;
    }

    public void setRefIndex(int refIndex) {
        this.refIndex = refIndex;
    }

    public CDrawObj getDrawObj() {
        return drawObj;
    }

    /** A first use writes 0xFFFF, schema 0 and the class name; a later one writes its reference with the top bit set. */
    public int writeHeader(DataOutput out) throws IOException {
        if (refIndex == 0) {
            out.writeShort(-1);
            out.writeShort(0);
            byte[] name = className.getBytes();
            out.writeShort(name.length);
            out.write(name);
            return 6 + name.length;
        }
        out.writeShort((short) (refIndex | 0x8000));
        return 2;
    }

    public static MFCString readString(DataInput in) throws IOException {
        int length = in.readUnsignedByte();
        int header = 1;
        if (length == 0xFF) {
            length = in.readUnsignedShort();
            header = 3;
        }
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return new MFCString(new String(bytes), header + length);
    }

    public static int writeString(String text, DataOutput out) throws IOException {
        byte[] bytes = text.getBytes();
        int header = 1;
        if (bytes.length < 0xFF) {
            out.writeByte(bytes.length);
        } else {
            out.writeByte(0xFF);
            out.writeShort(bytes.length);
            header = 3;
        }
        out.write(bytes);
        return header + bytes.length;
    }
}
