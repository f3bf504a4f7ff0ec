/*
 * Adapts a byte-producing iterator to the plain Iterator interface: subclasses supply nextByte,
 * and removal always throws UnsupportedOperationException whatever the type value.
 */
package com.walletconnect;

import java.util.Iterator;

public abstract class ByteIterator2 implements Iterator {
    public final int type;

    public ByteIterator2(int type) {
        this.type = type;
    }

    @Override
    public Object next() {
        // The primitive from nextByte is autoboxed to a Byte here.
        return nextByte();
    }

    @Override
    public final void remove() {
        switch (type) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public abstract byte nextByte();
}
