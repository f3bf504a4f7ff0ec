// Stand-in for Play services FIDO2: the byte form in which options and credentials cross the authenticator's intents.
package com.google.android.gms.fido.fido2.api.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Play services has no such class; here a string is written as a presence flag and then writeUTF,
 * an array as its length (-1 for null) and then its bytes, and a number as a big-endian int.
 */
final class Wire {
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    final DataOutputStream out = new DataOutputStream(bytes);
    final DataInputStream in;

    Wire() {
        in = null;
    }

    Wire(byte[] data) {
        in = new DataInputStream(new ByteArrayInputStream(data));
    }

    Wire str(String s) {
        try {
            out.writeBoolean(s != null);
            if (s != null) out.writeUTF(s);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    Wire bin(byte[] b) {
        try {
            out.writeInt(b == null ? -1 : b.length);
            if (b != null) out.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    Wire num(int n) {
        try {
            out.writeInt(n);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    String str() {
        try {
            return in.readBoolean() ? in.readUTF() : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    byte[] bin() {
        try {
            int n = in.readInt();
            if (n < 0) return null;
            byte[] b = new byte[n];
            in.readFully(b);
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    int num() {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    byte[] done() {
        return bytes.toByteArray();
    }
}
