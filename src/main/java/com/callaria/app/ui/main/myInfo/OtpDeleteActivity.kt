/*
 * Turns OTP off: the complete button sends the code in otpField, and after a successful reply it
 * fetches the user record, queues WalletWorker and saves the record. A rejected code publishes a
 * wrong-number error on singleLiveEvent and stops the chain before me() is called. The paste
 * button fills otpField with the clipboard's digits. A true value from onLoadingChanged closes the
 * screen with a refresh broadcast and a toast.
 */
package com.callaria.app.ui.main.myInfo

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FUtils
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.OtpViewModel
import com.walletconnect.ServerReplies
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class OtpDeleteActivity : BaseActivity() {
    /**
     * Nothing is requested on start; this screen acts only on button clicks.
     */
    override fun initView() {

    }

    override fun initData() {
        // onSingleClick casts viewModel to OtpViewModel, which relies on this class being used
        // here.
        initViewModelWithApplication(OtpViewModel::class.java, R.layout.activity_otp_delete)
    }

    override fun onSingleClick(view: View) {
        when (view.id) {
            R.id.complete_ -> {
                val viewModel = viewModel as OtpViewModel
                // otpField is trimmed and sent with the literal "m"; the reply body is unused, and
                // only success or failure matters.
                val disposable = ServerReplies.unwrap(viewModel.networkThreadSingle(
                        ApiServices.apiV1().setOtpDelete(viewModel.otpField.get().toString().trim(), "m"),
                        LoadingStateConsumer(viewModel.loading, 26))
                )
                        // 일단은 아무 값이라도 만들어주기
                        .map { true }
                        .onErrorResumeNext(Function<Throwable, SingleSource<out Boolean>> {
                            // Failure becomes false after publishing the wrong-number error, and
                            // the filter then drops it so the user record is not fetched.
                            viewModel.singleLiveEvent.value = Throwable(viewModel.activity.getString(
                                    R.string.wrong_certify_number), it)
                            Single.just(false)
                        })
                        .filter(Predicate { it })
                        .flatMapSingle(Function<Boolean, SingleSource<out MyInfo>> {
                            // No LoadingStateConsumer is passed for this second request.
                            ServerReplies.unwrap(viewModel.networkThreadSingle(
                                    ApiServices.apiV1().me(), null))
                        })
                        .subscribe(Consumer { myInfo ->
                            WalletWorker.enqueue(viewModel.activity)
                            // The saved record comes from me(), and liveData then gets its login
                            // flag.
                            MyRepository.saveUserInfo(viewModel.activity, myInfo)
                            viewModel.liveData.value = myInfo.isLogin
                        },
                                Consumer { viewModel.singleLiveEvent.value = it })
                // Registering the chain with the view model ties its disposal to the view model.
                viewModel.addDisposable(disposable)
            }
            R.id.paste_ -> {
                (viewModel as OtpViewModel).otpField.set(FUtils.getClipboardDigits(view))
            }
            else -> {
                super.onSingleClick(view)
            }
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Only true finishes the screen after the refresh broadcast and the cleared-OTP toast.
        if (isLoading) {
            sendRefreshBroadcast()
            FUtils.showLongToast(context, R.string.done_otp_clear)
            finish()
        }
    }
}
