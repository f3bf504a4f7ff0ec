// Stand-in for the quariro OCR SDK (not served): the Windows LOGBRUSH record of the annotation format (style, colour, hatch).
package com.quariro.mobile.tag.objects;

import com.quariro.mobile.tag.DataReadWriter;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class LOGBRUSH implements DataReadWriter {
    private int lbStyle, lbColor, lbHatch;

    public int read(DataInput in) throws IOException {
        lbStyle = in.readInt();
        lbColor = in.readInt();
        lbHatch = in.readInt();
        return 12;
    }

    public int write(DataOutput out) throws IOException {
        out.writeInt(lbStyle);
        out.writeInt(lbColor);
        out.writeInt(lbHatch);
        return 12;
    }

    public void setLbStyle(int lbStyle) { this.lbStyle = lbStyle; }
    public void setLbColor(int lbColor) { this.lbColor = lbColor; }
    public void setLbHatch(int lbHatch) { this.lbHatch = lbHatch; }

    @Override
    public String toString() {
        return String.format("{style:%d, color:0x%X, hatch:%d}", lbStyle, lbColor, lbHatch);
    }
}
