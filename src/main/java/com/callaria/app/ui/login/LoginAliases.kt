package com.callaria.app.ui.login

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.callaria.app.base.BaseActivity
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.RemoteConfig
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import com.walletconnect.FindIdBinding
import com.walletconnect.MessageDialog
import java.io.File

// The names the login screens' code calls, mapped onto the members that hold them.

/** The screen's view model. */
val BaseActivity.vm: BaseViewModel get() = viewModel

/** Starts the launcher (launch). */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)

fun FPreference.getRemote(): RemoteConfig = remote

/** The found ID (an e-mail) as shown: its local part's last characters masked. */
fun VerificationUtils.toDisplayText(data: String): String = maskEmailLocal(data)

/** The find-ID label (FindIdBinding.messageText) under the short name the result handler reads. */
internal val ViewDataBinding.v: AppCompatTextView get() = (this as FindIdBinding).messageText

typealias EmailDuplicateMapper = SignUpDuplicateCheckTrue
typealias EmailDuplicateSuccess = SignUpDuplicateCheckHandler
typealias EmailDuplicateFailure = SignUpDuplicateCheckError
typealias FindIdResultCallback = ActivityResultHandler2

/** Sets the value (the short name the screens call). */
fun <T> MutableLiveData<T>.i(value: T?) {
    this.value = value
}

fun FUtils.showToast(context: Context, text: String) = showShortToast(context, text)

fun FUtils.createFilePart(file: File, name: String) = toMultipartPart(file, name)

// MessageDialog (kt) under the short names the screens call.
fun MessageDialog.b(messageRes: Int) = showMessageRes(messageRes)

