/*
 * Handles the camera preview's result codes on the OCR screen. -1 starts recognition of the
 * captured region, -3 and one other negative code each show an error snackbar, and any other code
 * is ignored.
 */
package com.walletconnect

import android.graphics.Rect
import com.callaria.app.R
import com.callaria.app.ui.certification.OcrActivity
import com.callaria.app.ui.certification.OcrViewModel
import com.callaria.app.util.FUtils
import com.quariro.mobile.recogdemolib.CameraPreviewInterface
import com.quariro.mobile.recogdemolib.RecognizeInterface

class OcrCameraListener(activity: OcrActivity) :
    CameraPreviewInterface.MoveToRecognizeActivityListener {
    val activity: OcrActivity

    override fun callback(pictureROI: Rect, i: Int) {
        when (i) {
            -3 -> {
                FUtils.showSnackbarRes(activity, R.string.not_supported)
            }
            -1979019264 -> {
                FUtils.showSnackbarRes(activity, R.string.recognize_to_failed)
            }
            -1 -> {
                (activity.viewModel as OcrViewModel).loading.set(true)
                // The loading flag is set and the preview paused before recognition starts, so the
                // screen shows progress while the region, the activity's recogType and its failure
                // listener go to RecognizeInterface.
                activity.cameraPreview.onPause()
                RecognizeInterface(
                    activity,
                    pictureROI,
                    activity.recogType,
                    activity.cameraFailListener
                ).startRecognizeAutoCrop()
            }
            else -> {
            }
        }
    }

    override fun onCameraStarted() {
        "onCameraStarted".log()
    }

    init {
        this.activity = activity
    }
}
