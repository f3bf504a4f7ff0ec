package com.callaria.app.ui.login

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import com.callaria.app.base.BaseActivity
import com.callaria.app.base.BaseViewModel
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import com.walletconnect.FindIdBinding
import java.io.File

// The names the login screens' code calls, mapped onto the members that hold them.

/** The screen's view model. */
val BaseActivity.vm: BaseViewModel get() = viewModel

/** The found ID (an e-mail) as shown: its local part's last characters masked. */
fun VerificationUtils.toDisplayText(data: String): String = maskEmailLocal(data)

/** The find-ID label (FindIdBinding.messageText) under the short name the result handler reads. */
internal val ViewDataBinding.v: AppCompatTextView get() = (this as FindIdBinding).messageText

typealias EmailDuplicateMapper = SignUpDuplicateCheckTrue
typealias EmailDuplicateSuccess = SignUpDuplicateCheckHandler
typealias EmailDuplicateFailure = SignUpDuplicateCheckError
typealias FindIdResultCallback = ActivityResultHandler2

fun FUtils.showToast(context: Context, text: String) = showShortToast(context, text)

fun FUtils.createFilePart(file: File, name: String) = toMultipartPart(file, name)
