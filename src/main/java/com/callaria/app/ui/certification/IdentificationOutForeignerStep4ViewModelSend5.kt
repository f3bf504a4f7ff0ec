/*
 * Uploads the identification text fields and three images as one multipart request for a given
 * sequence index. The text parts come from seqIdx, from vm.identify.sbStatus, and from the token,
 * sig and csessionid of the AliPass, each sent as a form-type request body. The request runs
 * through vm.networkThreadSingle with a LoadingStateConsumer on vm.loading. Its disposable is
 * registered on the view model.
 */
package com.callaria.app.ui.certification

import com.callaria.app.data.model.AliPass
import com.callaria.app.util.FUtils
import com.walletconnect.OutForeignerStep4ViewModel
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class IdentificationOutForeignerStep4ViewModelSend5(private val vm: OutForeignerStep4ViewModel, private val pass: AliPass) :
    (Int) -> Unit {

    override fun invoke(seqIdx: Int) {
        // Each map key becomes the form name of its part.
        HashMap<String, RequestBody>().let {
            // seqIdx is sent as its decimal text, so 42 becomes the part value 42.
            it["seqidx"] = seqIdx.toString().toRequestBody(MultipartBody.FORM)
            it["sbStatus"] = vm.identify.sbStatus.toRequestBody(MultipartBody.FORM)
            it["ali_token"] = pass.token.toRequestBody(MultipartBody.FORM)
            it["ali_sig"] = pass.sig.toRequestBody(MultipartBody.FORM)
            it["ali_csessionid"] = pass.csessionid.toRequestBody(MultipartBody.FORM)
            // Images are read from the paths held in the three image slots under fixed part names. Success
            // sets liveData to true, and failure posts the error to errorEvent.
            vm.addDisposable(
                vm.networkThreadSingle(
                    ApiServices.apiV1().setInForeignerFile(
                        it,
                        FUtils.toMultipartPart(File(vm.passportImage.value.toString()), "passportImg"),
                        FUtils.toMultipartPart(File(vm.additionalIdImage.value.toString()), "additionalIdImg"),
                        FUtils.toMultipartPart(File(vm.kycImage.value.toString()), "kycImg")
                    ),
                    LoadingStateConsumer(vm.loading, 12)
                ).subscribe(
                    { vm.liveData.setValue(true) },
                    { vm.errorEvent.postValue(it) }
                )
            )
        }
    }
}
