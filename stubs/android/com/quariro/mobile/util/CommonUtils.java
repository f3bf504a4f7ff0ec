// Stand-in for the quariro OCR SDK (not served): image and file helpers of the reader (raw images are RGB, 3 bytes a pixel).
package com.quariro.mobile.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import com.quariro.mobile.data.MIDReaderProfile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CommonUtils {
    private static final String TAG = "quariro";
    private static int validationCheckLevel;

    public static void log(String level, String message) {
        if (!MIDReaderProfile.getInstance().DEBUGABLE && !"e".equals(level)) return;
        switch (level) {
            case "e": Log.e(TAG, message); break;
            case "w": Log.w(TAG, message); break;
            case "i": Log.i(TAG, message); break;
            case "v": Log.v(TAG, message); break;
            default: Log.d(TAG, message);
        }
    }

    public static void setValidationCheckLevel(int level) {
        validationCheckLevel = level;
    }

    /** The reader's data file, kept in the app's files; this reader needs no model data, so an empty file will do. */
    public static String saveDataFile(Context context, String name, boolean overwrite) {
        File file = new File(context.getFilesDir(), name);
        try {
            if (overwrite || !file.exists()) new FileOutputStream(file).close();
        } catch (IOException e) {
            log("e", "saveDataFile " + e.getMessage());
        }
        return file.getPath();
    }

    public static Bitmap addMasking(Bitmap bitmap, Rect rect, int color) {
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setColor(color);
        new Canvas(out).drawRect(rect, paint);
        return out;
    }

    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    public static byte[] convertBitmapToRgb(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgb = new byte[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            rgb[i * 3] = (byte) (pixels[i] >> 16);
            rgb[i * 3 + 1] = (byte) (pixels[i] >> 8);
            rgb[i * 3 + 2] = (byte) pixels[i];
        }
        return rgb;
    }

    /** Scales points from an image of one size to the same place on an image of another size. */
    public static Point[] convertPointToAnother(Point fromSize, Point toSize, Point[] points) {
        Point[] out = new Point[points.length];
        for (int i = 0; i < points.length; i++) {
            out[i] = points[i] == null ? null
                    : new Point(points[i].x * toSize.x / fromSize.x, points[i].y * toSize.y / fromSize.y);
        }
        return out;
    }

    public static Bitmap cropOriginBitmapWithRect(Bitmap bitmap, Rect rect) {
        Rect r = new Rect(rect);
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) return bitmap;
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    /** The rect cut out of an RGB image of the given row width. */
    public static byte[] getFaceImageByte(byte[] rgb, Rect rect, int width) {
        int height = rgb.length / 3 / width;
        Rect r = new Rect(rect);
        if (!r.intersect(0, 0, width, height)) return null;
        byte[] out = new byte[r.width() * r.height() * 3];
        for (int y = 0; y < r.height(); y++) {
            System.arraycopy(rgb, ((r.top + y) * width + r.left) * 3, out, y * r.width() * 3, r.width() * 3);
        }
        return out;
    }

    /** Blacks out the rect of an RGB image of the given row width, in place. */
    public static byte[] getMaskingImageByte(byte[] rgb, Rect rect, int width) {
        if (rgb == null || rect == null || width <= 0) return rgb;
        int height = rgb.length / 3 / width;
        Rect r = new Rect(rect);
        if (!r.intersect(0, 0, width, height)) return rgb;
        for (int y = r.top; y < r.bottom; y++) {
            for (int x = r.left; x < r.right; x++) {
                int i = (y * width + x) * 3;
                rgb[i] = rgb[i + 1] = rgb[i + 2] = 0;
            }
        }
        return rgb;
    }

    public static Bitmap getResizedBitmap(Bitmap bitmap, int newWidth) {
        int newHeight = Math.max(1, bitmap.getHeight() * newWidth / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Samples every spacing-th pixel inside the image less its outer margin (percent of each side); the
     * image is grey when at least ratio percent of the samples have no colour.
     */
    public static boolean isGrayScaleImageExceptOuter(byte[] rgb, int outerPercent, int spacing, int ratio, int width, int height) {
        if (rgb == null || width <= 0 || height <= 0) return false;
        int step = Math.max(1, spacing);
        int mx = width * outerPercent / 100, my = height * outerPercent / 100;
        int samples = 0, grey = 0;
        for (int y = my; y < height - my; y += step) {
            for (int x = mx; x < width - mx; x += step) {
                int i = (y * width + x) * 3;
                if (i + 2 >= rgb.length) continue;
                int r = rgb[i] & 0xFF, g = rgb[i + 1] & 0xFF, b = rgb[i + 2] & 0xFF;
                samples++;
                if (Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) <= 24) grey++;
            }
        }
        return samples > 0 && grey * 100 >= samples * ratio;
    }

    public static void saveOriginImageForDebug(Context context, String name) {
        debugWrite(context, "origin-" + name + ".jpg", com.quariro.mobile.data.RecognizeResult.getInstance().origin());
    }

    public static void saveCropIdImageForDebug(Context context, String name) {
        Bitmap image = com.quariro.mobile.data.RecognizeResult.getInstance().getRecogResultImage(false);
        if (image != null) debugWrite(context, "crop-" + name + ".jpg", bitmapToByteArray(image));
    }

    public static void saveCropRawImage(Context context, byte[] rgb, int width, int height) {
        debugWrite(context, "crop-" + width + "x" + height + ".rgb", rgb);
    }

    public static void saveRawImage(Context context, byte[] rgb, int width, int height) {
        debugWrite(context, "raw-" + width + "x" + height + ".rgb", rgb);
    }

    private static void debugWrite(Context context, String name, byte[] data) {
        if (data == null) return;
        File dir = new File(context.getCacheDir(), "quariro-debug");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(data);
        } catch (IOException e) {
            log("e", "debug save " + e.getMessage());
        }
    }
}
