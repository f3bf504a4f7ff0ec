/*
 * Runs after a bank check succeeds. It copies the result's orgTrdDt and accountCerDate into the
 * view model's identify record, then uploads that record as JSON together with two cached ID
 * images. The request runs through networkThreadSingle with a loading consumer and is unwrapped by
 * ServerReplies.unwrap. Its subscription is handed to the view model through addDisposable, and
 * failures go to SendErrorHandler.
 */
package com.callaria.app.ui.certification

import com.callaria.app.FConstant
import com.callaria.app.data.model.MyBank
import com.callaria.app.util.FUtils
import com.walletconnect.ServerReplies
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.IdImageCache
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.ActionConsumer4
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class SetNumberSuccessFunction(private val viewModel: IdentificationStep4_1ViewModel) :
        Function1<MyBank, Unit> {

    override fun invoke(myBank: MyBank) {
        val regDate = myBank.orgTrdDt
        val accountCerDate = myBank.accountCerDate
        val mIdentify = viewModel.identify
        // These fields are written into the shared identify object before it is serialized, so the
        // JSON sent below includes them.
        mIdentify.regDate = regDate
        mIdentify.accountCerDate = accountCerDate

        val map = HashMap<String, RequestBody>()
        val identifyStr = FConstant.gson.toJson(mIdentify)
        // The JSON goes into the part map as a form-typed body under the key identify.
        val identifyBody = identifyStr.toRequestBody(MultipartBody.FORM)
        map["identify"] = identifyBody

        // Both images are read from fixed file names under IdImageCache's path and are sent as the
        // parts file1 and file2.
        val bodyPart1 = FUtils.toMultipartPart(File(IdImageCache.path(viewModel.activity, "inenti1.JPEG")), "file1")
        val bodyPart2 = FUtils.toMultipartPart(File(IdImageCache.path(viewModel.activity, "inenti2.JPEG")), "file2")

        val single = ServerReplies.unwrap(
                viewModel.networkThreadSingle(
                        ApiServices.apiV1().setNewInfoFile(map, bodyPart1, bodyPart2),
                        LoadingStateConsumer(viewModel.loading, 20)
                )
        )
        // The subscription is registered with the view model rather than kept here.
        viewModel.addDisposable(
                single.subscribe(
                        ActionConsumer4(viewModel, 0),
                        KotlinFunctionConsumer(26, SendErrorHandler(viewModel))
                )
        )
    }
}
