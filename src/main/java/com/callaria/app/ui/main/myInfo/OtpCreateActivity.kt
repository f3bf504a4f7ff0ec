/*
 * Runs the OTP setup screen: on start it asks for a QR and recovery code, and the complete button
 * submits the entered code, then fetches the user record, queues WalletWorker and saves the
 * record. Both requests go through networkThreadSingle and ServerReplies.unwrap, with loading
 * reported to viewModel.loading through LoadingStateConsumer, and each subscription is handed to
 * the view model's addDisposable. initView and onSingleClick cast viewModel to
 * OtpCertifyViewModel, so they depend on initData having created it with that class. The copy and
 * paste buttons move text between the clipboard and the inputs, and the screen closes when
 * onLoadingChanged receives true.
 */
package com.callaria.app.ui.main.myInfo

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.model.Otp
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FUtils
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.ActivityOtpCreateBinding
import com.walletconnect.AnalyticsEvents
import com.walletconnect.AppLog
import com.walletconnect.OtpCertifyViewModel
import com.walletconnect.ServerReplies
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class OtpCreateActivity : BaseActivity() {

    override fun initView() {
        val viewModel = viewModel as OtpCertifyViewModel

        // The trimmed errorMessage text is sent as getOtpQr's argument; toString on a null value
        // yields "null".
        val disposable = ServerReplies.unwrap(viewModel.networkThreadSingle(
                ApiServices.apiV1().getOtpQr(viewModel.errorMessage.get().toString().trim()),
                LoadingStateConsumer(viewModel.loading, 24))
        )
                .subscribe(Consumer { otp: Otp ->
                    viewModel.codeInput.set(otp.qr)
                    // The QR goes to codeInput and the recovery code to errorMessage, while
                    // failures are only logged at debug level and both fields stay unchanged.
                    viewModel.errorMessage.set(otp.recoveryCode)
                }, Consumer { AppLog.debug(it.localizedMessage) })
        viewModel.addDisposable(disposable)
    }

    override fun initData() {
        // The view model class and layout are paired here, and every cast in this screen relies on
        // them.
        initViewModelWithApplication(OtpCertifyViewModel::class.java, R.layout.activity_otp_create)
    }

    override fun onSingleClick(view: View) {
        when (view.id) {
            R.id.complete_ -> {
                val viewModel: OtpCertifyViewModel = viewModel as OtpCertifyViewModel

                // Sends errorMessage and phoneInput with the literal "m"; only success or failure
                // of the reply is used.
                val disposable = ServerReplies.unwrap(viewModel.networkThreadSingle(
                        ApiServices.apiV1().setOtp(
                                viewModel.errorMessage.get().toString(), viewModel.phoneInput.get().toString(), "m"),
                        LoadingStateConsumer(viewModel.loading, 25))
                )
                        // 일단은 아무 값이라도 만들어주기
                        .map { true }
                        .onErrorResumeNext(Function<Throwable, SingleSource<out Boolean>> {
                            // A failed submission publishes a wrong-number error that wraps the
                            // cause and becomes false, which the filter drops, so me() is not
                            // called.
                            viewModel.singleLiveEvent.value = Throwable(viewModel.activity.getString(
                                    R.string.wrong_certify_number), it)
                            Single.just(false)
                        })
                        .filter(Predicate { it })
                        .flatMapSingle(Function<Boolean, SingleSource<out MyInfo>> {
                            // The user record is fetched only after a successful submission, and
                            // no LoadingStateConsumer is passed for this second request.
                            ServerReplies.unwrap(viewModel.networkThreadSingle(
                                    ApiServices.apiV1().me(), null))
                        })
                        .subscribe(Consumer { myInfo ->
                            WalletWorker.enqueue(viewModel.activity)
                            // WalletWorker is queued first, then the fresh record is saved, and
                            // liveData receives its login flag last.
                            MyRepository.saveUserInfo(viewModel.activity, myInfo)
                            viewModel.liveData.value = myInfo.isLogin
                        },
                                Consumer {
                                    // Failures of the me() call are published unchanged.
                                    viewModel.singleLiveEvent.value = it
                                })
                viewModel.addDisposable(disposable)
            }
            R.id.copy_ -> {
                // Copies the text shown in the binding's otpInput, not a view-model field.
                FUtils.copyToClipboard(view, (binding as ActivityOtpCreateBinding).otpInput.text.toString())
            }
            R.id.paste_ -> {
                (viewModel as OtpCertifyViewModel).phoneInput.set(FUtils
                        .getClipboardDigits(view))
            }
            else -> {
                // Ids not handled here go to the base class.
                super.onSingleClick(view)
            }
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Only true closes the screen, after a refresh broadcast, an analytics event and a done
        // toast; false does nothing.
        if (isLoading) {
            sendRefreshBroadcast()
            AnalyticsEvents.logEvent(context, "otpverify", "otpverify")
            FUtils.showLongToast(context, R.string.done_otp)
            finish()
        }
    }
}
