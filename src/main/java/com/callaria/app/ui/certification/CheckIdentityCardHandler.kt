/*
 * On an OK status, saves the recognized card image as two JPEG files through IdImageCache: first
 * unmasked, then, once that save completes, a copy with personal info masked by
 * OcrViewModel.maskPersonalInfo. Callbacks are observed on the main thread, errors go to the view
 * model's errorEvent, and the subscription is added to the view model's disposables. A non-OK
 * status does nothing.
 */
package com.callaria.app.ui.certification

import android.graphics.Bitmap
import com.callaria.app.data.model.IdCardStatus
import com.quariro.mobile.data.RecognizeResult
import com.walletconnect.IdImageCache
import com.walletconnect.CompletionAction
import com.walletconnect.FunctionOrConsumerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers

class CheckIdentityCardHandler(val receiver: OcrViewModel): (IdCardStatus) -> Unit {
    override fun invoke(idCardStatus: IdCardStatus) {
        if (idCardStatus.isOk()) {
            // 인식 결과 이미지를 JPEG 파일로 저장
            val instance = RecognizeResult.getInstance()
            val recogResultImage = instance.getRecogResultImage(false)
            // maskPersonalInfo runs while this chain is built, before the first save starts; a
            // null result image throws here.
            val completable = IdImageCache.save(receiver.activity, recogResultImage!!, "inenti2.JPEG", Bitmap.CompressFormat.JPEG)
                .andThen(IdImageCache.save(receiver.activity, OcrViewModel.maskPersonalInfo(instance, recogResultImage), "inenti1.JPEG", Bitmap.CompressFormat.JPEG))
                .observeOn(AndroidSchedulers.mainThread())

            val onSuccess = CompletionAction(receiver,3)
            val onError = SaveBitmapErrorHandler(receiver.errorEvent)

            val disposable = completable.subscribe(onSuccess, FunctionOrConsumerAdapter(3,onError))
            receiver.addDisposable(disposable)
        }
    }
}
