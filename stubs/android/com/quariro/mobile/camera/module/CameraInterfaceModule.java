// Stand-in for the quariro OCR SDK (not served): the callback interfaces between the camera, its handler and the screen.
package com.quariro.mobile.camera.module;

import android.graphics.Point;
import android.os.Message;

import com.quariro.mobile.view.overlay.CameraOverlayView;

public class CameraInterfaceModule {
    public interface CameraCallbackInterface {
        void setButtonEnabled(boolean enabled);

        CameraOverlayView getOverlayView();

        float getAutoCaptureThresholdInner();

        float getAutoCaptureThresholdOuter();

        long getAutoCaptureWaitTime();
    }

    public interface CameraResponseListener {
        void responseTakePicture(Message msg);

        void responseTakePictureComplete();

        void responseTakeCopyCheckPicture(Message msg);

        void responseTakeCopyCheckOnlyPicture(Message msg);

        void responseTakePreviewPictureRecog(Message msg);

        void responseOneShotPreviewPicture(Message msg);

        void onStartCameraFailed();

        void onCameraError(String error);

        void onCameraOpened();

        void onReleaseCamera();

        void onStartCameraPreview();

        void onStopCameraPreview();

        void notifyPreviewChanged(int previewWidth, int previewHeight);
    }

    public interface PreviewPictureCallbackListener {
        void callback(byte[] previewMat, Point[] edgePoints);
    }

    public interface TakePictureFailedCallbackListener {
        void callback();
    }

    public interface PictureCallbackListener {
        void callback();
    }

    public interface CopyCheckOnlyPictureCallbackListener {
        void callback();
    }

    public interface StartCameraFailedCallbackListener {
        void callback();
    }

    public interface PreviewStartNotificationListener {
        void onCameraOpened();

        void onCameraReleased();

        void onStartCameraPreview();
    }
}
