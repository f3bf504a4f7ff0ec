/*
 * Contract to encrypt and decrypt byte arrays bound to associated data, where either call may
 * throw GeneralSecurityException.
 */
package com.walletconnect;

import java.security.GeneralSecurityException;

public interface ByteCipher {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
