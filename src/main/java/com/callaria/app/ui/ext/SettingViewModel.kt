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
import com.walletconnect.c0
import com.walletconnect.j42
import com.walletconnect.mi
import com.walletconnect.ru

class SettingViewModel(application: Application) : BaseViewModel(application) {
    init {
        title.set(context.getString(R.string.setting))

        // Every emission of the stored MyInfo re-applies all toggles; errors are only printed, so
        // the fields keep their defaults.
        addDisposable(
            MyRepository.myInfoDao().getMyInfo().subscribe({ myInfo ->
                applyMyInfo(myInfo) { }
            }, { it.printStackTrace() })
        )
    }

    /**
     * lateinit: reading this before the first MyInfo emission throws.
     */
    lateinit var myInfo: MyInfo

    val isLoggedIn = ObservableBoolean(false)

    val emailEnabled = ObservableBoolean(false)
    val smsEnabled = ObservableBoolean(false)
    val servicePushEnabled = ObservableBoolean(false)
    val marketingPushEnabled = ObservableBoolean(false)
    val pushAllowed = ObservableBoolean(false)
    val appVersion = ObservableField<String>("1.27.02")
    val storedValue = ObservableField<String>(FPreference.newVersionPref.toString())
    val storedFlag = ObservableBoolean(FPreference.needUpdatePref)

    val termsState = j42(Terms("Y", "", " ", ""))


    fun loadTerms() {
        addDisposable(
            c0.g(mi.b().agreeTerms().networkThread(ru(loading, 5))).subscribe(
                { termsState.i(it) },
                { })
        )
    }


    /**
     * Terms and the email, SMS and service push toggles update only when logged in, otherwise they
     * keep their last values. Marketing push and push-allowed always come from preferences. next
     * runs after every field is set.
     */
    fun applyMyInfo(data: MyInfo, next: () -> Unit) {
        myInfo = data
        if (myInfo.isLogin) {
            loadTerms()
            emailEnabled.set(FUtils.toBoolean(myInfo.configInfo.emailSend))
            smsEnabled.set(FUtils.toBoolean(myInfo.configInfo.smsSend))
            servicePushEnabled.set(FUtils.toBoolean(myInfo.configInfo.servicePushSend))
        }
        marketingPushEnabled.set(FPreference.pushOnPref)
        pushAllowed.set(FPreference.getTradeOn2() )
        isLoggedIn.set(myInfo.isLogin)
        next()
    }


    companion object {

        /**
         * Refreshes terms and starts the wallet and profile workers after a setting change returns
         * MyInfo.
         */
        fun reloadSettings(model: SettingViewModel) {
            model.loadTerms()
            WalletWorker.start(model.context)
            MyInfoWorker.start(model.context)
        }

    }

}
