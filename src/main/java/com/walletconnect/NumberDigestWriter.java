/*
 * Feeds a prefix and then a number into a MessageDigest. Kind 0 writes a Long as 8 big-endian
 * bytes and kind 1 writes an Integer as 4; for example, 258 becomes 00 00 01 02. Each instance
 * reuses one scratch buffer under that buffer's own lock.
 */
package com.walletconnect;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

// kind 1 hashes Integer values, any other kind hashes Long values
public final class NumberDigestWriter implements DigestUpdater {
    public final int kind;
    public final ByteBuffer buffer;

    public NumberDigestWriter(int i10) {
        this.kind = i10;
        if (i10 != 1) {
            this.buffer = ByteBuffer.allocate(8);
        } else {
            this.buffer = ByteBuffer.allocate(4);
        }
    }

    private void updateLong(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Long l10 = (Long) obj;
        messageDigest.update(bArr);
        // Locking the shared buffer keeps concurrent calls from interleaving the position reset
        // and the put.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            // The buffer is rewound first because each put advances its position; without the
            // rewind, a second call would overflow the buffer.
            messageDigest.update(this.buffer.putLong(l10.longValue()).array());
        }
    }

    @Override
    public final void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        switch (this.kind) {
            case 0:
                updateLong(bArr, obj, messageDigest);
                return;
            default:
                Integer num = (Integer) obj;
                // A null Integer adds nothing to the digest, not even the prefix.
                if (num != null) {
                    messageDigest.update(bArr);
                    synchronized (this.buffer) {
                        ((Buffer) this.buffer).position(0);
                        messageDigest.update(this.buffer.putInt(num.intValue()).array());
                    }
                    return;
                }
                return;
        }
    }
}
