// Stand-in for the quariro OCR SDK (not served): the Windows POINT record of the annotation format (two ints).
package com.quariro.mobile.tag.objects;

import com.quariro.mobile.tag.DataReadWriter;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class POINT implements DataReadWriter {
    private int x, y;

    public int read(DataInput in) throws IOException {
        x = in.readInt();
        y = in.readInt();
        return 8;
    }

    public int write(DataOutput out) throws IOException {
        out.writeInt(x);
        out.writeInt(y);
        return 8;
    }

    public void setX(int x) { this.x = x; }
    public void setY(int y) { this.y = y; }

    @Override
    public String toString() {
        return String.format("{x:%d, y:%d}", x, y);
    }
}
