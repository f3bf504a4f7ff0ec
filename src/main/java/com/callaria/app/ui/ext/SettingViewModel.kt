/*
 * Holds the settings screen's state as observable flags and keeps them in step with MyRepository's
 * account info, with each info event going through applyMyInfo. The consent setters send all
 * consent values together through sendConsents, call reloadSettings once the server answers, and
 * then report 1, 0 or -1 to the caller's callback. onPush instead switches push use for this
 * device's key.
 */
package com.callaria.app.ui.ext

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.model.Terms
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.MyInfoWorker
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.ServerReplies
import androidx.lifecycle.MutableLiveData
import com.callaria.app.ui.splash.PushValueSetter
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class SettingViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set only in applyMyInfo, so reading it before the first call throws.
     */
    lateinit var myInfo: MyInfo

    val isLoggedIn = ObservableBoolean(false)

    val emailEnabled = ObservableBoolean(false)
    val smsEnabled = ObservableBoolean(false)
    val servicePushEnabled = ObservableBoolean(false)
    val marketingPushEnabled = ObservableBoolean(false)
    val pushAllowed = ObservableBoolean(false)
    val appVersion = ObservableField<String>("1.27.02")
    /**
     * Read from FPreference once at construction, and applyMyInfo does not refresh these two.
     */
    val storedValue = ObservableField<String>(FPreference.newVersion)
    val storedFlag = ObservableBoolean(FPreference.needUpdate)

    /**
     * Keeps this initial Terms until loadTerms succeeds; a failed load leaves it as it is and
     * posts the error to errorEvent.
     */
    val termsState = MutableLiveData(Terms("Y", "", " ", ""))

    init {
        message.set(context.getString(R.string.setting))

        // startWith applies the repository's current info first, and every published change
        // follows; errors are only printed.
        addDisposable(
            MyRepository.getInstance().getMyInfoEventPublisher().startWith(MyRepository.getInstance().myInfo).subscribe({ myInfo ->
                applyMyInfo(myInfo) { }
            }, { it.printStackTrace() })
        )
    }


    fun loadTerms() {
        addDisposable(
            ServerReplies.unwrap(ApiServices.apiV1().agreeTerms().networkThread(LoadingStateConsumer(loading, 5))).subscribe(
                { termsState.value = it },
                { errorEvent.value = it })
        )
    }


    fun applyMyInfo(data: MyInfo, next: () -> Unit) {
        myInfo = data
        // When logged out, terms are not loaded and the three consent flags keep their previous
        // values; the two push flags below are read from FPreference either way.
        if (myInfo.isLogin) {
            loadTerms()
            emailEnabled.set(FUtils.toBoolean(myInfo.configInfo.emailSend))
            smsEnabled.set(FUtils.toBoolean(myInfo.configInfo.smsSend))
            servicePushEnabled.set(FUtils.toBoolean(myInfo.configInfo.servicePushSend))
        }
        marketingPushEnabled.set(FPreference.pushOn)
        pushAllowed.set(FPreference.tradeOn)
        isLoggedIn.set(myInfo.isLogin)
        next()
    }


    private fun yn(value: Boolean) = if (value) "Y" else "N"

    /** Sends the four consents (e-mail, SMS, app push, marketing push) to the server. */
    private fun sendConsents(email: Boolean, sms: Boolean, marketing: Boolean) =
        ServerReplies.unwrap(ApiServices.apiV1().me(yn(email), yn(sms), yn(FPreference.pushOn), yn(marketing)).networkThread(LoadingStateConsumer(loading, 0)))

    /** E-mail consent; next gets 1 (on) or 0 (off) once saved, -1 on failure. */
    fun onUpdateEmail(value: Boolean, next: (Int) -> Unit) {
        // The unchanged consents are re-sent from the current flags, with servicePushEnabled as
        // the marketing value. For example, turning e-mail on while sms is false and servicePush
        // is true sends Y, N, the pushOn value, Y. This method does not set emailEnabled itself.
        addDisposable(sendConsents(value, smsEnabled.get(), servicePushEnabled.get())
            .map(SettingViewModelOnUpdateEmail2(this)::invoke)
            .subscribe(SettingViewModelOnUpdateEmail3(next, value)::invoke, SettingViewModelOnUpdateEmail4(next)::invoke))
    }

    /** SMS consent; next as for e-mail. */
    fun onUpdateSms(value: Boolean, next: (Int) -> Unit) {
        addDisposable(sendConsents(emailEnabled.get(), value, servicePushEnabled.get())
            .map(SettingViewModelOnUpdateSms2(this)::invoke)
            .subscribe(SettingViewModelOnUpdateSms3(next, value)::invoke, SettingViewModelOnUpdateSms4(next)::invoke))
    }

    /** Marketing push consent; next as for e-mail. */
    fun onUpdateMarketingPush(value: Boolean, next: (Int) -> Unit) {
        // E-mail and SMS come from their flags, and value takes the slot that servicePushEnabled
        // fills in the other two setters.
        addDisposable(sendConsents(emailEnabled.get(), smsEnabled.get(), value)
            .map(SettingViewModelOnUpdateMarketingPush2(this)::invoke)
            .subscribe(SettingViewModelOnUpdateMarketingPush3(next, value)::invoke, SettingViewModelOnUpdateMarketingPush4(next)::invoke))
    }

    /** App push on this device (the push key's use); the choice is kept in FPreference.pushOn. */
    fun onPush(value: Boolean, next: (Int) -> Unit) {
        // Unlike the consent setters, no reloadSettings follows; PushValueSetter runs on success
        // before next is called.
        addDisposable(ApiServices.apiV1().togglePushUse(FPreference.fcmKey, yn(value)).networkThread(LoadingStateConsumer(loading, 0))
            .doOnSuccess(PushValueSetter(value)::invoke)
            .subscribe(SettingViewModelOnPush2(next, value)::invoke, SettingViewModelOnPush3(next)::invoke))
    }

    /** The withdrawal of the marketing push consent that the settings dialog confirms. */
    fun update() {
        // Since value is false, next gets 0 or -1 and never 1, so servicePushEnabled ends false
        // after both success and failure.
        onUpdateMarketingPush(false) { servicePushEnabled.set(it == 1) }
    }

    companion object {

        /**
         * Reloads terms and starts both workers with the view model's context; each consent setter
         * calls this after a successful save.
         */
        fun reloadSettings(model: SettingViewModel) {
            model.loadTerms()
            WalletWorker.start(model.context)
            MyInfoWorker.start(model.context)
        }

    }

}
