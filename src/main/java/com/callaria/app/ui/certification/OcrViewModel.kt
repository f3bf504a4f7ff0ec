package com.callaria.app.ui.certification

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.FException
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.IdCard
import com.callaria.app.data.model.IdCardStatus
import com.quariro.mobile.data.RecognizeResult
import com.walletconnect.ServerReplies
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import io.reactivex.Single

/**
 * OCR 사진 촬영 뷰모델
 */
class OcrViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Paints solid black boxes over recognised fields. Box coordinates come straight from the
     * recognition result, so origin must be the image the recognizer read.
     */
    companion object {
        @JvmStatic
        fun maskPersonalInfo(recognizeResult: RecognizeResult, origin: Bitmap): Bitmap {
            val idCardRecognizeResult = recognizeResult.idCardRecognizeResult
            // A mutable copy with origin's full width and height, so recognised coordinates land on the
            // same pixels.
            val result = origin.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(result)
            val paint = Paint()
            // A new Paint fills by default, so each drawRect covers the whole box.
            paint.color = Color.BLACK

            //주민등록번호 마스킹
            val rrn = idCardRecognizeResult.rrnRect
            // Only the right half of the number is covered, widened 25 px to the right and 12 px
            // above and below. Left 100, top 50, right 300, bottom 80 becomes 200, 38, 325, 92.
            rrn.set(rrn.left + (rrn.width() / 2), rrn.top - 12, rrn.right + 25, rrn.bottom + 12)
            canvas.drawRect(rrn, paint)
            //면허번호, 보안일련번호 마스킹
            if (recognizeResult.recogType == 11) {
                // Only recogType 11 gets the licence number and serial boxes. The number uses the
                // same half-width rule as the registration number.
                val number = idCardRecognizeResult.licenseNumberRect
                number.set(
                        number.left + (number.width() / 2),
                        number.top - 12,
                        number.right + 25,
                        number.bottom + 12
                )
                canvas.drawRect(number, paint)
                val serial = idCardRecognizeResult.securitySerialRect
                serial.set(serial.left - 12, serial.top - 12, serial.right + 12, serial.bottom + 12)
                canvas.drawRect(serial, paint)
            }
            //날짜 좌표 보정
            val date = idCardRecognizeResult.dateRect
            // The date box is padded by 12 px on every side, like the serial box.
            date.set(date.left - 12, date.top - 12, date.right + 12, date.bottom + 12)
            canvas.drawRect(date, paint)
            return result
        }
    }


    val step = MutableLiveData(0)

    val idNumber = MutableLiveData("")
    val loading2 = ObservableBoolean(false)
    val errorMessage = MutableLiveData("")
    val completed = ObservableBoolean(false)
    val verified = ObservableBoolean(false) //검증완료 여부


    init {
        message.set(context.getString(R.string.certification_ocr))
    }

    /**
     * 서버에 판독한 정보를 보낸다.
     */
    fun verifyIdCard(idCard: IdCard) {
        // Organization "0002" goes to checkIdCard and "0001" to checkDriverLicense. Any other
        // value fails with code 456432, and no request is made.
        val single: Single<FResponse<IdCardStatus>> = if (idCard.organization == "0002") {
            ApiServices.etcApi().checkIdCard(idCard)
        } else if (idCard.organization == "0001") {
            ApiServices.etcApi().checkDriverLicense(idCard)
        } else {
            Single.error(FException("456432", context.resources.getString(R.string.wrong_value), null, null))
        }
        addDisposable(
                ServerReplies.unwrap(networkThreadSingle(single, LoadingStateConsumer(loading, 22)))
                        .subscribe({
                            // Only a successful response marks the card verified; an authentic card's
                            // images are then saved for the final submit. Errors go to errorEvent.
                            verified.set(true)
                            CheckIdentityCardHandler(this)(it)
                        }, {
                            errorEvent.value = it
                        })
        )
    }

    // The names the screen's Java binding (OcrCertificationBinding) reads:
    /** The status / error line. */
    val title get() = errorMessage

    /** The submit button (pending, set by the screen's updateSubmitState). */
    @get:JvmName("getIsLoading")
    val isLoading get() = pending

    /** The card was read: its picture shows. */
    val visible get() = loading2

    /** The card guide shows until the card is read. */
    @get:JvmName("getIsBusy")
    val isBusy = androidx.databinding.ObservableBoolean(true)

    /** The number read from the card. */
    val accountValid get() = idNumber

    /** The typed numbers are complete and valid (the screen's updateInputState). */
    @get:JvmName("getIsFinished")
    val isFinished get() = completed

    /** The card was checked by the issuer: the status line and the raw number hide. */
    @get:JvmName("getIsSubmit")
    val isSubmit get() = verified
    @get:JvmName("getIsHidden")
    val isHidden get() = verified

    init {
        loading2.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) = isBusy.set(!loading2.get())
        })
    }
}
