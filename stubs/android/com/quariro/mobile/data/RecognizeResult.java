// Stand-in for the quariro OCR SDK (not served): the shared state of one scan: the captured picture, the corners
// found, and what the reader read from the card (fields, boxes, result image).
package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultRgb;
import com.quariro.mobile.util.AndroidBmpUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class RecognizeResult {
    private static final RecognizeResult INSTANCE = new RecognizeResult();

    public static RecognizeResult getInstance() {
        return INSTANCE;
    }

    private byte[] origin;
    private byte[] rawOrigin;
    private byte[] copyCheckOrigin;
    private Point[] edgePoints;
    private Point[] croppedPoints;
    private int originWidth, originHeight;
    private boolean enableCopyCheck;
    private boolean isGrayScale;
    private int recognizeResult = -1;
    private float elapsedTime;
    private int recogType;
    private byte[] resultImage;
    private final IDCardRecognizeResult idCardRecognizeResult = new IDCardRecognizeResult();

    public synchronized void clean() {
        origin = rawOrigin = copyCheckOrigin = resultImage = null;
        edgePoints = croppedPoints = null;
        originWidth = originHeight = 0;
        enableCopyCheck = false;
        isGrayScale = false;
        recognizeResult = -1;
        recogType = 0;
        idCardRecognizeResult.set(new IZMobileReaderResult());
    }

    /** True while the copy-check shot of the same scan is still to come. */
    public boolean enableNextShot() {
        return enableCopyCheck;
    }

    public void setEnableCopyCheck(boolean enable) {
        enableCopyCheck = enable;
    }

    public void storeOrigin(Context context, InputStream stream) {
        origin = readAll(stream);
    }

    public void storeCopyCheckOrigin(InputStream stream) {
        copyCheckOrigin = readAll(stream);
    }

    public void storeCopyCheckOrigin(Context context, InputStream stream) {
        copyCheckOrigin = readAll(stream);
    }

    public void storeRawOrigin(Context context, byte[] raw) {
        rawOrigin = raw;
    }

    public byte[] origin() {
        return origin;
    }

    public byte[] copyCheckOrigin() {
        return copyCheckOrigin;
    }

    public Bitmap getOriginImage() {
        return origin == null ? null : BitmapFactory.decodeByteArray(origin, 0, origin.length);
    }

    public Point[] getEdgePoints() { return edgePoints; }
    public void storeEdgePoints(Point[] points) { edgePoints = points; }
    public Point[] getCroppedPoints() { return croppedPoints; }
    public void setCroppedPoints(Point[] points) { croppedPoints = points; }
    public void setOriginWidth(int width) { originWidth = width; }
    public void setOriginHeight(int height) { originHeight = height; }
    public int getOriginImageWidth() { return originWidth; }
    public int getOriginImageHeight() { return originHeight; }
    public void setIsGrayScale(boolean gray) { isGrayScale = gray; }
    public boolean isGrayScale() { return isGrayScale; }

    public void setRecognizeResult(int code) {
        recognizeResult = code;
    }

    public void setRecognizeResult(Context context, int code, IZMobileReaderResult irr, float elapsed) {
        recognizeResult = code;
        elapsedTime = elapsed;
        if (code == 0 && irr != null) {
            recogType = irr.docType;
            idCardRecognizeResult.set(irr);
            resultImage = irr.rgbData;
        }
    }

    public void setRecognizeResultBackside(Context context, int code, IZMobileReaderResultRgb rgb, float elapsed) {
        storeCrop(code, rgb, elapsed);
    }

    public void setRecognizeResultFail(Context context, int code, IZMobileReaderResultRgb rgb, float elapsed) {
        storeCrop(code, rgb, elapsed);
    }

    private void storeCrop(int code, IZMobileReaderResultRgb rgb, float elapsed) {
        recognizeResult = code;
        elapsedTime = elapsed;
        if (code == 0 && rgb != null && rgb.rgbData != null) {
            int[] argb = new int[rgb.rgbWidth * rgb.rgbHeight];
            for (int i = 0; i < argb.length; i++) {
                int j = i * 3;
                argb[i] = 0xFF000000 | ((rgb.rgbData[j] & 0xFF) << 16) | ((rgb.rgbData[j + 1] & 0xFF) << 8) | (rgb.rgbData[j + 2] & 0xFF);
            }
            resultImage = AndroidBmpUtil.save(Bitmap.createBitmap(argb, rgb.rgbWidth, rgb.rgbHeight, Bitmap.Config.ARGB_8888));
        }
    }

    /** 0 when the last scan was read; else the reader's error code (-1 before any scan). */
    public int getRecognizeResult() { return recognizeResult; }
    public float getElapsedTime() { return elapsedTime; }

    /** The kind of document read: 10 resident card, 11 driver licence. */
    public int getRecogType() { return recogType; }

    public IDCardRecognizeResult getIDCardRecognizeResult() { return idCardRecognizeResult; }

    public PassportRecognizeResult getPassportRecognizeResult() { return null; }

    public Rect getFaceRect() { return idCardRecognizeResult.getPhotoFaceRect(); }

    /** The card as the reader read it; with masking, the back half of the resident number is covered. */
    public Bitmap getRecogResultImage(boolean masking) {
        if (resultImage == null) return null;
        Bitmap bitmap = BitmapFactory.decodeByteArray(resultImage, 0, resultImage.length);
        if (bitmap == null || !masking) return bitmap;
        Bitmap masked = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Rect rrn = idCardRecognizeResult.getRrnRect();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        new Canvas(masked).drawRect(new Rect(rrn.left + rrn.width() / 2, rrn.top, rrn.right, rrn.bottom), paint);
        return masked;
    }

    private static byte[] readAll(InputStream stream) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            int n;
            while ((n = stream.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
