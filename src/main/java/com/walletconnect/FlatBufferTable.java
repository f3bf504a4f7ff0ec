package com.walletconnect;

import java.nio.ByteBuffer;

// A base class for FlatBuffer table objects.
public abstract class FlatBufferTable {
    public int vtableStart;

    /**
     * The root buffer of the current FlatBuffer.
     */
    public ByteBuffer buffer;

    public int tablePosition;

    public int vtableLength;

    public FlatBufferTable() {
        if (ThreadUtils.instance == null) {
            ThreadUtils.instance = new ThreadUtils(0);
        }
    }

    /**
     * Gets the field location from the vtable at location {@code v}, or 0 when it lies past the vtable.
     */
    public final int getOffset(int v) {
        // Offsets at or past vtableLength read as 0, which stands for a field the table does not
        // have.
        if (v < vtableLength) {
            // Absolute read, so the buffer's position is left unchanged.
            return buffer.getShort(vtableStart + v);
        }
        return 0;
    }
}
