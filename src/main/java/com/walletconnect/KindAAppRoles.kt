package com.walletconnect

import android.app.Dialog
import android.content.Context
import androidx.databinding.ObservableField
import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import com.callaria.app.base.BaseFragment
import com.callaria.app.base.BaseViewModel
import java.math.BigDecimal
import java.math.RoundingMode

// The app-side roles and helpers of the merged kind classes (ViewClickDispatcher, ClickRouter, ClickDispatcher,
// AppEventReceiver, AppServiceLocator): the screens and dialogs they cast their target to, and the helpers that
// compute what they show.

// ---- ViewClickDispatcher kind 5 (QuestionAddActivity: the picked question type fills the form)

/** HTML text as styled text (the required notes carry markup). */
internal fun String.formatHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

// ---- ClickRouter kind 11: the trade keypad

/** Input text without grouping commas. */
internal fun DecimalUtils.removeGrouping(text: String): String = AmountFormat.stripCommas(text)

/** percent % of the amount, cut down to scale places (a market order's share of what is available). */
internal fun DecimalUtils.marketAmountFor(amount: BigDecimal, percent: Int, scale: Int): BigDecimal =
    amount.multiply(BigDecimal(percent)).divide(BigDecimal(100)).setScale(scale.coerceAtLeast(0), RoundingMode.DOWN)

// ---- AppEventReceiver

/**
 * The investment page whose binding is InvestmentViewBinding (its `adapter` variable): AppEventReceiver
 * kind 6 shows its second row on a fill ("CHE"), DispatchingCallback kind 7 reloads it, ClickDispatcher
 * kind 27 forwards its clicks.
 */
abstract class HomeFragment : BaseFragment<InvestmentViewBinding, BaseViewModel>()

// ---- ClickDispatcher: the dialogs and handlers whose clicks it forwards or that it dismisses

/** Kind 5: the withdrawal limit notice (dialog_withdrawal_limit, TextPairBinding: two texts and a close text). */
open class BalanceAlertNotifier(context: Context) : Dialog(context) {
    @JvmField
    val firstText = ObservableField<String>()

    @JvmField
    val secondText = ObservableField<String>()
}

/** Kind 9 (also the tab pager binding's variable). */
interface CallbackIds : View.OnClickListener

// ---- AppServiceLocator.saveMyInfo: the user's info kept encrypted in the app's files

/** The encrypted info file. */
object EncryptedInfoFile {
    const val NAME = "my_info.enc"

    @JvmStatic
    fun write(context: Context, append: Boolean, bytes: ByteArray) {
        context.openFileOutput(NAME, if (append) Context.MODE_APPEND else Context.MODE_PRIVATE).use { it.write(bytes) }
    }
}

/** The files the store keeps in the app's files directory. */
val SecureFileStore.fileNames: List<String> get() = context.fileList().filter { it == EncryptedInfoFile.NAME }
