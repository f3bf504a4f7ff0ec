package com.walletconnect

import android.app.Dialog
import android.content.Context
import androidx.databinding.ObservableField
import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import com.callaria.app.FConstant
import com.callaria.app.base.BaseFragment
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.main.investment.InvestmentAdapter
import com.callaria.app.ui.main.investment.NotConclusionFragment
import com.callaria.app.util.FPreference
import com.callaria.app.util.filepicker.DownloadTracker
import java.math.BigDecimal
import java.math.RoundingMode

// The app-side names that the merged kind classes (ViewClickDispatcher, ClickRouter, ClickDispatcher,
// AppEventReceiver) call, mapped onto the members that hold them.

// ---- ViewClickDispatcher kind 5 (QuestionAddActivity: the picked question type fills the form)

/** The picked question's description (the text view under the notice). */
internal val BaseQuestionBinding.content get() = titleLabel
// The form's id-mapped views (QuestionAddBinding's viewIdMap: guide_ 15, required_ 16, period_layout_ 17,
// period_ 18, required2_ 19, passed to the base constructor in that slot order).
internal val BaseQuestionBinding.guide get() = countText
internal val BaseQuestionBinding.required get() = labelText
internal val BaseQuestionBinding.required2 get() = selectorText
internal val BaseQuestionBinding.period get() = hintText
internal val BaseQuestionBinding.periodLayout get() = optionalLayout

/** HTML text as styled text (the required notes carry markup). */
internal fun String.formatHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

// ---- ViewClickDispatcher kind 10 / ClickRouter kind 3: the open orders page (InvestmentAdapter)

/** A row's cancel button (its tag is the order), as the page's list adapter wires it (o71: fragment::cancelOrder). */
fun InvestmentAdapter.onVerifyItemClick(v: View) = (this as NotConclusionFragment).cancelOrder(v)

// ---- ClickRouter kind 11: the trade keypad (TradeKeypadHelper = q72)

internal val TradeKeypadHelper.isAmountKeypad: Boolean get() = isAmountKeypad()

/** The buy form's fee rate, which caps the quantity the money buys (OrderCalculator.l). */
internal val OrderSettings.limitAmount: BigDecimal get() = feeRate

internal fun ExchangeCoin.getCallUnit(): BigDecimal = callUnit

/** Input text without grouping commas. */
internal fun DecimalUtils.removeGrouping(text: String): String = t74.R0(text)

/** percent % of the amount, cut down to scale places (a market order's share of what is available). */
internal fun DecimalUtils.marketAmountFor(amount: BigDecimal, percent: Int, scale: Int): BigDecimal =
    amount.multiply(BigDecimal(percent)).divide(BigDecimal(100)).setScale(scale.coerceAtLeast(0), RoundingMode.DOWN)

/** The quantity that percent % of the money buys at price with the fee rate on top (a limit buy). */
internal fun DecimalUtils.limitAmountFor(amount: BigDecimal, percent: Int, feeRate: BigDecimal, price: BigDecimal, minTrade: BigDecimal): BigDecimal =
    maxBuyQuantity(amount, percent, feeRate, price, minTrade)

/** percent % of the coin available, cut down to the minimum trade's places (a limit sell). */
internal fun DecimalUtils.amountFor(amount: BigDecimal, percent: Int, minTrade: BigDecimal): BigDecimal =
    maxSellQuantity(amount, percent, minTrade)

/** The value cut down to a whole multiple of the call unit (1.25 with unit 0.1 gives 1.2). */
internal fun DecimalUtils.floorToUnit(value: BigDecimal, unit: BigDecimal): BigDecimal = value.alignTo(unit)

// ---- AppEventReceiver

/** Kind 9: the download-complete receiver of the file downloads (DownloadTracker holds the pending ids). */
val DownloadTracker.subjects get() = pending

fun DownloadTracker.getDownloadManager() = manager

/** Kind 8: the order history's "new fills, tap to refresh" row (need_refresh_layout_ -> onRetry). */
val CancelableFragmentBinding.updateIndicator get() = needRefreshLayout

/** Kind 6: a page of the investment tab (binding InvestmentViewBinding): fills show its second row. */
val InvestmentViewBinding.scdContainer get() = secondContainer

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

/** The key the stored info is encrypted with (the same preference the login's password key uses). */
internal fun FPreference.getEncryptionKey(): String = baseKey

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

/** Hands the info to the user's repository (its subscribers are notified). */
fun com.callaria.app.data.repository.MyInfoRepository.setMyInfo(info: com.callaria.app.data.model.MyInfo) {
    myInfo = info
}
