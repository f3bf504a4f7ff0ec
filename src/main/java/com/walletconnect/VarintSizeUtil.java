package com.walletconnect;

public abstract class VarintSizeUtil {
    static {
        Runtime.getRuntime().maxMemory();
    }

    // Number of octets taken by a length field: one, plus one per byte of the value above 127.
    public static int sizeOfVarint(int value) {
        int size = 1;
        // Negative values fail this test and count as one octet.
        if (value > 127) {
            int bytes = 1;

            while (true) {
                value >>>= 8;
                if (value == 0) {
                    break;
                }
                ++bytes;
            }

            // Runs once per value byte, so the result is 1 + bytes. Examples: 127 gives 1, 128
            // gives 2, 300 gives 3, 65536 gives 4.
            for (int shift = (bytes - 1) * 8; shift >= 0; shift -= 8) {
                ++size;
            }
            return size;
        }
        return size;
    }
}
