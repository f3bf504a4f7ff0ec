package com.callaria.app.ui.certification

import com.callaria.app.data.model.AliPass
import com.walletconnect.mg1
import com.walletconnect.mi
import com.walletconnect.ru
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class IdentificationOutForeignerStep4ViewModelSend5(private val vm: mg1, private val pass: AliPass) :
    (Int) -> Unit {

    override fun invoke(seqIdx: Int) {
        // All text fields go as form-typed parts. seqIdx is sent as its decimal string, e.g. 42 as
        // "42".
        HashMap<String, RequestBody>().let {
            it["seqidx"] = seqIdx.toString().toRequestBody(MultipartBody.FORM)
            it["sbStatus"] = vm.m.sbStatus.toRequestBody(MultipartBody.FORM)
            it["ali_token"] = pass.token.toRequestBody(MultipartBody.FORM)
            it["ali_sig"] = pass.sig.toRequestBody(MultipartBody.FORM)
            it["ali_csessionid"] = pass.csessionid.toRequestBody(MultipartBody.FORM)
            // Images are read from the paths held in n, o and p under fixed part names. Success
            // sets h to true, and failure posts the error to f.
            vm.e(
                vm.m(
                    mi.b().setInForeignerFile(
                        it,
                        File(vm.n.d().toString()).toMultipartPart("passportImg"),
                        File(vm.o.d().toString()).toMultipartPart("additionalIdImg"),
                        File(vm.p.d().toString()).toMultipartPart("kycImg")
                    ),
                    ru(vm.g, 12)
                ).subscribe(
                    { vm.h.setValue(true) },
                    { vm.f.postValue(it) }
                )
            )
        }
    }
}
