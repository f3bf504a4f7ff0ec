// Stand-in for the quariro OCR SDK (not served): the scan screen's camera. It shows the preview and the guide
// overlay, watches preview frames for the card, takes the picture when the card has been found long enough (or on
// the capture button), and hands the picture's area to the listener with code -1 (-1979019264 when the shot failed).
package com.quariro.mobile.recogdemolib;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.quariro.mobile.camera.CameraHandler;
import com.quariro.mobile.camera.module.CameraInterfaceModule;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.view.overlay.CameraOverlayView;

public class CameraPreviewInterface implements CameraInterfaceModule.CameraCallbackInterface {
    public static final int RESULT_PICTURE = -1;
    public static final int RESULT_PICTURE_FAILED = -1979019264;

    public interface MoveToRecognizeActivityListener {
        void callback(Rect pictureROI, int resultCode);

        void onCameraStarted();
    }

    public interface PreviewCallbackListener {
        void onPreviewImage(byte[] frame, int width, int height);
    }

    public interface SwitchModeCallbackListener {
        void previewToManualCallback();

        void manualToPreviewCallback();
    }

    private final Activity activity;
    private final MoveToRecognizeActivityListener listener;
    private CameraHandler cameraHandler;
    private CameraOverlayView overlayView;
    private View captureButton;
    private int pictureDesireResolution;
    private int recogType = 1;
    private boolean autoCaptureEnabled;
    private float thresholdInner = 0.1f;
    private float thresholdOuter = 0.1f;
    private long takePictureDelayTime;
    private long autoCaptureWaitTime;
    private CameraInterfaceModule.StartCameraFailedCallbackListener startCameraFailedListener;
    private boolean running;

    public CameraPreviewInterface(Activity activity, MoveToRecognizeActivityListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setPictureDesireResolution(int resolution) { pictureDesireResolution = resolution; }
    public void setRecogType(int recogType) { this.recogType = recogType; }
    public void setAutoCaptureEnable(boolean enable) { autoCaptureEnabled = enable; }
    public void setStartCameraFailedListener(CameraInterfaceModule.StartCameraFailedCallbackListener listener) { startCameraFailedListener = listener; }

    public void setAutoCaptureThreshold(float threshold) {
        thresholdInner = threshold;
        thresholdOuter = threshold;
    }

    public void setTakePictureDelayTime(int delay) { takePictureDelayTime = delay; }
    public void setAutoCaptureWaitTime(int wait) { autoCaptureWaitTime = wait; }

    public void onCreate() {
        cameraHandler = new CameraHandler(activity, this, 0);
        cameraHandler.setPictureDesireResolution(pictureDesireResolution);
        cameraHandler.setRecogType(recogType);
        cameraHandler.setAutoCaptureEnable(autoCaptureEnabled);
        cameraHandler.setCopyCheckEnable(false);
        cameraHandler.setStartCameraFailedCallbackListener(startCameraFailedListener);
        cameraHandler.setTakePictureFailedCallbackListener(new CameraInterfaceModule.TakePictureFailedCallbackListener() {
            @Override
            public void callback() {
                listener.callback(new Rect(), RESULT_PICTURE_FAILED);
            }
        });
        cameraHandler.setPictureCallbackListener(new CameraInterfaceModule.PictureCallbackListener() {
            @Override
            public void callback() {
                running = false;
                Point size = cameraHandler.getPictureSize();
                listener.callback(new Rect(0, 0, size.x, size.y), RESULT_PICTURE);
            }
        });
        cameraHandler.setPreviewPictureCallbackListener(new CameraInterfaceModule.PreviewPictureCallbackListener() {
            @Override
            public void callback(byte[] previewMat, Point[] edgePoints) {
                cameraHandler.mlTakePicture();
            }
        });
    }

    /** The preview and the overlay go into the view with previewLayoutId; the capture button takes the picture. */
    public void initLayout(View captureButton, CameraOverlayView overlayView, int previewLayoutId) {
        this.overlayView = overlayView;
        this.captureButton = captureButton;
        ViewGroup container = activity.findViewById(previewLayoutId);
        if (container != null) {
            container.addView(cameraHandler.getPreview(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(overlayView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (captureButton != null) {
            captureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!running) return;
                    // A click during edge detection is honoured when the detection task ends.
                    if (cameraHandler.getManualFlag() == 0) cameraHandler.setOnClickButton(true);
                    else cameraHandler.mlTakePicture();
                }
            });
        }
    }

    public void onResume() {
        start();
    }

    public void onRestart() {
        RecognizeResult.getInstance().clean();
        start();
    }

    private void start() {
        if (cameraHandler == null || running) return;
        running = true;
        cameraHandler.startCameraPreview();
        cameraHandler.setCameraPreviewOrientation();
        cameraHandler.onResume();
        if (MIDReaderProfile.getInstance().FIND_EDGE_ON_PREVIEW) cameraHandler.takeOneShotPreviewPicture();
        listener.onCameraStarted();
    }

    public void onPause() {
        running = false;
        if (cameraHandler != null) cameraHandler.stopCameraPreview();
    }

    public void release() {
        running = false;
        if (cameraHandler != null) cameraHandler.releaseCamera();
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        if (captureButton != null) captureButton.setEnabled(enabled);
    }

    @Override
    public CameraOverlayView getOverlayView() {
        return overlayView;
    }

    @Override
    public float getAutoCaptureThresholdInner() { return thresholdInner; }

    @Override
    public float getAutoCaptureThresholdOuter() { return thresholdOuter; }

    @Override
    public long getAutoCaptureWaitTime() { return takePictureDelayTime + autoCaptureWaitTime; }
}
