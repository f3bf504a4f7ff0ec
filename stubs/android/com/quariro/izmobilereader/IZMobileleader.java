// Stand-in for the quariro OCR SDK's native recogniser (IZMobileReader, not served). It finds the card as the bright
// region of the frame, flattens it, and reads the card fields from the QR code printed on the card (zxing), one
// "key=value" a line: type (10 resident card, 11 driver licence), name, rrn, issue, licence, serial, address.
// Field boxes are placed by the card's standard layout (ID-1, 86 x 54 mm).
package com.quariro.izmobilereader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quariro.mobile.util.AndroidBmpUtil;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class IZMobileleader {
    /** Frame formats: 1 = NV21 camera preview, 6 = packed RGBA or RGB bytes. */
    public static final int FORMAT_NV21 = 1;
    public static final int FORMAT_RGB = 6;

    public static final int ERR_NOT_INITIALIZED = -2130509824;
    public static final int ERR_NO_EDGE = 0x0A000001;
    public static final int ERR_BAD_INPUT = 0x0A000002;
    public static final int ERR_NOT_RECOGNIZED = 0x0A000003;

    private boolean initialized;
    private int domain;
    private final Map<String, String> configurations = new HashMap<>();

    public int init(Context context) {
        initialized = context != null;
        return initialized ? 0 : ERR_NOT_INITIALIZED;
    }

    public int setDomain(int domain, Vector<String> paths, Vector<String> passwords) {
        if (!initialized) return ERR_NOT_INITIALIZED;
        if (paths == null || passwords == null || paths.size() != passwords.size()) return ERR_BAD_INPUT;
        this.domain = domain;
        return 0;
    }

    public int setConfigurations(int group, int key, String value) {
        configurations.put(group + ":" + key, value);
        return 0;
    }

    public int findEdgePoints(int format, byte[] data, int dataLen, int width, int height, Rect roi, Rect r1, Rect r2, Point[] edgePoints) {
        int[] luma = luminance(format, data, dataLen, width, height);
        if (luma == null) return ERR_BAD_INPUT;
        // The card is the bright region against a darker background: bound the rows and columns where
        // most pixels are bright.
        int threshold = 150;
        int top = -1, bottom = -1, left = -1, right = -1;
        for (int y = 0; y < height; y++) {
            int count = 0;
            for (int x = 0; x < width; x++) if (luma[y * width + x] > threshold) count++;
            if (count > width / 5) {
                if (top < 0) top = y;
                bottom = y;
            }
        }
        for (int x = 0; x < width; x++) {
            int count = 0;
            for (int y = 0; y < height; y++) if (luma[y * width + x] > threshold) count++;
            if (count > height / 5) {
                if (left < 0) left = x;
                right = x;
            }
        }
        if (top < 0 || left < 0) return ERR_NO_EDGE;
        int boxWidth = right - left + 1;
        int boxHeight = bottom - top + 1;
        if (boxWidth * boxHeight < width * height / 10) return ERR_NO_EDGE;
        // A frame that is bright all over is no card on a background.
        if (boxWidth >= width - 1 && boxHeight >= height - 1) return ERR_NO_EDGE;
        edgePoints[0] = new Point(left, top);
        edgePoints[1] = new Point(right + 1, top);
        edgePoints[2] = new Point(right + 1, bottom + 1);
        edgePoints[3] = new Point(left, bottom + 1);
        return 0;
    }

    public int findEdgePointsUseDL(int format, byte[] data, int dataLen, int width, int height, Rect roi, Rect r1, Rect r2, Point[] edgePoints) {
        return findEdgePoints(format, data, dataLen, width, height, roi, r1, r2, edgePoints);
    }

    /** Flattens the quadrilateral to its bounding box, as RGB bytes. */
    public int transformPerspective(int format, byte[] data, int dataLen, int width, int height, Point[] points, IZMobileReaderResultRgb out) {
        int[] argb = argb(format, data, dataLen, width, height);
        if (argb == null || points == null || points.length < 4 || points[0] == null) return ERR_BAD_INPUT;
        int left = width, top = height, right = 0, bottom = 0;
        for (Point p : points) {
            if (p == null) return ERR_BAD_INPUT;
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.x);
            bottom = Math.max(bottom, p.y);
        }
        left = Math.max(0, left);
        top = Math.max(0, top);
        right = Math.min(width, right);
        bottom = Math.min(height, bottom);
        if (right - left < 2 || bottom - top < 2) return ERR_BAD_INPUT;
        int w = right - left, h = bottom - top;
        byte[] rgb = new byte[w * h * 3];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = argb[(top + y) * width + left + x];
                int i = (y * w + x) * 3;
                rgb[i] = (byte) (c >> 16);
                rgb[i + 1] = (byte) (c >> 8);
                rgb[i + 2] = (byte) c;
            }
        }
        out.rgbData = rgb;
        out.rgbDataLen = rgb.length;
        out.rgbWidth = w;
        out.rgbHeight = h;
        return 0;
    }

    public int recognize(int format, byte[] data, int dataLen, int width, int height, Rect roi, int degree, IZMobileReaderResult irr) {
        if (!initialized) return ERR_NOT_INITIALIZED;
        int[] argb = argb(format, data, dataLen, width, height);
        if (argb == null) return ERR_BAD_INPUT;
        int turns = ((degree % 360) + 360) % 360 / 90;
        for (int i = 0; i < turns; i++) {
            argb = rotateClockwise(argb, width, height);
            int t = width;
            width = height;
            height = t;
        }
        String payload = readQr(argb, width, height);
        if (payload == null) return ERR_NOT_RECOGNIZED;
        Map<String, String> fields = new HashMap<>();
        for (String line : payload.split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
        int type;
        try {
            type = Integer.parseInt(fields.get("type"));
        } catch (RuntimeException e) {
            return ERR_NOT_RECOGNIZED;
        }
        if (type != 10 && type != 11) return ERR_NOT_RECOGNIZED;
        irr.clear();
        irr.docType = type;
        irr.name = fields.get("name");
        irr.rrn = fields.get("rrn");
        irr.issueDate = fields.get("issue");
        irr.licenseNumber = fields.get("licence");
        irr.securitySerial = fields.get("serial");
        irr.address = fields.get("address");
        if (type == 10) {
            irr.nameRect = box(width, height, 9.7f, 14f, 34.5f, 6f);
            irr.rrnRect = box(width, height, 9.7f, 21.5f, 34.5f, 5f);
            irr.addressRect = box(width, height, 9.7f, 28f, 45f, 10f);
            irr.dateRect = box(width, height, 34f, 40f, 24f, 5f);
            irr.photoFaceRect = box(width, height, 60f, 11f, 20f, 26f);
        } else {
            irr.licenseNumberRect = box(width, height, 32f, 8f, 43f, 7f);
            irr.nameRect = box(width, height, 32.8f, 15f, 28f, 4f);
            irr.rrnRect = box(width, height, 32.8f, 18.5f, 28f, 5f);
            irr.addressRect = box(width, height, 32.8f, 24f, 45f, 8f);
            irr.dateRect = box(width, height, 31f, 47f, 16f, 5f);
            irr.securitySerialRect = box(width, height, 71f, 37f, 11f, 4.5f);
            irr.photoFaceRect = box(width, height, 4f, 12f, 22f, 28f);
        }
        irr.rgbData = AndroidBmpUtil.save(Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888));
        irr.rgbDataLen = irr.rgbData.length;
        irr.rgbWidth = width;
        irr.rgbHeight = height;
        return 0;
    }

    /** A grey image is taken for a photocopy (2); a colour one for the real card (1). */
    public int ProcessIDCardIdentificationWithDataPtr(int format, byte[] data, int dataLen, int width, int height, IZMobileReaderResultCopyCheck out) {
        int[] argb = argb(format, data, dataLen, width, height);
        if (argb == null) return ERR_BAD_INPUT;
        int coloured = 0;
        for (int c : argb) {
            int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
            if (Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) > 24) coloured++;
        }
        out.copyCheck = coloured > argb.length / 100 ? 1 : 2;
        return 0;
    }

    private static Rect box(int width, int height, float x, float y, float w, float h) {
        return new Rect((int) (x / 86f * width), (int) (y / 54f * height),
                (int) ((x + w) / 86f * width), (int) ((y + h) / 54f * height));
    }

    private static String readQr(int[] argb, int width, int height) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, argb);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (Exception e) {
            return null;
        }
    }

    private static int[] rotateClockwise(int[] src, int width, int height) {
        int[] dst = new int[src.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                dst[x * height + (height - 1 - y)] = src[y * width + x];
            }
        }
        return dst;
    }

    private static int[] luminance(int format, byte[] data, int dataLen, int width, int height) {
        int pixels = width * height;
        if (data == null || pixels <= 0) return null;
        int[] luma = new int[pixels];
        if (format == FORMAT_NV21) {
            if (Math.min(dataLen, data.length) < pixels) return null;
            for (int i = 0; i < pixels; i++) luma[i] = data[i] & 0xFF;
            return luma;
        }
        int[] argb = argb(format, data, dataLen, width, height);
        if (argb == null) return null;
        for (int i = 0; i < pixels; i++) {
            int c = argb[i];
            luma[i] = (((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000;
        }
        return luma;
    }

    /** RGBA (4 bytes a pixel, as Bitmap.copyPixelsToBuffer gives) or RGB (3 bytes a pixel) to ARGB ints. */
    private static int[] argb(int format, byte[] data, int dataLen, int width, int height) {
        int pixels = width * height;
        if (data == null || pixels <= 0 || format != FORMAT_RGB) return null;
        int len = Math.min(dataLen, data.length);
        int bpp = len >= pixels * 4 ? 4 : len >= pixels * 3 ? 3 : 0;
        if (bpp == 0) return null;
        int[] out = new int[pixels];
        for (int i = 0; i < pixels; i++) {
            int j = i * bpp;
            out[i] = 0xFF000000 | ((data[j] & 0xFF) << 16) | ((data[j + 1] & 0xFF) << 8) | (data[j + 2] & 0xFF);
        }
        return out;
    }
}
