/*
 * Once an Int sequence index arrives, builds and sends the multipart upload of a foreigner's ID
 * images. The text parts are seqidx, sbStatus from the view model's identify, and three AliPass
 * fields. The front and back image paths stored in the view model become file parts. Success goes
 * to SendSuccessHandler, errors go to SendErrorForwarder, and the disposable joins the view
 * model's.
 */
package com.callaria.app.ui.certification

import com.callaria.app.data.model.AliPass
import com.callaria.app.util.FUtils
import com.walletconnect.ApiClient
import com.walletconnect.InvestmentViewModel
import com.walletconnect.Logger2
import com.walletconnect.LoadingStateConsumer

import io.reactivex.functions.Consumer

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class SendRequestHandler(
    private val viewModel: InvestmentViewModel,
    private val pass: AliPass
) : Consumer<Int> {

    override fun accept(integer: Int) {
        val vm = viewModel
        Logger2.log(integer)
        val map = HashMap<String, RequestBody>()
        // Every text value is sent as a form-typed RequestBody; the upstream Int is sent as its
        // decimal string.
        map["seqidx"] = integer.toString().toRequestBody(MultipartBody.FORM)
        map["sbStatus"] =
            vm.identify.sbStatus.toRequestBody(MultipartBody.FORM)
        map["ali_token"] = pass.token.toRequestBody(MultipartBody.FORM)
        map["ali_sig"] = pass.sig.toRequestBody(MultipartBody.FORM)
        map["ali_csessionid"] = pass.csessionid.toRequestBody(MultipartBody.FORM)
        // Loading state uses key 6 while the upload runs.
        vm.networkThreadSingle(
            ApiClient.api().setInForeignerFile(
                map,
                FUtils.toMultipartPart(
                    File(vm.foreignerIdFront.value.toString()),
                    "foreignerIdFrontImg"
                ),
                FUtils.toMultipartPart(
                    File(vm.foreignerIdBack.value.toString()),
                    "foreignerIdBackImg"
                )
            ), LoadingStateConsumer(vm.loading, 6)
        ).subscribe(
            SendSuccessHandler(viewModel),
            SendErrorForwarder(vm.singleLiveEvent)
        ).let(vm::addDisposable)
    }
}
