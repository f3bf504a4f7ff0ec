/*
 * Runs the ID card scan screen: it configures the recognition profile and camera preview, then
 * lets the user check the recognized fields and sends an IdCard to OcrViewModel. The view model's
 * step value ties the parts together. At step 0, onResume keeps the camera running. Steps 10 and
 * 11 choose which fields updateSubmitState requires and how the complete button builds the card.
 * resetForm returns to step 0 and empties every field, and the retry button calls it. When loading
 * turns true, the built item is returned as the activity result and the screen closes.
 */
package com.callaria.app.ui.certification

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.IdCard
import com.callaria.app.data.model.Identify
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import com.quariro.mobile.camera.module.CameraAPILevelHelper
import com.quariro.mobile.data.MIDReaderProfile
import com.quariro.mobile.recogdemolib.CameraPreviewInterface
import com.quariro.mobile.util.CommonUtils
import com.walletconnect.IdentifyPreparationDialog
import com.walletconnect.OcrActivityBinding
import com.walletconnect.OcrCameraListener
import com.walletconnect.CardGuideOverlayView
import com.walletconnect.ServerReplies
import com.walletconnect.OcrRecognizeListener
import com.walletconnect.AppLog
import com.walletconnect.DataExtra
import com.walletconnect.FieldChangeWatcher
import java.util.Locale
import org.joda.time.format.DateTimeFormat

class OcrActivity : BaseActivity() {
    /**
     * Created lazily on first use in initView, by which time the constructor has already assigned
     * recogResultListener, declared below.
     */
    val cameraPreview by lazy { CameraPreviewInterface(activity, recogResultListener) }
    val overlayView by lazy { CardGuideOverlayView(context) }
    val recogType = 1
    val licenseSeparator = "-"
    val identifyData by lazy { intent.getParcelableExtra<Identify>("_data")!! }
    val cameraFailListener = OcrRecognizeListener(this)
    val recogResultListener = OcrCameraListener(this)
    val callback = FieldChangeWatcher(this, 1)
    /**
     * Assigned only by the complete button; onLoadingChanged(true) before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: IdCard

    override fun initView() {
        // Profile settings are written to the shared singleton before any camera preview call
        // below.
        val profile: MIDReaderProfile = MIDReaderProfile.getInstance()
        profile.DEBUGABLE = false
        profile.SAVE_IMAGE = false
        profile.NEED_ENC_IMAGE_DATA = false
        profile.NEED_ENC_TEXT_DATA = false
        profile.SET_USE_MANUAL_CROP = true
        profile.SET_USER_SCREEN_PORTRAIT = true
        profile.ENC_FILE_NAME = "callaria_qa.dat"
        profile.ENCRYPT_MODE_TYPE = MIDReaderProfile.ENC_MODE_AES256
        profile.NO_RRN = false
        profile.SAVE_IMAGE_MODE = false
        profile.CHECK_VALIDATION = false
        // This 3 is always overwritten below: 1 when isSupportAPI28 holds, 5 otherwise.
        profile.PASS_FRAMES_PER_USE = 3
        profile.FIND_EDGE_ON_PREVIEW = true
        profile.OCR_SUITABLE_SENSITIVITY = 0
        profile.ISGRAY_CHECK_PIXEL_SPACING = 20
        profile.ISGRAY_DETERMINE_RATIO = 90
        profile.SERIAL_NUMBER_MASKING = true
        if (CameraAPILevelHelper.isSupportAPI28()) {
            profile.USE_DEEP_LEARNING_AUTO_CROP = true
            profile.PASS_FRAMES_PER_USE = 1
        } else {
            profile.USE_DEEP_LEARNING_AUTO_CROP = false
            profile.PASS_FRAMES_PER_USE = 5
        }
        CommonUtils.setValidationCheckLevel(0)

        cameraPreview.setPictureDesireResolution(3000000)
        cameraPreview.setRecogType(recogType)
        cameraPreview.setAutoCaptureEnable(true)
        cameraPreview.setStartCameraFailedListener(OcrRecognizeListener(this))
        cameraPreview.setAutoCaptureThreshold(0.1f)
        cameraPreview.setTakePictureDelayTime(0)
        cameraPreview.setAutoCaptureWaitTime(0)
        cameraPreview.onCreate()

        // initLayout and resetForm read binding and viewModel, so both must already be set by
        // initViewModelWithApplication.
        cameraPreview.initLayout((binding as OcrActivityBinding).closeButton, overlayView, R.id.camera_preview_)
        resetForm()
    }

    override fun onLoadingChanged(loading: Boolean) {
        // Only a true value acts: the last built item goes back to the caller with RESULT_OK and
        // the screen closes; false does nothing.
        if (loading) {
            setResult(Activity.RESULT_OK, DataExtra.resultIntent(item))
            finish()
        }
    }

    override fun initData() {
        // Keeps the display awake while the camera scans.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initViewModelWithApplication(OcrViewModel::class.java, R.layout.activity_ocr)
    }

    /**
     * Both outcomes keep completed and verified equal. nameInput and numberInput always get the same background.
     */
    fun updateInputState(input: String) {
        // completed and verified are both required by updateSubmitState, so a failed check digit
        // blocks pending at steps 10 and 11.
        val valid = VerificationUtils.isValidCheckDigit(input)

        if (valid) {
            (binding as OcrActivityBinding).nameInput.setBackgroundResource(R.drawable.bg_edit)
            (binding as OcrActivityBinding).numberInput.setBackgroundResource(R.drawable.bg_edit)
            (viewModel as OcrViewModel).completed.set(true)
            (viewModel as OcrViewModel).verified.set(true)
        } else {
            (binding as OcrActivityBinding).nameInput.setBackgroundResource(R.drawable.bg_white_red500_round2)
            (binding as OcrActivityBinding).numberInput.setBackgroundResource(R.drawable.bg_white_red500_round2)

            (viewModel as OcrViewModel).verified.set(false)
            (viewModel as OcrViewModel).completed.set(false)
        }
    }

    /**
     * pending is true only if loading2, completed and verified all hold and every listed length
     * matches. A null text in inputFour or inputFive counts as 0, and a null text in the exact-length checks
     * fails. Steps other than 10 and 11 leave pending unchanged.
     */
    fun updateSubmitState() {
        val step = (viewModel as OcrViewModel).step.value

        when (step) {
            // Example: nameInput 900101 (6 characters), a 7-character numberInput, an 8-character
            // inputThree and an inputFour of 2 or more characters make pending true when the three
            // flags hold.
            10 -> {
                (viewModel as OcrViewModel).pending.set(
                    (viewModel as OcrViewModel).loading2.get() && (viewModel as OcrViewModel).completed.get() && (viewModel as OcrViewModel).verified.get()
                            && ((binding as OcrActivityBinding).inputFour.text?.length ?: 0) > 1
                            && (binding as OcrActivityBinding).nameInput.text?.length == 6
                            && (binding as OcrActivityBinding).numberInput.text?.length == 7
                            && (binding as OcrActivityBinding).inputThree.text?.length == 8
                )
            }
            // dateInput must be exactly 15 characters; with three dashes that leaves the 12
            // characters the complete button splits into license parts.
            11 -> {
                (viewModel as OcrViewModel).pending.set(
                    (viewModel as OcrViewModel).loading2.get() && (viewModel as OcrViewModel).completed.get() && (viewModel as OcrViewModel).verified.get()
                            && (binding as OcrActivityBinding).dateInput.text?.length == 15
                            && (binding as OcrActivityBinding).nameInput.text?.length == 6
                            && (binding as OcrActivityBinding).numberInput.text?.length == 7
                            && ((binding as OcrActivityBinding).inputFive.text?.length ?: 0) >= 1
                            && ((binding as OcrActivityBinding).inputFour.text?.length ?: 0) > 1
                )
            }
        }
    }

    /**
     * Setting step to 0 makes the next onResume resume the camera; pending stays false until
     * updateSubmitState sets it again.
     */
    fun resetForm() {
        (viewModel as OcrViewModel).pending.set(false)
        (viewModel as OcrViewModel).step.value = 0
        (binding as OcrActivityBinding).hintLabel.text = null
        (binding as OcrActivityBinding).dateInput.text = null
        (binding as OcrActivityBinding).inputFour.text = null
        (binding as OcrActivityBinding).nameInput.text = null
        (binding as OcrActivityBinding).numberInput.text = null
        (binding as OcrActivityBinding).inputFive.text = null
        (binding as OcrActivityBinding).inputThree.text = null
        (viewModel as OcrViewModel).idNumber.value = ""
        (viewModel as OcrViewModel).errorMessage.value = ""
        (viewModel as OcrViewModel).message.set(context.getString(R.string.certification_ocr))
    }

    override fun onResume() {
        super.onResume()
        // A null step logs as null.
        AppLog.debug((viewModel as OcrViewModel).step.value.toString())
        // Only step 0 keeps scanning; any other step, or null, pauses the preview.
        when ((viewModel as OcrViewModel).step.value) {
            0 -> {
                cameraPreview.onResume()
            }
            else -> {
                cameraPreview.onPause()
            }
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.preparation_ -> {
                IdentifyPreparationDialog(context).show()
            }
            R.id.camera_retry -> {
                // Restarting the camera, swapping the info panel for the camera frame and
                // resetting the form return the screen to step 0; the keyboard is then hidden from
                // the clicked view's window.
                cameraPreview.onRestart()
                (binding as OcrActivityBinding).cameraFrame.visibility = View.VISIBLE
                (binding as OcrActivityBinding).infoLayout.visibility = View.GONE
                resetForm()
                val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            R.id.complete_ -> {
                // With nameInput at 6 and numberInput at 7 characters, this gives 13 characters.
                val characterCheckNumber = "" + (binding as OcrActivityBinding).nameInput.text + (binding as OcrActivityBinding).numberInput.text
                // The birth date comes from nameInput, the first six characters of the identity,
                // parsed as yyMMdd and printed as yyyyMMdd.
                val birthday = (binding as OcrActivityBinding).nameInput.text.toString().trim()

                var formattedDate = ""

                try {
                    val originalFormat = DateTimeFormat.forPattern("yyMMdd")
                    val date = originalFormat.parseDateTime(birthday)

                    val targetPattern = DateTimeFormat.forPattern("yyyyMMdd")

                    formattedDate = targetPattern.print(date)
                } catch (e: Exception) {
                    // A parse failure only shows a snackbar; formattedDate stays empty, so the
                    // length check in either branch returns before any card is built.
                    FUtils.showSnackbarRes(this, R.string.wrong_value2)
                }

                // Any step other than 10, including 11 and null, builds a card with code 0001 and
                // license and serial fields; step 10 builds code 0002 with an issue date.
                if ((viewModel as OcrViewModel).step.value != 10) {
                    if (formattedDate.length != 8) return

                    item = IdCard("0001", ServerReplies.textOf((binding as OcrActivityBinding).inputFour))
                    item.birthDate = formattedDate
                    item.identity = characterCheckNumber.trim()
                    // Every dash is removed and the rest split 2, 2, 6, 2: 12-34-567890-12 gives
                    // 12, 34, 567890 and 12. Fewer than 12 characters throws
                    // StringIndexOutOfBoundsException.
                    val licenseNo = (binding as OcrActivityBinding).dateInput.text.toString().trim().replace(licenseSeparator.toRegex(), "")
                    item.licenseNo01 = licenseNo.substring(0, 2)
                    item.licenseNo02 = licenseNo.substring(2, 4)
                    item.licenseNo03 = licenseNo.substring(4, 10)
                    item.licenseNo04 = licenseNo.substring(10, 12)

                    // 시리얼 ID의 일부를 소문자에서 대문자로 자동 변환
                    val serialNo = ServerReplies.textOf((binding as OcrActivityBinding).inputFive).uppercase(Locale.ROOT)
                    item.serialNo = serialNo
                    item.loginType = "2"

                    AppLog.debug(licenseNo)
                } else {
                    if (formattedDate.length != 8) return

                    item = IdCard("0002", ServerReplies.textOf((binding as OcrActivityBinding).inputFour))
                    item.birthDate = formattedDate
                    item.identity = characterCheckNumber.trim()
                    // inputThree holds the issue date; updateSubmitState requires it to be 8
                    // characters at step 10.
                    item.issueDate = (binding as OcrActivityBinding).inputThree.text.toString().trim()
                }
                (viewModel as OcrViewModel).verifyIdCard(item)
            }
            else -> super.onSingleClick(v)
        }
    }

    override fun finish() {
        super.finish()
        // 페이드 인, 페이드 아웃 애니메이션 설정
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the camera preview after the base teardown.
        cameraPreview.release()
    }

    override fun onPause() {
        super.onPause()
        // The preview is paused on every pause; onResume decides whether it restarts.
        cameraPreview.onPause()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
