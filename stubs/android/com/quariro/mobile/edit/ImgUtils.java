// Stand-in for the quariro OCR SDK (not served): bitmap turning and recycling.
package com.quariro.mobile.edit;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImgUtils {
    public static Bitmap getRotatedBitmap(Bitmap bitmap, int degree) {
        if (bitmap == null || degree % 360 == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) bitmap.recycle();
        return rotated;
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }
}
