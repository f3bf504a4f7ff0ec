/*
 * Routes three callback roles (retry, text change and child edge measurement) to one of many
 * screens, view models or an adapter. The integer kind is fixed at construction and picks the
 * branch, and target is set before any callback fires. Each branch casts target to the type its
 * kind expects, so a null target or one that does not match the kind throws at the first event.
 * The same kind number points to different target types in each callback. Text changes mostly turn
 * input length into enabled flags, validate price or wallet address input, or forward a search
 * string.
 */
package com.walletconnect

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseFragment
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.Coin
import com.callaria.app.ui.certification.IdentificationStep4Activity
import com.callaria.app.ui.certification.VbankStep2Activity
import com.callaria.app.ui.ext.QuestionAddActivity
import com.callaria.app.ui.login.OTPNewActivity
import com.callaria.app.ui.login.ResetPasswordRequestActivity
import com.callaria.app.ui.login.SMSNewActivity
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAmountActivity
import com.callaria.app.ui.main.dw.CoinDwActivity
import com.callaria.app.ui.main.dw.DepositWaitingListActivity
import com.callaria.app.ui.main.dw.DepositWithdrawalFragment
import com.callaria.app.ui.main.dw.DepositWithdrawalViewModel
import com.callaria.app.ui.main.dw.WithdrawalAddressAddActivity
import com.callaria.app.ui.main.dw.WithdrawalAddressListActivity
import com.callaria.app.ui.main.dw.oldDw.VaspWithdrawalViewModel
import com.callaria.app.ui.main.exchange.ExchangeFragment
import com.callaria.app.ui.main.investment.InvestmentAdapter
import com.callaria.app.ui.main.investment.InvestmentFragment
import com.callaria.app.ui.main.investment.ReBaseListFragment
import com.callaria.app.ui.main.investment.WaitingDwFragment
import com.callaria.app.ui.main.myInfo.PrivateWalletInfoActivity
import com.callaria.app.ui.main.myInfo.PrivateWalletListActivity
import com.callaria.app.ui.main.myInfo.WalletInfoViewModel
import com.callaria.app.ui.main.myInfo.evidence.DoForDepositActivity
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressActivity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundEtcListActivity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListActivity
import com.callaria.app.ui.order.PriceAlarmActivity
import com.callaria.app.ui.order.PriceAlarmViewModel
import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * kind is read again on every callback rather than cached, so one instance serves one fixed role
 * for its whole life.
 */
class DispatchingCallback(
    val kind: Int,
) : TextChangeListener, RetryListener, ChildBoundsCallback {

    /**
     * Holds the object that every callback casts and calls into. It must be set, through the
     * secondary constructor or setTarget, before the first callback runs.
     */
    @JvmField
    var target: Any? = null

    /** The bindings' setTarget(...) calls (Java). */
    fun setTarget(target: Any?) {
        // Setting a new target sends all later callbacks to it, while kind stays unchanged.
        this.target = target
    }

    // Secondary constructor pattern
    constructor(target: Any?, kind: Int) : this(kind) {
        // Runs after the primary constructor has stored kind, so both values are in place before
        // the instance is handed out.
        this.target = target
    }

    // kind 0 measures horizontally, any other kind vertically
    override fun getChildEnd(view: View): Int =
        when (kind) {
            0 -> {
                // The child's layout params must be RecyclerView.LayoutParams; only their margin fields
                // are used.
                val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
                // The margin on the far side is added here and the near-side margin is subtracted
                // in getChildStart, so the difference between end and start includes both margins
                // on that axis.
                androidx.recyclerview.widget.b.E(view) + layoutParams.rightMargin
            }
            else -> {
                val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
                androidx.recyclerview.widget.b.z(view) + layoutParams.bottomMargin
            }
        }

    /**
     * Mirrors getChildEnd on the same axis choice: the leading margin is subtracted, which moves
     * the start outward by that margin.
     */
    override fun getChildStart(view: View): Int =
        when (kind) {
            0 -> {
                val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
                androidx.recyclerview.widget.b.B(view) - layoutParams.leftMargin
            }
            else -> {
                val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
                androidx.recyclerview.widget.b.F(view) - layoutParams.topMargin
            }
        }

    /**
     * Kinds 0 to 12 map to fixed screen types; kind 1 reloads through loadData instead of onRetry.
     * Any other kind needs a BaseFragment target.
     */
    override fun dispatchAction() {
        // Kind 9 calls into an adapter rather than an activity or fragment. Negative kinds also
        // fall through to the BaseFragment branch.
        when (kind) {
            0 -> (target as CoinDwActivity).onRetry()
            1 -> (target as DepositWaitingListActivity).loadData()
            2 -> (target as PrivateWalletListActivity).onRetry()
            3 -> (target as WaitingRefundEtcListActivity).onRetry()
            4 -> (target as WaitingRefundListActivity).onRetry()
            5 -> (target as WithdrawalAddressListActivity).onRetry()
            6 -> (target as InvestmentFragment).onRetry()
            7 -> (target as HomeFragment).onRetry()
            8 -> (target as DepositWithdrawalFragment).onRetry()
            9 -> (target as InvestmentAdapter).onRetry()
            10 -> (target as OrderHistoryFragment).onRetry()
            11 -> (target as ReBaseListFragment).onRetry()
            12 -> (target as WaitingDwFragment).onRetry()
            else -> (target as BaseFragment<*, *>).onRetry()
        }
    }

    /**
     * Takes the same four arguments as a text watcher's onTextChanged. Only kind 0 forwards all of
     * them; the other branches read the text itself, mostly its length, and a few also log count.
     */
    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // For a null text, most branches change nothing because they return early or skip their
        // block. Kinds 21 and the else branch turn null into an empty string instead, and kind 0
        // passes null on as it is.
        when (kind) {
            0 -> (target as CoinDoWithdrawalAmountActivity).onTextChanged(text, start, before, count)
            1 -> {
                val vm = target as WithdrawalOtpViewModel
                // The flag is true only at exactly six characters, so typing a seventh clears it
                // again. Kinds 1, 2, 6 and 17 use this exact check, while kinds 8 to 11 and 18 use
                // six or more.
                val textLength = text?.length ?: return
                vm.pending.set(textLength == 6)
            }
            2 -> {
                val vm = target as VaspWithdrawalViewModel
                val textLength = text?.length ?: return
                vm.pending.set(textLength == 6)
            }
            3 -> {
                val loc = target as DoForDepositActivity
                text?.let { loc.updateCompleteEnabled() }
            }
            4 -> {
                val loc = target as DoFromAddressActivity
                if (text != null) loc.updateSubmitState()
            }
            5 -> {
                val loc = target as IdentificationStep4Activity
                text?.let { loc.updateCompleteButton() }
            }
            6 -> {
                val vm = target as WithdrawalStep2ViewModel
                val textLength = text?.length ?: return
                val lengthStr = textLength.toString()
                // Logs the current length against count, the number of characters just inserted.
                // For example, pasting "123456" into an empty field logs "6 / 6".
                Logger2.debug("$lengthStr / $count")
                vm.pending.set(textLength == 6)
            }
            7 -> {
                val vm = target as MembershipWithdrawalViewModel
                val c = text ?: return
                vm.run {
                    // attemptCount takes the new length before checkSubmitEnabled runs, so the
                    // check sees the current input.
                    attemptCount = c.length
                    checkSubmitEnabled()
                }
            }
            8 -> {
                val vm = target as BaseViewModel
                val textLength = text?.length ?: return
                vm.pending.set(textLength >= 6)
            }
            9 -> {
                val vm = target as OtpCertifyViewModel
                val textLength = text?.length ?: return
                vm.pending.set(textLength >= 6)
                val lengthStr = textLength.toString()
                Logger2.debug("$lengthStr / $count")
            }
            10 -> {
                val vm = target as OtpViewModel
                val textLength = text?.length ?: return
                vm.pending.set(textLength >= 6)
                val lengthStr = textLength.toString()
                Logger2.debug("$lengthStr / $count")
            }
            11 -> {
                val lenHolder = target as OTPNewActivity
                val textLength = text?.length ?: return
                // The view model is reached through the activity's viewModel property and cast to
                // the login package's OtpViewModel type.
                val vmObj = lenHolder.viewModel
                (vmObj as com.callaria.app.ui.login.OtpViewModel).pending.set(textLength >= 6)
            }
            12 -> {
                val loc = target as PriceAlarmActivity
                text?.let { c ->
                    val trimmedVal = c.toString().trim()
                    // Blank input or a lone decimal point is sent as BigDecimal zero's plain
                    // string "0", so the view model never receives an empty string or a bare dot.
                    // For example, " . " trims to "." and becomes "0", while "12.5 " is sent as
                    // "12.5".
                    if (trimmedVal.isNotBlank() && "." != trimmedVal) {
                        val vmObj = loc.viewModel
                        (vmObj as PriceAlarmViewModel).onPriceInput(trimmedVal)
                    } else {
                        val vmObj = loc.viewModel
                        val zeroStr = BigDecimal.ZERO.toPlainString()
                        (vmObj as PriceAlarmViewModel).onPriceInput(zeroStr)
                    }
                }
            }
            13 -> {
                val loc = target as PrivateWalletInfoActivity
                val authAddr = loc.getModel() as AuthenticationAddress
                // Only modify mode reacts here. In any other mode the method returns before the
                // counter, background or save flag are touched.
                if (authAddr.mode != FConstant.OperationMode.MODIFY) return
                text?.let { c ->
                    val countVal = c.length
                    val descBinding = loc.binding
                    // countFormat is used as a format string and is given the character count, so
                    // the counter label follows each keystroke.
                    val descArr = loc.countFormat
                    (descBinding as PrivateWalletInfoBinding).descriptionText.setText(
                        String.format(descArr, countVal)
                    )
                    val vm1 = loc.viewModel
                    (vm1 as WalletInfoViewModel).saving.set(false)
                    val longModify = FConstant.OperationMode.MODIFY
                    // An emptied description gets the red500 background and keeps saving false.
                    // Any text gets the black700 background, and saving becomes true from the
                    // first character.
                    if (c.length == 0 && (loc.getModel() as AuthenticationAddress).mode === longModify) {
                        val lay = loc.binding as PrivateWalletInfoBinding
                        lay.infoLayout.setBackgroundResource(R.drawable.bg_white_red500_round2)
                    } else {
                        val vmObj = loc.viewModel
                        (vmObj as WalletInfoViewModel).saving.set(c.length >= 1)
                        val lay = loc.binding as PrivateWalletInfoBinding
                        lay.infoLayout.setBackgroundResource(R.drawable.bg_white_black700_round2)
                    }
                    // checkInputValid runs after saving is settled, for both empty and non-empty
                    // input.
                    val vm = loc.viewModel
                    (vm as WalletInfoViewModel).checkInputValid()
                }
            }
            14 -> {
                val vm = target as QuestionViewModel
                if (text != null) {
                    val cc = text.length
                    // checkedB becomes true from two characters, and the label shows the length
                    // out of 1000; for example, 37 characters shows "37/1000". updateSubmitEnabled
                    // runs only after both values are set.
                    vm.checkedB.setValue(cc >= 2)
                    vm.detailCountLabel.set(String.format("%d/1000", cc))
                    vm.updateSubmitEnabled()
                }
            }
            15 -> {
                val loc = target as QuestionAddActivity
                text?.let { c ->
                    if (c.length == 0) {
                        // An empty title gets the strawberry background, and any text restores
                        // bg_edit, before the counter and flags update.
                        val layU = loc.binding as BaseQuestionBinding
                        layU.titleInput.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
                    } else {
                        val layU = loc.binding as BaseQuestionBinding
                        layU.titleInput.setBackgroundResource(R.drawable.bg_edit)
                    }
                    val vm = loc.viewModel
                    val countTotal = c.length
                    (vm as QuestionViewModel).run {
                        checkedA.setValue(countTotal >= 2)
                        // The title counter reads out of 65. For example, one character shows
                        // "1/65", while checkedA stays false until a second character is typed.
                        charCountLabel.set(String.format("%d/65", countTotal))
                        updateSubmitEnabled()
                    }
                }
            }
            16 -> {
                val loc = target as ResetPasswordRequestActivity
                // Email validation runs only from five characters up. Shorter input skips it, but
                // every edit still clears password and resets the field background.
                text?.let { c ->
                    if (c.length >= 5) {
                        val vm = loc.viewModel as ResetPasswordViewModel
                        vm.validateEmail(c.toString())
                    }
                    val vm2 = loc.viewModel as ResetPasswordViewModel
                    vm2.password.setValue("")
                    val binding = loc.binding as ResetPasswordRequestBinding
                    binding.emailInput.setBackgroundResource(R.drawable.bg_edit)
                }
            }
            17 -> {
                val vm = target as SmsViewModel
                val textLength = text?.length ?: return
                vm.pending.set(textLength == 6)
                val lengthStr = textLength.toString()
                Logger2.debug("$lengthStr / $count")
            }
            18 -> {
                val loc = target as SMSNewActivity
                val nCount = text?.length ?: return
                val vmObj = loc.viewModel
                (vmObj as com.callaria.app.ui.login.SmsViewModel).pending.set(nCount >= 6)
            }
            19 -> {
                val loc = target as VbankStep2Activity
                text?.let { loc.updateSubmitState() }
            }
            20 -> {
                val loc = target as WithdrawalAddressAddActivity
                text?.let { c ->
                    if (c.length > 0) {
                        // Any character outside letters, digits, '.', ':', '_' and '-' marks the
                        // address invalid before the coin-specific checks run. The return then
                        // also skips the final updateButtonState.
                        val regex = "^[a-zA-Z0-9.:_-]*$"
                        if (!Pattern.matches(regex, c)) {
                            loc.showInvalidAddressState()
                            return
                        }
                        // The coin code is logged, and a USDT address must match either the
                        // 0x-plus-40-hex form or the T-plus-33 form. Every other coin is checked
                        // by which explorer name appears in its trackUrl.
                        val coinCodeRaw = (loc.getModel() as Coin).code.also { Logger2.info(it) }
                        if ("USDT" == coinCodeRaw) {
                            // Valid for ERC20/TRC20
                            if (!Pattern.matches(
                                    "^0x[a-fA-F0-9]{40}$",
                                    c
                                ) && !Pattern.matches("^T[a-zA-Z0-9]{33}$", c)
                            ) {
                                loc.showInvalidAddressState()
                                return
                            } else {
                                // An accepted address hides the close button, resets the warning
                                // background and enables confirm from four characters. Any address
                                // matching either USDT pattern is at least 34 characters, so
                                // confirm is always enabled here.
                                val bindTxt = loc.binding as WithdrawalAddressAddBinding
                                bindTxt.mButtonClose.visibility = View.INVISIBLE
                                val bindInput = loc.binding as WithdrawalAddressAddBinding
                                bindInput.mTextViewWarning.setBackgroundResource(R.drawable.bg_edit)
                                val vmAddr = loc.viewModel as WithdrawalAddressViewModel
                                vmAddr.confirmEnabled.set(c.length >= 4)
                            }
                        } else {
                            // wallet address regex
                            val track = (loc.getModel() as Coin).trackUrl
                            // The first condition that holds wins: its explorer name must appear
                            // in trackUrl and its pattern must fail. A trackUrl naming none of
                            // these explorers accepts any address that passed the character
                            // filter. For example, with tronscan in trackUrl, "T" followed by 32
                            // characters fails the 33-character pattern and shows the invalid
                            // state.
                            when {
                                (track.contains("etherscan") ||
                                    track.contains("klaytn") ||
                                    track.contains("bscscan")
                                    ) && !Pattern.matches(
                                    "^0x[a-fA-F0-9]{40}$",
                                    c
                                ) -> {
                                    loc.showInvalidAddressState()
                                    return
                                }
                                track.contains(
                                    "btc"
                                ) && !Pattern.matches(
                                    "^([13m]{1}[a-km-zA-HJ-NP-Z1-9]{25,33}|bc1[a-z0-9]{39,59})$",
                                    c
                                ) -> {
                                    loc.showInvalidAddressState()
                                    return
                                }
                                track.contains(
                                    "tronscan"
                                ) && !Pattern.matches(
                                    "^T[a-zA-Z0-9]{33}$",
                                    c
                                ) -> {
                                    loc.showInvalidAddressState()
                                    return
                                }
                                track.contains(
                                    "eosflare"
                                ) && !Pattern.matches(
                                    "^[a-z0-9.]{1,12}$",
                                    c
                                ) -> {
                                    loc.showInvalidAddressState()
                                    return
                                }
                                // Pattern.matches tests the whole input, so this pattern needs no
                                // anchors to reject trailing characters.
                                track.contains(
                                    "ripple"
                                ) && !Pattern.matches(
                                    "r[0-9a-zA-Z]{24,34}",
                                    c
                                ) -> {
                                    loc.showInvalidAddressState()
                                    return
                                }
                                track.contains(
                                    "filfox"
                                ) && !Pattern.matches(
                                    "^f[0-4][a-zA-Z0-9]{2,}\$",
                                    c
                                ) -> {
                                    loc.showInvalidAddressState()
                                    return
                                }
                                else -> {
                                    val tb = loc.binding as WithdrawalAddressAddBinding
                                    tb.mButtonClose.visibility = View.INVISIBLE
                                    val nb = loc.binding as WithdrawalAddressAddBinding
                                    nb.mTextViewWarning.setBackgroundResource(R.drawable.bg_edit)
                                    val vmAddr = loc.viewModel as WithdrawalAddressViewModel
                                    // Unlike the USDT case, a short address that passes its
                                    // pattern still leaves confirm disabled below four characters.
                                    // A one-character name accepted by the eosflare pattern is an
                                    // example.
                                    vmAddr.confirmEnabled.set(c.length >= 4)
                                }
                            }
                        }
                    } else {
                        // Clearing the field disables confirm.
                        val vmAddr = loc.viewModel as WithdrawalAddressViewModel
                        vmAddr.confirmEnabled.set(false)
                    }
                    // updateButtonState runs after every edit that is not rejected, including the
                    // empty case. Each invalid branch returns before it reaches this call.
                    val vmAddr = loc.viewModel as WithdrawalAddressViewModel
                    vmAddr.updateButtonState()
                }
            }
            21 -> {
                // The text goes out as a broadcast with action "search" and the text under the
                // "_data" extra; null text is sent as an empty string.
                val ctxt = (target as ExchangeFragment).requireContext()
                val intent = Intent("search")
                val valTxt = text
                val content = valTxt?.toString() ?: ""
                ctxt.sendBroadcast(intent.putExtra("_data", content))
            }
            else -> {
                // Kinds above 21 and negative kinds land here, passing the query, or an empty
                // string for null, to onSearch.
                val loc = target as DepositWithdrawalFragment
                val vmObj = loc.viewModel
                val queryVal = text?.toString() ?: ""
                (vmObj as DepositWithdrawalViewModel).onSearch(queryVal)
            }
        }
    }
}
