package com.callaria.app.ui.login

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.FResponse
import com.callaria.app.ui.ext.ImageActionViewModel
import com.callaria.app.util.FUtils
import com.walletconnect.OtpInitViewModel
import com.walletconnect.h2
import com.walletconnect.h9
import com.walletconnect.kt
import com.walletconnect.mi
import com.walletconnect.oh2
import com.walletconnect.pv
import com.walletconnect.r11
import com.walletconnect.ru
import com.walletconnect.wz0
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.callaria.app.ui.main.dw.b

class OtpInitActivity : BaseActivity() {
    /**
     * Read lazily so the intent is only touched on first use, after the activity has it.
     */
    private val _data by lazy { oh2.u(intent) }

    override fun initView() {
        h2.r(_data)
        (vm as OtpInitViewModel).m.e(this) { (vm as OtpInitViewModel).s() }
        (vm as OtpInitViewModel).n.e(this) { (vm as OtpInitViewModel).s() }

        (binding as h9).v.R(wz0.R(this, (vm as OtpInitViewModel).m).b(ImageActionViewModel::class.java))
        (binding as h9).w.R(wz0.R(this, (vm as OtpInitViewModel).n).b(ImageActionViewModel::class.java))
    }

    override fun onSingleClick(v: View) {
        if (v.id == R.id.complete_) {
            val viewModel = vm as OtpInitViewModel
            val map = HashMap<String, RequestBody>()
            // The token goes as a plain form field alongside the two file parts, all in one
            // multipart request.
            map["token"] = _data.toString().toRequestBody(MultipartBody.FORM)
            // Upload both picked images together with the token
            val single = viewModel.m(
                mi.b().setOtpInit(
                    map,
                    FUtils.createFilePart(File(viewModel.m.d().toString()), "upfile1"),
                    FUtils.createFilePart(File(viewModel.n.d().toString()), "upfile2")
                ),
                ru(viewModel.g, 15)
            )
            // On success h is set to true; on failure the error is posted to f.
            val disposable = single.subscribe(
                pv(24, { _: FResponse<Any> -> viewModel.h.i(true) }),
                pv(25, viewModel.f::postValue)
            )
            viewModel.e(disposable)
        } else super.onSingleClick(v)
    }

    override fun onRetry() {
    }

    override fun onLoadingChanged(loading: Boolean) {
        // The dialog only opens when loading is true; false does nothing here.
        if (loading) kt(context).apply {
            setOnDismissListener(r11(this@OtpInitActivity, 2))
            showMessageRes(R.string.done_upload)
        }
    }

    override fun initData() {
        initViewModelWithApplication(OtpInitViewModel::class.java, R.layout.activity_otp_init)
    }
}
