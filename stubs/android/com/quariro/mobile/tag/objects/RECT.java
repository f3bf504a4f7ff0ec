// Stand-in for the quariro OCR SDK (not served): the Windows RECT record of the annotation format (four ints).
package com.quariro.mobile.tag.objects;

import com.quariro.mobile.tag.DataReadWriter;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class RECT implements DataReadWriter {
    private int left, top, right, bottom;

    public int read(DataInput in) throws IOException {
        left = in.readInt();
        top = in.readInt();
        right = in.readInt();
        bottom = in.readInt();
        return 16;
    }

    public int write(DataOutput out) throws IOException {
        out.writeInt(left);
        out.writeInt(top);
        out.writeInt(right);
        out.writeInt(bottom);
        return 16;
    }

    public void setLeft(int left) { this.left = left; }
    public void setTop(int top) { this.top = top; }
    public void setRight(int right) { this.right = right; }
    public void setBottom(int bottom) { this.bottom = bottom; }

    @Override
    public String toString() {
        return String.format("{left:%d, top:%d, right:%d, bottom:%d}", left, top, right, bottom);
    }
}
