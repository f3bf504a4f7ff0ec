// Stand-in for the quariro OCR SDK (not served): the Windows LOGPEN record of the annotation format (style, width point, colour).
package com.quariro.mobile.tag.objects;

import com.quariro.mobile.tag.DataReadWriter;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class LOGPEN implements DataReadWriter {
    private int lopnStyle;
    private POINT lopnWidth = new POINT();
    private int lopnColor;

    public int read(DataInput in) throws IOException {
        lopnStyle = in.readInt();
        int length = 4 + lopnWidth.read(in);
        lopnColor = in.readInt();
        return length + 4;
    }

    public int write(DataOutput out) throws IOException {
        out.writeInt(lopnStyle);
        int length = 4 + lopnWidth.write(out);
        out.writeInt(lopnColor);
        return length + 4;
    }

    @Override
    public String toString() {
        return String.format("{style:%d, width:%s, color:0x%X}", lopnStyle, lopnWidth, lopnColor);
    }
}
