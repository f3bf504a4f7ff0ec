/*
 * Walks the bytes of a zzhm one at a time with a cursor that starts at zero and stops at the count
 * read from bytes.m() when the iterator is built.
 */
package com.walletconnect;

import com.google.android.gms.internal.measurement.zzhm;

import java.util.NoSuchElementException;

public final class ByteArrayIterator extends g94 {
    public final zzhm bytes;
    public int position;
    public final int size;

    public ByteArrayIterator(zzhm bytes) {
        this.bytes = bytes;
        this.position = 0;
        this.size = bytes.m();
    }

    @Override
    public final byte a() {
        // Checks the cursor before reading, so a call past the end throws NoSuchElementException
        // and the position is not advanced.
        int i = this.position;
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.bytes.l(i);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }
}
