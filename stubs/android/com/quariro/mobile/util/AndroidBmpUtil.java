// Stand-in for the quariro OCR SDK (not served): encodes a bitmap as a 24-bit BMP file.
package com.quariro.mobile.util;

import android.graphics.Bitmap;

public class AndroidBmpUtil {
    public static byte[] save(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int rowSize = (width * 3 + 3) & ~3;
        int imageSize = rowSize * height;
        byte[] out = new byte[54 + imageSize];
        out[0] = 'B';
        out[1] = 'M';
        putInt(out, 2, out.length);
        putInt(out, 10, 54);
        putInt(out, 14, 40);
        putInt(out, 18, width);
        putInt(out, 22, height);
        out[26] = 1;
        out[28] = 24;
        putInt(out, 34, imageSize);
        putInt(out, 38, 2835);
        putInt(out, 42, 2835);
        for (int y = 0; y < height; y++) {
            int row = 54 + (height - 1 - y) * rowSize;
            for (int x = 0; x < width; x++) {
                int c = pixels[y * width + x];
                out[row + x * 3] = (byte) c;
                out[row + x * 3 + 1] = (byte) (c >> 8);
                out[row + x * 3 + 2] = (byte) (c >> 16);
            }
        }
        return out;
    }

    private static void putInt(byte[] out, int at, int value) {
        out[at] = (byte) value;
        out[at + 1] = (byte) (value >> 8);
        out[at + 2] = (byte) (value >> 16);
        out[at + 3] = (byte) (value >> 24);
    }
}
