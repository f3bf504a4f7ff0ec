package com.walletconnect

import android.view.View
import com.callaria.app.R
import com.callaria.app.ui.certification.OcrActivity
import com.callaria.app.ui.certification.OcrViewModel
import com.callaria.app.util.FUtils
import com.quariro.mobile.camera.module.CameraInterfaceModule
import com.quariro.mobile.data.RecognizeResult
import com.quariro.mobile.recogdemolib.RecognizeInterface

/**
 * The OCR screen's camera-failure and recognition-result listener. A read card fills the form
 * (resident card: step 10 with the issue date; driver licence: step 11 with the licence and serial
 * numbers) and shows it in place of the camera; a failed read starts the camera again.
 */
class OcrRecognizeListener(private val activity: OcrActivity) :
    CameraInterfaceModule.StartCameraFailedCallbackListener, RecognizeInterface.RecognizeCallbackListener {

    override fun callback() {
        FUtils.showSnackbarRes(activity.context, R.string.not_supported)
    }

    override fun callback(resultCode: Int) {
        val viewModel = activity.viewModel as OcrViewModel
        val binding = activity.binding as OcrActivityBinding
        viewModel.loading.set(false)
        val result = RecognizeResult.getInstance()
        if (resultCode != 0 || (result.recogType != 10 && result.recogType != 11)) {
            FUtils.showSnackbarRes(activity.context, R.string.recognize_to_failed)
            activity.cameraPreview.onRestart()
            return
        }
        val card = result.idCardRecognizeResult
        val rrn = card.rrn.orEmpty().replace("-", "")
        viewModel.step.value = result.recogType
        viewModel.idNumber.value = rrn
        binding.inputFour.setText(card.name.orEmpty())
        binding.nameInput.setText(rrn.take(6))
        binding.numberInput.setText(rrn.drop(6).take(7))
        binding.hintLabel.text = if (rrn.length > 6) rrn.take(6) + "-" + rrn[6] + "******" else rrn
        if (result.recogType == 11) {
            binding.dateInput.setText(card.licenseNumber.orEmpty())
            binding.inputFive.setText(card.securitySerial.orEmpty())
        } else {
            binding.inputThree.setText(card.issueDate.orEmpty())
        }
        viewModel.loading2.set(true)
        binding.cameraFrame.visibility = View.GONE
        binding.infoLayout.visibility = View.VISIBLE
        activity.updateInputState(rrn)
        activity.updateSubmitState()
    }
}
