/*
 * Pairs an integer index with a byte array and resets state to ByteContainer.DEFAULT_STATE.
 */
package com.walletconnect;

public final class BytesHolder extends ByteContainer {
    public final int index;

    public BytesHolder(int index, byte[] array) {
        super(array);
        this.index = index;
        this.state = ByteContainer.DEFAULT_STATE;
    }
}
