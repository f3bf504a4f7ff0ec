/*
 * Runs an Android camera capture flow with edge detection on top of CameraManager. Public methods
 * ask CameraManager for full pictures or preview frames, passing messageHandler and a message
 * code. Each reply comes back as a Message that messageHandler routes by its what code to a method
 * of cameraResponseListener. Full pictures are stored into the RecognizeResult singleton on a
 * background AsyncTask and then reported to listeners on the UI thread. Preview frames are thinned
 * by a pass-frame countdown, then handed to the preview-picture listener or run through a
 * FindEdgePointsTask whose result drives overlay feedback, the next one-shot frame request or an
 * auto capture. The edge tasks use the reader that onResume last built through initFindEdgeReader.
 */
package com.quariro.mobile.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.view.Surface;
import android.view.View;

import com.quariro.izmobilereader.IZMobileleader;
import com.quariro.mobile.camera.module.CameraConstants;
import com.quariro.mobile.camera.module.CameraInterfaceModule;
import com.quariro.mobile.camera.module.CameraManager;
import com.quariro.mobile.camera.module.CameraUtilities;
import com.quariro.mobile.data.LibInfo;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.recogdemolib.CameraPreviewInterface;
import com.quariro.mobile.util.BeepSoundPool;
import com.quariro.mobile.util.CommonUtils;
import com.quariro.mobile.view.overlay.CameraOverlayView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Capture replies are not handled by this Handler's own queue. Every request passes the separate
 * messageHandler field to CameraManager, so the replies arrive there.
 */
public class CameraHandler extends Handler {
    // message
    protected static final int MSG_TAKE_PICTURE = 103;
    /**
     * These codes, together with MSG_TAKE_PICTURE, are passed to CameraManager as the reply's what
     * value, and messageHandler switches on them. A new code needs its own case there, or its
     * reply reaches only the trailing removeMessages call.
     */
    protected static final int MSG_ONESHOT_PREVIEW_PICTURE = 106;
    protected static final int MSG_PREVIEW_PICTURE_RECOG = 107;
    protected static final int MSG_TAKE_COPYCHECK_PICTURE = 109;
    protected static final int MSG_TAKE_COPYCHECK_ONLY_PICTURE = 110;

    // setting
    private static final int DEFAULT_WAIT_LIMIT = 100;

    /**
     * These are static, so every CameraHandler instance shares the auto-capture streak timestamps.
     * A value of 0 marks that no streak has started, and onStopCameraPreview puts both back to 0.
     */
    private static long firstFoundEdgeTime = 0;
    private static long lastFoundEdgeTime = 0;

    /**
     * When true, mlTakePreviewPictureRecog and takeOneShotPreviewPicture call
     * previewToManualCallback instead of requesting a frame. This happens only if
     * switchModeCallbackListener is set; without a listener, the frame is requested as usual.
     */
    private boolean previewDisabled = false;

    /**
     * Supplies the overlay view, the auto-capture thresholds, the wait time and the capture button
     * state. It is used without null checks, so the constructor argument must be non-null.
     */
    private CameraInterfaceModule.CameraCallbackInterface cameraCallbackInterface;
    /**
     * The responses null-check the picture, start-failed and preview-start listeners before
     * calling them. The take-picture-failed, copy-check-only and preview-picture listeners are
     * called directly, so they must be set before any flow that reaches them.
     */
    private CameraInterfaceModule.PreviewPictureCallbackListener previewPictureCallbackListener;
    private CameraInterfaceModule.TakePictureFailedCallbackListener takePictureFailedCallbackListener;
    private CameraInterfaceModule.PictureCallbackListener pictureCallbackListener;
    private CameraInterfaceModule.CopyCheckOnlyPictureCallbackListener copyCheckOnlyPictureCallbackListener;
    private CameraInterfaceModule.StartCameraFailedCallbackListener startCameraFailedCallbackListener;
    private CameraInterfaceModule.PreviewStartNotificationListener previewStartNotificationListener;
    private CameraPreviewInterface.SwitchModeCallbackListener switchModeCallbackListener;

    private Activity activity;
    private CameraManager cameraManager;
    private CameraPreviewInterface.PreviewCallbackListener previewCallbackListener;
    /**
     * Only the latest edge task is kept. Each findEdge method cancels the previous task before
     * replacing it.
     */
    private FindEdgePointsTask findEdgeTask;
    /**
     * Replaced by a new instance on every call to initFindEdgeReader, so on every onResume.
     */
    private IZMobileleader edgeReader;

    // mode flag
    private boolean previewCaptureEnabled;
    /**
     * When true, a normal shot taken while RecognizeResult.enableNextShot() is false is followed
     * by a flash-forced copy-check shot.
     */
    private boolean copyCheckEnabled;
    /**
     * When true, edge results can trigger mlTakePicture, and restoreAfterCaptureFailure restarts
     * the one-shot frame loop.
     */
    private boolean autoCaptureEnabled;
    private boolean guideOverlayEnabled;

    // manual flag
    private int manualFlag;

    protected int mFocusCount = 0;
    protected int mMovedFocusCount = 0;

    /**
     * Read when the reader is configured, when each edge task is created and when one-shot frames
     * are routed. A change therefore reaches the reader's domain and configuration only at the
     * next onResume.
     */
    private int recogType = -1;
    // preview frames still to skip before the next one is processed
    private int passFrameCount = MIDReaderProfile.getInstance().PASS_FRAMES_PER_USE;
    /**
     * Receives camera lifecycle events directly from CameraManager, because the constructor passes
     * it in. It also receives capture data forwarded by messageHandler.
     */
    protected CameraInterfaceModule.CameraResponseListener cameraResponseListener =
            new CameraInterfaceModule.CameraResponseListener() {

                @Override
                public void responseTakePicture(Message msg) {

                    // The button is enabled again by notifyPreviewChanged, by
                    // restoreAfterCaptureFailure, or by setCameraPreviewOrientation when the
                    // display rotation has changed.
                    cameraCallbackInterface.setButtonEnabled(false);
                    byte[] bytes = (byte[]) msg.obj;

                    // The bytes are null when getRotatedPictureBytes could not decode the bitmap.
                    // On that path only the failed listener is told, and nothing is stored.
                    if (bytes == null || bytes.length == 0) {
                        getTakePictureFailedCallbackListener(CameraHandler.this).callback();
                        return;
                    }

                    ByteArrayInputStream in = new ByteArrayInputStream(bytes);

                    // Storing runs on THREAD_POOL_EXECUTOR, off the UI thread and not queued
                    // behind other serial AsyncTasks. onPostExecute then runs back on the UI
                    // thread, where the callbacks and camera calls happen.
                    new AsyncTask<ByteArrayInputStream, Void, Void>() {
                        @Override
                        protected Void doInBackground(ByteArrayInputStream... inputStreams) {
                            // When enableNextShot() is false, the previous result is cleared so
                            // this shot starts a fresh result. When it is true, the earlier data
                            // is kept and this origin is stored alongside it.
                            if(!RecognizeResult.getInstance().enableNextShot())
                                RecognizeResult.getInstance().clean();

                            RecognizeResult.getInstance().storeOrigin(activity.getApplicationContext(), inputStreams[0]);

                            try {
                                inputStreams[0].close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void o) {
                            // This branch runs the first half of a copy-check pair.
                            // responseTakePictureComplete already stopped the preview, so it is
                            // restarted and its orientation reapplied. onResume then rebuilds the
                            // reader and clears the click flag before the flash-forced second shot
                            // is requested. That shot's reply returns as
                            // MSG_TAKE_COPYCHECK_PICTURE.
                            if((isCopyCheckEnabled(CameraHandler.this)) && (!RecognizeResult.getInstance().enableNextShot())) { // CC CAPTURE 시점일 때
                                RecognizeResult.getInstance().setEnableCopyCheck(true);

                                startCameraPreview();
                                setCameraPreviewOrientation();
                                onResume();
                                takeCopyCheckPicture();
                            } else { // 일반 촬영 캡춰 시
                                if(getPictureCallbackListener(CameraHandler.this) != null) {
                                    getPictureCallbackListener(CameraHandler.this).callback();
                                }
                            }
                            super.onPostExecute(o);
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, in);
                }

                @Override
                public void responseTakePictureComplete() {
                    // messageHandler calls this before rotating and dispatching the bytes, so the
                    // preview is already stopped while the picture is stored.
                    stopCameraPreview();
                }

                @Override
                public void responseTakeCopyCheckPicture(Message msg) {
                    // Unlike MSG_TAKE_PICTURE, this reply's bytes are not passed through
                    // getRotatedPictureBytes; they arrive as CameraManager sent them.
                    byte[] bytes = (byte[]) msg.obj;

                    if (bytes == null || bytes.length == 0) {
                        getTakePictureFailedCallbackListener(CameraHandler.this).callback();
                        return;
                    }

                    ByteArrayInputStream in = new ByteArrayInputStream(bytes);

                    new AsyncTask<ByteArrayInputStream, Void, Void>() {
                        @Override
                        protected Void doInBackground(ByteArrayInputStream... inputStreams) {
                            //Origin 이미지 저장
                            RecognizeResult.getInstance().storeCopyCheckOrigin(inputStreams[0]);

                            try {
                                inputStreams[0].close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void o) {
                            // Undoes the one-shot flash forced in takeCopyCheckPicture.
                            rollbackCameraFlashMode();
                            // In preview-capture mode, the preview-picture listener is called with
                            // a null frame and null edge points rather than with image data.
                            // Otherwise the picture listener is told, if one is set.
                            if (isPreviewCaptureEnabled(CameraHandler.this)) {
                                notifyPreviewPictureCallback(null, null);
                            } else if (getPictureCallbackListener(CameraHandler.this) != null) {
                                getPictureCallbackListener(CameraHandler.this).callback();
                            }
                            super.onPostExecute(o);
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, in);

                }

                @Override
                public void responseTakeCopyCheckOnlyPicture(Message msg) {
                    byte[] bytes = (byte[]) msg.obj;

                    if (bytes == null || bytes.length == 0) {
                        getTakePictureFailedCallbackListener(CameraHandler.this).callback();
                        return;
                    }

                    ByteArrayInputStream in = new ByteArrayInputStream(bytes);

                    new AsyncTask<ByteArrayInputStream, Void, Void>() {
                        @Override
                        protected Void doInBackground(ByteArrayInputStream... inputStreams) {
                            RecognizeResult.getInstance().storeCopyCheckOrigin(activity.getApplicationContext(), inputStreams[0]);

                            try {
                                inputStreams[0].close(); // preview image 는 post execute 에서 delete 되었으나 리소스 환수위해 close
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void o) {
                            // Restores the flash mode that takeCopyCheckOnlyPicture forced with
                            // setCameraFlashModeOnce. It runs only after the image has been
                            // stored, and then copyCheckOnlyPictureCallbackListener, which must be
                            // set, is called.
                            rollbackCameraFlashMode();
                            invokeCopyCheckOnlyCallback();

                            super.onPostExecute(o);
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, in);

                }

                @Override
                public void responseTakePreviewPictureRecog(Message msg) {
                    // Frames are dropped until CameraManager reports a preview resolution.
                    if (getPreviewResolution() == null) {
                        return;
                    }

                    CommonUtils.log("i", "mleader preview picture recog");

                    // The counter starts at PASS_FRAMES_PER_USE (N). A frame that finds the
                    // counter above 0 decrements it and is dropped. A frame that finds it at 0
                    // resets it to N and is delivered, so one frame in N+1 passes. For example,
                    // with N=2, frames 1 and 2 are dropped and frame 3 is delivered.
                    if (getPassFrameCount(CameraHandler.this) > 0) {
                        decrementPassFrameCount(CameraHandler.this);
                        return;
                    }

                    passFrameCount = MIDReaderProfile.getInstance().PASS_FRAMES_PER_USE;
                    notifyPreviewPictureCallback((byte[]) msg.obj, null);
                }

                @Override
                public void responseOneShotPreviewPicture(Message msg) {
                    if (getPreviewResolution() == null) {
                        return;
                    }

                    // One-shot frames arrive only after a request, so a dropped frame must request
                    // the next one here. Without this call the frame loop would stop at the first
                    // skipped frame.
                    if (getPassFrameCount(CameraHandler.this) > 0) {
                        decrementPassFrameCount(CameraHandler.this);
                        takeOneShotPreviewPicture();
                        return;
                    }

                    passFrameCount = MIDReaderProfile.getInstance().PASS_FRAMES_PER_USE;

                    // The optional raw-preview listener sees every frame that passes the
                    // countdown, with the current resolution, before any routing.
                    if (previewCallbackListener != null) {
                        Point previewSize = getPreviewResolution();
                        previewCallbackListener.onPreviewImage((byte[]) msg.obj, previewSize.x, previewSize.y);
                    }

                    if (getRecogType(CameraHandler.this) == 17) {
                        // this recognition type gets the frame without edge detection
                        notifyPreviewPictureCallback((byte[]) msg.obj, null);
                    } else {
                        // In preview-capture mode, a found edge hands the frame and its points to
                        // the preview-picture listener. Otherwise, edge results drive overlay
                        // feedback and auto capture.
                        if (isPreviewCaptureEnabled(CameraHandler.this)) {
                            findEdgeAndRecognize((byte[]) msg.obj);
                        } else {
                            findEdgeAndAutoCapture((byte[]) msg.obj);
                        }
                    }

                }

                @Override
                public void onStartCameraFailed() {
                    CommonUtils.log("e", "StartCameraFailed");
                    if (getStartCameraFailedCallbackListener(CameraHandler.this) != null) {
                        getStartCameraFailedCallbackListener(CameraHandler.this).callback();
                    }
                }

                @Override
                public void onCameraError(String error) {
                    CommonUtils.log("e", "onCameraError "+ error);
                }

                @Override
                public void onCameraOpened() {
                    CommonUtils.log("v", "[CameraHandler] Camera Opened");
                    if (getPreviewStartNotificationListener(CameraHandler.this) != null) {
                        getPreviewStartNotificationListener(CameraHandler.this).onCameraOpened();
                    }
                }

                @Override
                public void onReleaseCamera() {
                    if (getPreviewStartNotificationListener(CameraHandler.this) != null) {
                        getPreviewStartNotificationListener(CameraHandler.this).onCameraReleased();
                    }
                }

                @Override
                public void onStartCameraPreview() {
                    if (getPreviewStartNotificationListener(CameraHandler.this) != null) {
                        getPreviewStartNotificationListener(CameraHandler.this).onStartCameraPreview();
                    }
                }

                @Override
                public void onStopCameraPreview() {
                    // Clearing both timestamps makes the next found edge after the preview
                    // restarts begin a new wait in findEdgeAndAutoCapture.
                    setFirstFoundEdgeTime(0L);
                    setLastFoundEdgeTime(0L);
                }

                @Override
                public void notifyPreviewChanged(int previewWidth, int previewHeight) {
                    // A preview size change ends any capture in progress from the button's point
                    // of view, so the button is enabled again.
                    getCameraCallbackInterface(CameraHandler.this).setButtonEnabled(true);
                }
            };
    private static Object lock = new Object();
    /**
     * Set by the UI when the capture button is pressed. While it is true, findEdgeAndAutoCapture
     * starts no new detection, and a task that finishes takes the picture instead. onResume clears
     * it.
     */
    private boolean onClickButton = false;

    /**
     * The messageHandler field is initialised before this body runs. Its no-argument Handler binds
     * to the looper of the constructing thread, so replies are handled on that thread. manualFlag
     * starts at 1, the value a finished edge task also leaves.
     */
    public CameraHandler(Activity activity, CameraInterfaceModule.CameraCallbackInterface cameraCallbackInterface, int cameraId) {
        this.previewDisabled = false;

        this.manualFlag = 1;

        this.activity = activity;
        this.cameraCallbackInterface = cameraCallbackInterface;

        cameraManager = new CameraManager(activity, cameraResponseListener, cameraId);

        LibInfo.printInfo();
    }

    public void changePreviewOrientation(int degree) {
        cameraManager.changePreviewOrientation(degree);
    }

    public int getManualFlag() {
        return this.manualFlag;
    }

    public Point getPictureSize() {
        return cameraManager.getPictureSize();
    }

    public View getPreview() {
        return cameraManager.getPreview();
    }

    public Point getPreviewResolution() {
        return cameraManager.getPreviewResolution();
    }

    public Point getPreviewSize() {
        return cameraManager.getPreviewSize();
    }

    public boolean isOnClickButton() {
        return onClickButton;
    }

    /**
     * The beep plays if it has not played yet, or resumes if paused; otherwise there is no sound.
     * The picture reply returns as MSG_TAKE_PICTURE. A -1 from the request means no reply will
     * come, so failure handling runs at once.
     */
    public void mlTakePicture() {

        if (MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND) {

            if (!BeepSoundPool.getInstance().isPlayed()) {
                BeepSoundPool.getInstance().playBeepSound();
            }

            else if (BeepSoundPool.getInstance().isPaused()) {
                BeepSoundPool.getInstance().resumeBeepSound();
            }
        }

        if (cameraManager.requestTakePicture(messageHandler, MSG_TAKE_PICTURE) == -1) {
            restoreAfterCaptureFailure();
        }
    }

    public void mlTakePreviewPictureRecog() {

        // with the preview disabled, switch to manual mode instead of requesting a frame
        if (previewDisabled && switchModeCallbackListener != null) {
            switchModeCallbackListener.previewToManualCallback();
            return;
        }

        // The frame's reply is MSG_PREVIEW_PICTURE_RECOG, which goes through the pass-frame
        // countdown and then straight to the preview-picture listener, without edge detection.
        cameraManager.requestPreviewFrame(messageHandler, MSG_PREVIEW_PICTURE_RECOG);
    }

    /**
     * Clears the click flag and rebuilds the edge reader using the current recogType. The early
     * return is the last statement, so a failed initialisation is only logged inside
     * initFindEdgeReader.
     */
    public void onResume() {


        this.manualFlag = 1;

        setOnClickButton(false);

        if (!initFindEdgeReader()) {
            return;
        }
    }

    public void releaseCamera() {
        cameraManager.releaseCamera();
    }

    /**
     * Paired with setCameraFlashModeOnce: the copy-check responses call this after storing their
     * image.
     */
    public void rollbackCameraFlashMode() {
        cameraManager.rollbackFlashMode();
    }

    public void setAutoCaptureEnable(boolean enable) {
        this.autoCaptureEnabled = enable;
    }

    public void setCameraFlashModeOnce(String flashMode) {
        cameraManager.setFlashModeOnce(flashMode);
    }

    public void setCameraOrientation(CameraConstants.MLCameraMode mode) {
        cameraManager.setCameraOrientation(mode);
    }

    /**
     * Holds the last display rotation applied by setCameraPreviewOrientation. It starts at 0, the
     * value of Surface.ROTATION_0, so a call made while the display is still at ROTATION_0 returns
     * early without changing anything.
     */
    private int lastPreviewRotation;
    public void setCameraPreviewOrientation() {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        if(lastPreviewRotation == rotation) {
            return;
        }
        lastPreviewRotation = rotation;

        int degree = 0;

        switch (rotation) {
            case Surface.ROTATION_0:
                degree = 0;
                break;

            case Surface.ROTATION_90:
                degree = 90;
                break;

            case Surface.ROTATION_180:
                degree = 180;
                break;

            case Surface.ROTATION_270:
                degree = 270;
                break;
        }

        int previewOrientation = cameraManager.getPreviewOrientation();
        // The display rotation in degrees is subtracted from the camera's preview orientation and
        // wrapped into the range 0 to 359. For example, a preview orientation of 90 with
        // ROTATION_270 gives (90 - 270 + 360) % 360 = 180.
        changePreviewOrientation(((previewOrientation - degree) + 360)%360);
        cameraCallbackInterface.setButtonEnabled(true);
    }

    public void setCopyCheckEnable(boolean enable) {
        this.copyCheckEnabled = enable;
    }

    public void setCopyCheckOnlyCallbackListener(CameraInterfaceModule.CopyCheckOnlyPictureCallbackListener copyCheckOnlyCallback) {
        this.copyCheckOnlyPictureCallbackListener = copyCheckOnlyCallback;
    }

    public void setDebugable(boolean isDebugable) {
        CameraConstants.DEBUGABLE = isDebugable;
    }

    /**
     * Re-enabling the preview notifies the mode listener at once. Disabling it takes effect only
     * at the next frame request, which then switches to manual mode.
     */
    public void setDisalbePreview(boolean disaled) {
        this.previewDisabled = disaled;
        if (!this.previewDisabled && this.switchModeCallbackListener != null) {
            this.switchModeCallbackListener.manualToPreviewCallback();
        }
    }

    public void setFlashMode(String flashMode) {
        cameraManager.setFlashMode(flashMode);
    }

    public void setManualFlag(int flag) {
        this.manualFlag = flag;
    }

    public void setOnClickButton(boolean clicked) {
        onClickButton = clicked;
    }

    public void setPictureCallbackListener(CameraInterfaceModule.PictureCallbackListener pictureCallback) {
        this.pictureCallbackListener = pictureCallback;
    }

    /**
     * Zero or negative values are ignored, so CameraManager keeps its previous desired resolution.
     */
    public void setPictureDesireResolution(int resolution) {
        if (resolution > 0) {
            cameraManager.setPictureDesireResolution(resolution);
        }
    }

    public void setPreviewCallbackListener(CameraPreviewInterface.PreviewCallbackListener previewCallback) {
        this.previewCallbackListener = previewCallback;
    }

    public void setPreviewCaptureEnable(boolean enable) {
        this.previewCaptureEnabled = enable;
    }

    public void setPreviewPictureCallbackListener(CameraInterfaceModule.PreviewPictureCallbackListener previewCallback) {
        this.previewPictureCallbackListener = previewCallback;
    }

    public void setPreviewSizeMaxWidth(int PreviewSizeMaxWidth) {
        cameraManager.setPreviewSizeMaxWidth(PreviewSizeMaxWidth);
    }

    public void setPreviewStartNotificationListener(CameraInterfaceModule.PreviewStartNotificationListener previewStartNotificationListener) {
        this.previewStartNotificationListener = previewStartNotificationListener;
    }

    public void setRecogType(int recogType) {
        this.recogType = recogType;
    }

    public void setStartCameraFailedCallbackListener(CameraInterfaceModule.StartCameraFailedCallbackListener startCameraFailedCallbackListener) {
        this.startCameraFailedCallbackListener = startCameraFailedCallbackListener;
    }

    public void setSwitchModeCallbackListener(CameraPreviewInterface.SwitchModeCallbackListener switchModeCallbackListener) {
        this.switchModeCallbackListener = switchModeCallbackListener;
    }

    public void setTakePictureFailedCallbackListener(CameraInterfaceModule.TakePictureFailedCallbackListener takePictureFailedCallbackListener) {
        this.takePictureFailedCallbackListener = takePictureFailedCallbackListener;
    }

    public void startCameraPreview() {
        cameraManager.startCameraPreview();
    }

    public void stopCameraPreview() {
        cameraManager.stopCameraPreview();
    }

    /**
     * Flash is forced for this one shot. The reply returns as MSG_TAKE_COPYCHECK_ONLY_PICTURE, and
     * responseTakeCopyCheckOnlyPicture restores the flash mode after storing.
     */
    public void takeCopyCheckOnlyPicture() {
        setCameraFlashModeOnce(Camera.Parameters.FLASH_MODE_ON);
        if (cameraManager.requestTakePicture(messageHandler, MSG_TAKE_COPYCHECK_ONLY_PICTURE) == -1) {
            restoreAfterCaptureFailure();
        }
    }

    /**
     * This is the second shot of a copy-check pair, requested from responseTakePicture. Its reply
     * is stored by responseTakeCopyCheckPicture, which also rolls back the flash mode.
     */
    public void takeCopyCheckPicture() {
        setCameraFlashModeOnce(Camera.Parameters.FLASH_MODE_ON);
        if (cameraManager.requestTakePicture(messageHandler, MSG_TAKE_COPYCHECK_PICTURE) == -1 ) {
            restoreAfterCaptureFailure();
        }
    }

    /**
     * This drives the edge-detection loop. Each one-shot frame that passes the countdown ends in a
     * listener call, an edge task, or another call to this method.
     */
    public void takeOneShotPreviewPicture() {

        // with the preview disabled, switch to manual mode instead of requesting a frame
        if (previewDisabled && switchModeCallbackListener != null) {
            switchModeCallbackListener.previewToManualCallback();
            return;
        }

        cameraManager.requestOneShotPreviewFrame(messageHandler, MSG_ONESHOT_PREVIEW_PICTURE);
    }

    /**
     * takePictureFailedCallbackListener must be set. In auto-capture mode the frame loop is
     * restarted so detection continues, and the button is enabled in every case.
     */
    private void restoreAfterCaptureFailure() {
        takePictureFailedCallbackListener.callback();
        if(autoCaptureEnabled) {
            takeOneShotPreviewPicture();
        }
        cameraCallbackInterface.setButtonEnabled(true);
    }

    /**
     * Routes CameraManager replies by their what code to the matching cameraResponseListener
     * method, all on this handler's thread.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_TAKE_PICTURE:
                    cameraResponseListener.responseTakePictureComplete();

                    // Only MSG_TAKE_PICTURE bytes are rotated, and the preview is stopped first.
                    // The rotated bytes replace msg.obj and may be null, which responseTakePicture
                    // reports as a failure.
                    msg.obj = getRotatedPictureBytes(msg);
                    invokeTakePictureResponse(msg);

                    break;

                case MSG_TAKE_COPYCHECK_PICTURE:
                    cameraResponseListener.responseTakeCopyCheckPicture(msg);

                    break;
                case MSG_TAKE_COPYCHECK_ONLY_PICTURE:
                    cameraResponseListener.responseTakeCopyCheckOnlyPicture(msg);

                    break;
                case MSG_PREVIEW_PICTURE_RECOG:
                    cameraResponseListener.responseTakePreviewPictureRecog(msg);

                    break;
                case MSG_ONESHOT_PREVIEW_PICTURE:
                    cameraResponseListener.responseOneShotPreviewPicture(msg);

                    break;

            }//end of switch

            // After handling, any still-queued messages with the same code are removed, so a burst
            // of replies of one kind yields a single handled reply.
            removeMessages(msg.what);
        }
    };

    /**
     * cancel(true) also allows the task's running thread to be interrupted. A task that is already
     * cancelled is left alone.
     */
    private void cancelFindEdgeTask() {
        if (findEdgeTask != null && !findEdgeTask.isCancelled()) {
            findEdgeTask.cancel(true);
        }
    }

    /**
     * Builds a fresh reader on every call. It initialises the reader with the base context, sets a
     * domain with the saved CRM data file, then applies configuration chosen by recogType and
     * profile flags. It returns false at the first nonzero error code and true once the
     * configuration is applied.
     */
    private boolean initFindEdgeReader() {
        edgeReader = new IZMobileleader();

        int error = edgeReader.init(activity.getBaseContext());

        if (error != 0) {
            CommonUtils.log("d", "initFindEdge() :: ZMobileReader init failed : " + error);
            return false;
        }

        Vector<String> pathVec = new Vector<>();
        Vector<String> passwdVec = new Vector<>();
        pathVec.add(CommonUtils.saveDataFile(activity, MIDReaderProfile.getInstance().CRM_FILE_NAME, false));
        passwdVec.add("");

        // recogType 16 selects domain 60; every other type, including the default -1, selects 10.
        int domain = (recogType == 16) ? 60 : 10;
        error = edgeReader.setDomain(domain, pathVec, passwdVec);

        if (error != 0) {
            CommonUtils.log("d", "initFindEdge() :: IZMobileReader set domain failed : " + error);
            return false;
        }

        // Type 8 uses its own configuration branch, with FIND_EDGE_WITH_GUIDE_RECT adding an extra
        // setting. For other types, CAPTURE_GUIDE_ONLY picks between a single setting and the pair
        // that uses OCR_PAGEUTIL_MAX_CAND_REGION.
        if (recogType == 8) {
            edgeReader.setConfigurations(10, 5002, "paper");

            if (MIDReaderProfile.getInstance().FIND_EDGE_WITH_GUIDE_RECT) {
                edgeReader.setConfigurations(10, 5004, "true");
            }
        } else {
            if (MIDReaderProfile.getInstance().CAPTURE_GUIDE_ONLY) {
                edgeReader.setConfigurations(10, 5002, "true");
            } else {
                edgeReader.setConfigurations(10, 5003,
                        String.valueOf(MIDReaderProfile.getInstance().OCR_PAGEUTIL_MAX_CAND_REGION));

                edgeReader.setConfigurations(11, 5004, "true");
            }
        }

        return true;
    }

    /**
     * Picture bytes are re-encoded only when the display is at ROTATION_270. In that case they are
     * decoded under the pixel budget, turned 180 degrees and written back as quality-100 JPEG. At
     * any other rotation, the original bytes are returned unchanged.
     */
    private byte[] getRotatedPictureBytes(Message msg) {
        int pictureOrientation = msg.arg1;
        byte[] pictureBytes = (byte[]) msg.obj;

        if (activity.getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_270) {
            // pixel budget: 4 bytes per pixel at 1280x960
            Bitmap bitmap = CameraUtilities.makeBitmap(pictureBytes, 4 * 1280 * 960);
            // A null bitmap makes this method return null, and responseTakePicture then calls the
            // failed listener.
            if (bitmap == null) {
                CommonUtils.log("e", "occur OOM bitmap is null");
                return null;
            }
            bitmap = CameraUtilities.rotate(bitmap, 180);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            // The JPEG is already in bos, so the bitmap's pixel memory can be released before the
            // bytes are copied out.
            bitmap.recycle();
            pictureBytes = bos.toByteArray();

            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return pictureBytes;
    }

    private void invokeCopyCheckOnlyCallback() {
        copyCheckOnlyPictureCallbackListener.callback();
    }

    private void invokeTakePictureResponse(Message msg) {
        cameraResponseListener.responseTakePicture(msg);
    }

    /**
     * previewPictureCallbackListener must be set; both arguments may be null, as when
     * responseTakeCopyCheckPicture reports a preview-capture completion.
     */
    private void notifyPreviewPictureCallback(final byte[] previewMat, Point[] findEdgePoints) {
        previewPictureCallbackListener.callback(previewMat, findEdgePoints);
    }

    /**
     * On a found edge, the streak runs from firstFoundEdgeTime to lastFoundEdgeTime. For example,
     * with a 1000 ms wait, a success at time T starts the streak, a success at T+600 requests
     * another frame, and a success at T+1100 calls mlTakePicture. A failure at T+700 would reset
     * both times, so the count would restart from that moment.
     */
    private void findEdgeAndAutoCapture(byte[] previewMat) {
        final CameraOverlayView overlayView = cameraCallbackInterface.getOverlayView();
        final Point previewSize = getPreviewResolution();
        final Point overlaySize = new Point(overlayView.getWidth(), overlayView.getHeight());
        final Rect guideRect = overlayView.getGuideRect();

        Pair captureThreshold = new Pair<>(
                cameraCallbackInterface.getAutoCaptureThresholdInner(),
                cameraCallbackInterface.getAutoCaptureThresholdOuter()
        );

        // The previous task is cancelled even when no new task will run, because a pending click
        // below returns before execute.
        cancelFindEdgeTask();

        findEdgeTask = new FindEdgePointsTask(edgeReader, previewSize, overlaySize, guideRect, captureThreshold, previewMat, recogType) {
            @Override
            public void onFindEdgeFinish(FindEdgeResult result) {

                // A pending button click takes priority: the picture is taken whatever the
                // detection result.
                if (isOnClickButton()) {
                    mlTakePicture();
                } else if (isAutoCaptureEnabled(CameraHandler.this)) {

                    if (result.isSuccess()) {
                        setLastFoundEdgeTime(System.currentTimeMillis());

                        overlayView.foundEdgeCallBack(true, result.getEdgePointsOnOverlayView());

                        // lastFoundEdgeTime was just set, so this test in effect fires only when
                        // firstFoundEdgeTime is 0, which happens after class load or after
                        // onStopCameraPreview.
                        if (getLastFoundEdgeTime() == 0 || getFirstFoundEdgeTime() == 0) {
                            setFirstFoundEdgeTime(System.currentTimeMillis());
                            setLastFoundEdgeTime(System.currentTimeMillis());
                            takeOneShotPreviewPicture();
                        } else if ((getLastFoundEdgeTime() - getFirstFoundEdgeTime()) >= cameraCallbackInterface.getAutoCaptureWaitTime()) {
                            mlTakePicture();
                        } else {
                            takeOneShotPreviewPicture();
                        }
                    } else {
                        setFirstFoundEdgeTime(System.currentTimeMillis());
                        setLastFoundEdgeTime(System.currentTimeMillis());

                        overlayView.foundEdgeCallBack(false, result.getEdgePointsOnOverlayView());
                        takeOneShotPreviewPicture();
                    }
                } else {
                    // With auto capture off, the overlay is always shown "not found", even after a
                    // successful detection, and the loop simply requests the next frame.
                    overlayView.foundEdgeCallBack(false, result.getEdgePointsOnOverlayView());
                    takeOneShotPreviewPicture();
                }

                // manualFlag is 0 only while a task runs here, set just before execute, and
                // returns to 1 when the task finishes.
                setManualFlag(1);
            }
        };

        // skip edge detection while a manual capture click is pending
        if (isOnClickButton()) {
            return;
        }

        setManualFlag(0);

        // execute() uses AsyncTask's default serial executor, unlike the storing tasks, which use
        // the thread pool.
        findEdgeTask.execute();
    }

    /**
     * On success, the overlay gets the overlay-view points while the listener gets the frame and
     * getEdgePoints(). No further frame is requested on this path; on failure, the next one-shot
     * frame is requested.
     */
    private void findEdgeAndRecognize(final byte[] previewMat) {
        final CameraOverlayView overlayView = cameraCallbackInterface.getOverlayView();
        final Point previewSize = getPreviewResolution();
        final Point overlaySize = new Point(overlayView.getWidth(), overlayView.getHeight());
        final Rect guideRect = overlayView.getGuideRect();

        Pair captureThreshold = new Pair<>(
                cameraCallbackInterface.getAutoCaptureThresholdInner(),
                cameraCallbackInterface.getAutoCaptureThresholdOuter()
        );

        cancelFindEdgeTask();

        findEdgeTask = new FindEdgePointsTask(edgeReader, previewSize, overlaySize, guideRect, captureThreshold, previewMat, recogType) {
            @Override
            public void onFindEdgeFinish(FindEdgeResult result) {
                if (result.isSuccess()) {
                    overlayView.foundEdgeCallBack(true, result.getEdgePointsOnOverlayView());
                    notifyPreviewPictureCallback(previewMat, result.getEdgePoints());
                } else {

                    overlayView.foundEdgeCallBack(false, result.getEdgePointsOnOverlayView());
                    takeOneShotPreviewPicture();
                }
            }
        };

        findEdgeTask.execute();
    }

    /**
     * These static accessors take the handler as an argument. The anonymous listener and tasks
     * reach the private state through them with CameraHandler.this.
     */
    public static boolean isAutoCaptureEnabled(CameraHandler cameraHandler) {
        return cameraHandler.autoCaptureEnabled;
    }

    public static Activity getActivity(CameraHandler cameraHandler) {
        return cameraHandler.activity;
    }

    public static CameraInterfaceModule.CameraCallbackInterface getCameraCallbackInterface(CameraHandler cameraHandler) {
        return cameraHandler.cameraCallbackInterface;
    }

    public static int getPassFrameCount(CameraHandler cameraHandler) {
        return cameraHandler.passFrameCount;
    }

    /**
     * The postfix decrement returns the count as it was before decrementing; for example, 2 is
     * returned and the field becomes 1.
     */
    public static int decrementPassFrameCount(CameraHandler cameraHandler) {
        return cameraHandler.passFrameCount--;
    }

    public static long getLastFoundEdgeTime() {
        return lastFoundEdgeTime;
    }

    public static long getFirstFoundEdgeTime() {
        return firstFoundEdgeTime;
    }

    public static CameraInterfaceModule.TakePictureFailedCallbackListener getTakePictureFailedCallbackListener(CameraHandler cameraHandler) {
        return cameraHandler.takePictureFailedCallbackListener;
    }

    public static CameraInterfaceModule.StartCameraFailedCallbackListener getStartCameraFailedCallbackListener(CameraHandler cameraHandler) {
        return cameraHandler.startCameraFailedCallbackListener;
    }

    public static CameraInterfaceModule.PreviewStartNotificationListener getPreviewStartNotificationListener(CameraHandler cameraHandler) {
        return cameraHandler.previewStartNotificationListener;
    }

    /**
     * The assignment expression returns the newly stored count.
     */
    public static int setPassFrameCount(CameraHandler cameraHandler, int count) {
        return cameraHandler.passFrameCount = count;
    }

    public static int getRecogType(CameraHandler cameraHandler) {
        return cameraHandler.recogType;
    }

    public static boolean isPreviewCaptureEnabled(CameraHandler cameraHandler) {
        return cameraHandler.previewCaptureEnabled;
    }

    public static CameraPreviewInterface.PreviewCallbackListener getPreviewCallbackListener(CameraHandler cameraHandler) {
        return cameraHandler.previewCallbackListener;
    }

    public static boolean isCopyCheckEnabled(CameraHandler cameraHandler) {
        return cameraHandler.copyCheckEnabled;
    }

    public static CameraInterfaceModule.PictureCallbackListener getPictureCallbackListener(CameraHandler cameraHandler) {
        return cameraHandler.pictureCallbackListener;
    }

    /**
     * Static: the change applies to the auto-capture streak of every instance.
     */
    public static long setFirstFoundEdgeTime(long firstFoundEdgeTime) {
        return CameraHandler.firstFoundEdgeTime = firstFoundEdgeTime;
    }

    public static long setLastFoundEdgeTime(long lastFoundEdgeTime) {
        return CameraHandler.lastFoundEdgeTime = lastFoundEdgeTime;
    }

    /**
     * Static entry points to private routines, taking the target handler explicitly; each only
     * forwards its arguments.
     */
    public static void startFindEdgeAndRecognize(CameraHandler cameraHandler, byte[] previewMat) {
        cameraHandler.findEdgeAndRecognize(previewMat);
    }

    public static void startFindEdgeAndAutoCapture(CameraHandler cameraHandler, byte[] previewMat) {
        cameraHandler.findEdgeAndAutoCapture(previewMat);
    }

    public static void deliverPreviewPicture(CameraHandler cameraHandler, byte[] previewMat, Point[] findEdgePoints) {
        cameraHandler.notifyPreviewPictureCallback(previewMat, findEdgePoints);
    }

    public static byte[] rotatePictureBytes(CameraHandler cameraHandler, Message msg) {
        return cameraHandler.getRotatedPictureBytes(msg);
    }

    public static void dispatchTakePictureResponse(CameraHandler cameraHandler, Message msg) {
        cameraHandler.invokeTakePictureResponse(msg);
    }

    public static void runCopyCheckOnlyCallback(CameraHandler cameraHandler) {
        cameraHandler.invokeCopyCheckOnlyCallback();
    }
}
