/*
 * Uploads two picked images together with a token taken from the launching intent. initView makes
 * phoneNumber and authCode re-run updateSubmitEnabled on every change. It also binds each of them
 * to an ImageActionViewModel, so the values those slots set are what onSingleClick later reads as
 * file paths. The upload runs through networkThreadSingle with a LoadingStateConsumer on loading,
 * and onLoadingChanged reacts to that state. initData names IdentifyViewModel and
 * activity_otp_init, which are the types every cast here assumes.
 */
package com.callaria.app.ui.login

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.FResponse
import com.callaria.app.ui.ext.ImageActionViewModel
import com.callaria.app.util.FUtils
import com.walletconnect.IdentifyViewModel
import com.walletconnect.AppLog
import com.walletconnect.OtpInitBinding
import com.walletconnect.MessageDialog
import com.walletconnect.ApiServices
import com.walletconnect.DataExtra
import com.walletconnect.FunctionConsumer7
import com.walletconnect.DismissActivityFinisher
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.ImageSlotViewModels
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.callaria.app.ui.main.dw.b

class OtpInitActivity : BaseActivity() {
    /**
     * Lazy so that the intent is read on first use in initView rather than during construction,
     * when an activity has no intent yet.
     */
    private val _data by lazy { DataExtra.text(intent) }

    override fun initView() {
        AppLog.debug(_data)
        (viewModel as IdentifyViewModel).phoneNumber.e(this) { (viewModel as IdentifyViewModel).updateSubmitEnabled() }
        (viewModel as IdentifyViewModel).authCode.e(this) { (viewModel as IdentifyViewModel).updateSubmitEnabled() }

        (binding as OtpInitBinding).v.setViewModel(ImageSlotViewModels.of(this, (viewModel as IdentifyViewModel).phoneNumber).create(ImageActionViewModel::class.java))
        (binding as OtpInitBinding).w.setViewModel(ImageSlotViewModels.of(this, (viewModel as IdentifyViewModel).authCode).create(ImageActionViewModel::class.java))
    }

    override fun onSingleClick(v: View) {
        if (v.id == R.id.complete_) {
            val viewModel = viewModel as IdentifyViewModel
            val map = HashMap<String, RequestBody>()
            // Sent as a form-data text part under the key token, next to the two file parts
            // upfile1 and upfile2.
            map["token"] = _data.toString().toRequestBody(MultipartBody.FORM)
            // Upload both picked images together with the token
            val single = viewModel.networkThreadSingle(
                ApiServices.apiV1().setOtpInit(
                    map,
                    FUtils.toMultipartPart(File(viewModel.phoneNumber.value.toString()), "upfile1"),
                    FUtils.toMultipartPart(File(viewModel.authCode.value.toString()), "upfile2")
                ),
                LoadingStateConsumer(viewModel.loading, 15)
            )
            // On success liveData is set to true; on failure the error is posted to errorEvent.
            val disposable = single.subscribe(
                FunctionConsumer7(24, { _: FResponse<Any> -> viewModel.liveData.setValue(true) }),
                FunctionConsumer7(25, viewModel.errorEvent::postValue)
            )
            // The subscription is handed to the view model instead of being kept by the activity.
            viewModel.addDisposable(disposable)
        } else super.onSingleClick(v)
    }

    override fun onRetry() {
    }

    override fun onLoadingChanged(loading: Boolean) {
        // Only a true value acts, and false does nothing. A message dialog shows done_upload, and
        // DismissActivityFinisher is registered before the message is shown, so dismissing the
        // dialog reaches that listener.
        if (loading) MessageDialog(context).apply {
            setOnDismissListener(DismissActivityFinisher(this@OtpInitActivity, 2))
            showMessageRes(R.string.done_upload)
        }
    }

    override fun initData() {
        initViewModelWithApplication(IdentifyViewModel::class.java, R.layout.activity_otp_init)
    }
}
