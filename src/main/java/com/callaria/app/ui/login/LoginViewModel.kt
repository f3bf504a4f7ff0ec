/*
 * Holds the login screen's state and the steps around a password login. setLogin either keeps a
 * profile that still offers further authentication means, or completes the login with push-key
 * registration. storePassword keeps only an encrypted copy of the password, which
 * ActivityResultHandler3 decrypts later. deleteAllCredentials runs a caller's step once its
 * request ends. Each request's subscription goes through addDisposable.
 */
package com.callaria.app.ui.login

import android.app.Application
import android.util.Patterns
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.FidoUserId
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.lifecycle.MutableLiveData
import com.walletconnect.FunctionConsumer7
import com.walletconnect.SecureFileStore
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class LoginViewModel(application: Application) : BioAuthViewModel(application) {
    /**
     * validateEmail updates this flag, and storePassword reads it to decide pending.
     */
    val emailInvalid = ObservableBoolean(false)
    val loginDone = ObservableBoolean(false)
    val loginType = ObservableInt(FConstant.LoginType.NONE.value)
    val userId = MutableLiveData("")
    val password = MutableLiveData("")
    val myInfo = MutableLiveData<MyInfo>()
    val loginSuccess = MutableLiveData(false)
    val loading3 = ObservableBoolean(false)
    val bioLoginEnabled = ObservableBoolean(false)
    val isBioSelected = ObservableBoolean(false)
    val authLoading = ObservableBoolean(false)
    /**
     * Holds the output of SecureFileStore.encrypt; it starts empty and is replaced on each
     * storePassword call.
     */
    var encryptedPassword = byteArrayOf()

    init {
        message.set(activity.getString(R.string.login))
    }

    fun setLogin(myInfo: MyInfo) {
        val supportedMeans = myInfo.supportedMeans
        // A null list and an empty list both count as having no further means, and both take the
        // completion branch.
        if (supportedMeans != null && supportedMeans.size != 0) {
            // further authentication means are offered, so the login is not finished yet
            this.myInfo.value = myInfo
        } else {
            super.onUserInfoChanged(myInfo)
            AppLog.debug(myInfo)
            val hasFidoInfo = FPreference.hasFidoDelete
            // The delete gets LoginNewViewModelSetLogin11 as its next step. The worker start,
            // repository login and push registration below do not wait for it.
            if (!hasFidoInfo) {
                deleteAllCredentials(LoginNewViewModelSetLogin11)
            }
            WalletWorker.start(activity)
            MyRepository.login(activity, myInfo)
            // register token to push server
            val single = networkThreadSingle(
                ApiServices.apiV1().createPushKey(FPreference.fcmKey),
                LoadingStateConsumer(loading, 11)
            ).doFinally { liveData.value = true }
            val disposable = single.subscribe(
                FunctionConsumer7(16, LoginNewViewModelSetLogin14),
                FunctionConsumer7(17, LoginNewViewModelSetLogin15)
            )
            addDisposable(disposable)
        }
    }

    fun validateEmail(email: TextInputEditText, emailLayout: TextInputLayout) {
        val matches = Patterns.EMAIL_ADDRESS.matcher(email.text.toString()).matches()
        emailInvalid.set(!matches)
        emailLayout.error =
            if (matches) "" else activity.getString(R.string.invalid_email)
    }

    fun deleteAllCredentials(nextStep: () -> Unit) {
        // build api
        val api = ApiServices.fidoApi().deleteAllCredentials(FidoUserId(userId.value.toString().trim()))
        // get response
        val single = networkThreadSingle(api, LoadingStateConsumer(loading, 6))
            .doFinally { nextStep() }
        val disposable = single.subscribe(
            FunctionConsumer7(7, LoginNewViewModelDeleteAllCredentials3),
            FunctionConsumer7(8, LoginNewViewModelDeleteAllCredentials4)
        )
        // add subscription to list
        addDisposable(disposable)
    }

    fun storePassword(password: TextView) {
        // pending is true only with at least 8 characters and a valid email. A 7-character
        // password gives false, and so does an invalid email flag. The password is still encrypted
        // and stored either way.
        pending.set(
            password.text.length >= 8 && !emailInvalid.get()
        )
        val passwordText = password.text.toString()
        val encryptionHelper = SecureFileStore(activity)
        // This key must match the one rebuilt in ActivityResultHandler3 for decryption to work;
        // the !! throws if createKey returns null.
        val secretKey = encryptionHelper.createKey(FPreference.baseKey)
        val bytes = passwordText.toByteArray(Charsets.UTF_8)
        this.encryptedPassword = encryptionHelper.encrypt(bytes, secretKey!!)
    }
}
