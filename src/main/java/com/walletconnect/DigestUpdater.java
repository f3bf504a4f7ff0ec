/*
 * Contract for writing a value, together with a byte buffer, into a MessageDigest.
 */
package com.walletconnect;

import java.security.MessageDigest;

public interface DigestUpdater {
    void update(byte[] bytes, Object value, MessageDigest digest);
}
