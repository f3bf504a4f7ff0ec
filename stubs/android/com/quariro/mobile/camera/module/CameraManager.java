// Stand-in for the quariro OCR SDK's camera driver (the camera is a device). The scene in front of the lens is an
// image given to setScene (none: the lens sees black). Preview frames are that scene as NV21 at the preview size,
// about 30 a second; a picture is the scene's own encoded bytes.
package com.quariro.mobile.camera.module;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.ByteArrayOutputStream;

public class CameraManager {
    private static final long FRAME_INTERVAL_MS = 33;
    private static byte[] scene;

    /** What the camera sees: an encoded image (JPEG or PNG), or null for nothing. */
    public static synchronized void setScene(byte[] encodedImage) {
        scene = encodedImage;
    }

    private static synchronized byte[] scene() {
        return scene;
    }

    private final Activity activity;
    private final CameraInterfaceModule.CameraResponseListener listener;
    private final int cameraId;
    private View preview;
    private boolean opened;
    private boolean previewing;
    private Point previewResolution;
    private int pictureDesireResolution = 3000000;
    private int previewSizeMaxWidth = 1280;
    private int previewOrientation = 90;
    private String flashMode = Camera.Parameters.FLASH_MODE_OFF;
    private String savedFlashMode;
    private CameraConstants.MLCameraMode cameraMode = CameraConstants.MLCameraMode.PORTRAIT;
    private byte[] frameScene;
    private byte[] frame;
    private Handler frameTimer;

    public CameraManager(Activity activity, CameraInterfaceModule.CameraResponseListener listener, int cameraId) {
        this.activity = activity;
        this.listener = listener;
        this.cameraId = cameraId;
    }

    public View getPreview() {
        if (preview == null) preview = new View(activity);
        return preview;
    }

    public void startCameraPreview() {
        if (!opened) {
            opened = true;
            listener.onCameraOpened();
        }
        if (previewing) return;
        previewing = true;
        Point picture = getPictureSize();
        int width = Math.min(previewSizeMaxWidth, 640);
        previewResolution = new Point(width, Math.max(1, width * picture.y / picture.x));
        listener.onStartCameraPreview();
        listener.notifyPreviewChanged(previewResolution.x, previewResolution.y);
    }

    public void stopCameraPreview() {
        if (!previewing) return;
        previewing = false;
        listener.onStopCameraPreview();
    }

    public void releaseCamera() {
        stopCameraPreview();
        if (opened) {
            opened = false;
            listener.onReleaseCamera();
        }
    }

    public Point getPreviewResolution() {
        return previewing ? previewResolution : null;
    }

    public Point getPreviewSize() {
        return previewResolution;
    }

    /** The scene's own size, or 4:3 at the wanted resolution when there is none. */
    public Point getPictureSize() {
        byte[] image = scene();
        if (image != null) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(image, 0, image.length, bounds);
            if (bounds.outWidth > 0 && bounds.outHeight > 0) return new Point(bounds.outWidth, bounds.outHeight);
        }
        int height = (int) Math.sqrt(pictureDesireResolution * 3 / 4.0);
        return new Point(height * 4 / 3, height);
    }

    public int getPreviewOrientation() {
        return previewOrientation;
    }

    public void changePreviewOrientation(int degree) {
        previewOrientation = degree;
    }

    public void setCameraOrientation(CameraConstants.MLCameraMode mode) {
        cameraMode = mode;
    }

    public void setFlashMode(String mode) {
        flashMode = mode;
    }

    public void setFlashModeOnce(String mode) {
        savedFlashMode = flashMode;
        flashMode = mode;
    }

    public void rollbackFlashMode() {
        if (savedFlashMode != null) flashMode = savedFlashMode;
        savedFlashMode = null;
    }

    public void setPictureDesireResolution(int resolution) {
        pictureDesireResolution = resolution;
    }

    public void setPreviewSizeMaxWidth(int width) {
        previewSizeMaxWidth = width;
    }

    public void requestOneShotPreviewFrame(Handler handler, int what) {
        requestPreviewFrame(handler, what);
    }

    /** The next frame reaches the handler when the camera has it (a frame interval later), not queued there now. */
    public void requestPreviewFrame(Handler handler, int what) {
        if (!previewing) return;
        if (frameTimer == null || frameTimer.getLooper() != handler.getLooper()) frameTimer = new Handler(handler.getLooper());
        frameTimer.postDelayed(() -> {
            if (previewing) handler.obtainMessage(what, previewFrame()).sendToTarget();
        }, FRAME_INTERVAL_MS);
    }

    /** -1 when the camera is not open; otherwise the picture arrives on the handler. */
    public int requestTakePicture(Handler handler, int what) {
        if (!opened) return -1;
        byte[] picture = scene();
        if (picture == null) {
            Point size = getPictureSize();
            Bitmap black = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            black.compress(Bitmap.CompressFormat.JPEG, 90, out);
            picture = out.toByteArray();
        }
        // The picture is the scene's own encoded bytes, or a black JPEG when there is no scene,
        // with previewOrientation in arg1. The flash mode set above never changes it here, whereas
        // a real camera fires its flash according to that mode.
        Message msg = handler.obtainMessage(what, previewOrientation, 0, picture);
        handler.sendMessage(msg);
        return 0;
    }

    /**
     * Unlike a real camera, whose successive preview frames differ and carry colour, this stub
     * builds one NV21 frame per scene. Only the luma plane holds the image, scaled to the preview
     * size. The chroma half stays at 128, which is neutral, so the frame has no colour. The same
     * array is returned again until setScene gives another image.
     */
    private byte[] previewFrame() {
        Point size = previewResolution;
        byte[] image = scene();
        if (frame != null && image == frameScene) return frame;
        byte[] nv21 = new byte[size.x * size.y * 3 / 2];
        java.util.Arrays.fill(nv21, size.x * size.y, nv21.length, (byte) 128);
        Bitmap bitmap = image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap != null) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, size.x, size.y, true);
            int[] pixels = new int[size.x * size.y];
            scaled.getPixels(pixels, 0, size.x, 0, 0, size.x, size.y);
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                nv21[i] = (byte) ((((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000);
            }
        }
        frameScene = image;
        frame = nv21;
        return nv21;
    }
}
