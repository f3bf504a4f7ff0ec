/*
 * Offers two ways to prove identity, an ID card read by OCR or a phone check in a web page, and
 * both paths lead to step 3. OCR first needs camera permission, then starts `OcrActivity` with
 * request code 20014, and `onActivityResult` stores the returned card on `identify`. The phone
 * path goes through `phoneLauncher`, so its result is handled by `ActivityResultDispatcher` rather
 * than `onActivityResult`. A `true` from `onLoadingChanged` also moves on to step 3, and the
 * complete button only finishes, with result 1, when the view model's `position` is 2.
 */
package com.callaria.app.ui.certification

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.IdCard
import com.callaria.app.data.model.WebBase
import com.callaria.app.util.FUtils
import com.walletconnect.AppLog
import com.walletconnect.WebHost
import com.walletconnect.DataExtra
import com.walletconnect.IdentifyViewModel4
import androidx.activity.result.contract.ActivityResultContracts
import io.reactivex.disposables.CompositeDisposable

class IdentificationStep2Activity : IdentificationActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    val phoneLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 3))

    /**
     * Holds the camera permission subscriptions. Disposing them in `onDestroy` drops a pending
     * grant so it cannot start OCR after the screen is gone.
     */
    private val permissionDisposables = CompositeDisposable()

    override fun onDestroy() {
        permissionDisposables.dispose()
        super.onDestroy()
    }

    override fun initView() {}

    override fun onLoadingChanged(isLoading: Boolean) {
        // A `true` value is taken as completion: toast, reset `liveData` to false, then open step
        // 3 with the current `identify`.
        if (isLoading) {
            FUtils.showShortToastRes(this, R.string.complete_authentication_content)
            viewModel.liveData.setValue(false)
            startActivityWithIdentify(this, IdentificationStep3Activity::class.java, identify)
        }
    }

    override fun initData() {
        initViewModel(R.layout.activity_identification_step2, IdentifyViewModel4::class.java, identify)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val cacheDirectory = cacheDir
        if (cacheDirectory.exists()){
            AppLog.debug("Clear Cache File!")
            // Deletes the whole app cache directory recursively, and only on the back button, not
            // on other ways of finishing.
            cacheDirectory.deleteRecursively()
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            // 신분증
            R.id.idCard_ -> {
                val permissions = arrayOf(Manifest.permission.CAMERA)
                val disposable = permissionDisposables
                disposable.add(FUtils.requestPermissions(this, *permissions).subscribe({ success ->
                    // 카메라 권한이 허용되면 OCR 화면을 결과 요청 코드 20014로 실행
                    if (success) {
                        val intent = Intent(this, OcrActivity::class.java)
                        intent.putExtra("_data", identify)
                        // 20014 must match the request code checked in `onActivityResult`.
                        startActivityForResult(intent, 20014, null)
                    }
                }, { AppLog.debug(it.localizedMessage) }))
            }

            //휴대폰 본인인증
            R.id.phone_ -> {
                // Built on the same WebHost.url() base the phone screen sets its cookies for.
                val phoneData = WebBase(getString(R.string.phone_certify), WebHost.url() + "/v1/auth/cdd-edd/nice/view/M")
                // The URL is the `WebHost.url()` base plus the fixed path
                // "/v1/auth/cdd-edd/nice/view/M".
                Intent(this, IdentificationPhoneActivity::class.java).apply { putExtra("_data", phoneData) }
                    .also { phoneLauncher.launch(it) }
            }

            //카카오톡 채팅 상담
            R.id.chatting_ -> {
                FUtils.openKakaoChat(this)
                return
            }

            //본인 인증 완료
            R.id.complete_ -> {
                // Any `position` other than 2 ignores the click.
                if (viewModel.n.get() == 2) {
                    setResult(1)
                    finish()
                }
                return
            }
            else -> {
                super.onSingleClick(v)
                return
            }
        }

        // Reached only from the `idCard_` and `phone_` branches, since every other branch returns.
        // For `idCard_` the transition is applied at click time, before the asynchronous
        // permission result starts OCR.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    //ocr 정보 추출 결과 처리
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled OCR or any other request code goes to `super`. RESULT_OK with null data does
        // nothing.
        if (requestCode == 20014 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Throws ClassCastException if DataExtra.model returns anything other than an IdCard.
                val card = DataExtra.model(data) as IdCard
                AppLog.debug(card.toString())
                // The card is stored on `identify`, so step 3 receives it inside the extra passed
                // by `startActivityWithIdentify`.
                identify.ocr = card
                AppLog.debug(identify.toString())

                FUtils.showShortToastRes(this, R.string.ocr_success)

                startActivityWithIdentify(this, IdentificationStep3Activity::class.java, identify)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}

// This screen's view model under the short names it uses (the base holds it untyped).
private val BaseViewModel.n get() = (this as IdentifyViewModel4).position
