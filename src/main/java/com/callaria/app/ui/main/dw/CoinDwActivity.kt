/*
 * Drives a coin's deposit and withdrawal screen through a shared CoinDwViewModel whose walletData,
 * hideBalance, cursor, loading flags and loading4 term holder are read by the click handlers.
 * onRetry loads the cached wallet, refetches the coin, checks for pending deposits and starts the
 * wallet worker, or closes the screen for a logged-out user. The filter radio group sets the list
 * cursor and resets the list, and item clicks either confirm a cancellation or open the transfer
 * in an external viewer. The withdrawal button runs a chain of gates: a wallet address, a
 * due-diligence check, and an available balance of at least the coin's minimum withdrawal. After
 * those it runs a policy check and then a deferred job that opens the KRW withdrawal screen or
 * loads the withdrawal terms for a notice dialog.
 */
package com.callaria.app.ui.main.dw

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.ModelActivity
import com.callaria.app.base.registerRefresh
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.TermOf
import com.callaria.app.data.model.Transfer
import com.callaria.app.data.model.VerifyName
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.WalletWorker
import com.callaria.app.ui.main.dw.oldDw.KrwDoWithdrawalActivity
import com.callaria.app.ui.main.dw.oldDw.VbankDepositActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import com.walletconnect.CoinWithdrawalNoticeDialog
import com.walletconnect.CoinDwResultCallback
import com.walletconnect.ServerReplies
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.OtpSuccessConsumer
import com.walletconnect.ActivityCoinDwBinding
import com.walletconnect.FunctionObserver
import com.walletconnect.AppLog
import com.walletconnect.MessageDialog
import com.walletconnect.MessageDialog2
import com.walletconnect.ApiServices
import com.walletconnect.FunctionOrPolicyCheck
import com.walletconnect.TypedApiRequests
import com.walletconnect.LoadingStateConsumer
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.MessageDialog3
import com.walletconnect.DividerDecoration
import java.math.BigDecimal

/**
 * The do deposit/withdrawal UI.
 */
class CoinDwActivity : ModelActivity(), RadioGroup.OnCheckedChangeListener {
    /**
     * Single launcher for the pending-deposit list, coin deposit and KRW withdrawal screens, so
     * all their results reach the same CoinDwResultCallback.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CoinDwResultCallback(this, 1))

    override fun initView() {
        (binding as ActivityCoinDwBinding).recyclerView.addItemDecoration(DividerDecoration(resources))
        // The first load goes through the same path as a retry, so both show identical data
        // handling.
        onRetry()
    }

    override fun initData() {
        initViewModel(R.layout.activity_coin_dw, CoinDwViewModel::class.java, model)
        // Hooks the view model's refresh signalling to this activity's eventHandler; the view
        // model has to exist here, which the non-null assertion enforces.
        viewModel!!.registerRefresh(eventHandler)
    }

    override fun onRetry() {
        // Without a logged-in user nothing is fetched and the activity finishes instead.
        if (MyRepository.getInstance().myInfo.isLogin) {
            val viewModel = viewModel as CoinDwViewModel
            val coin = viewModel.coin
            // Falls back to an empty wallet when none is cached, so walletData is never left unset
            // by this step.
            viewModel.walletData.value = viewModel.repository.getWallet(coin.id)
                ?: Wallet.emptyWallet()
            val loading = viewModel.loading
            // The fetched coin replaces viewModel.coin, but the pending-deposit request below
            // still uses the id captured in coin before this reply arrives.
            viewModel.addDisposable(
                ServerReplies.unwrap(
                    viewModel.networkThreadSingle(
                        ApiServices.apiV1().getCoins(coin.id),
                        LoadingStateConsumer(loading, 19)
                    )
                ).subscribe(
                    KotlinFunctionConsumer(20) { coinData: Coin -> viewModel.coin = coinData },
                    KotlinFunctionConsumer(21) { }
                )
            )
            viewModel.refresh()
            val api = ApiServices.apiV1()
            viewModel.addDisposable(
                ServerReplies.unwrap(
                    viewModel.networkThreadSingle(
                        TypedApiRequests.getWaitDepositList(coin.id, 0, 126, api, null, null, null, null),
                        LoadingStateConsumer(loading, 22)
                    )
                        .map(
                            FunctionOrPolicyCheck(
                                { list: FResponse<List<VerifyName>> ->
                                    viewModel.hideBalance.set(!list.data.isNullOrEmpty())
                                    // The response passes through unchanged, so the map only
                                    // records a side effect: hideBalance becomes true for a
                                    // non-empty list and false for a null or empty one.
                                    list
                                },
                                14
                            )
                        )
                ).subscribe(
                    KotlinFunctionConsumer(25) { },
                    KotlinFunctionConsumer(26) { }
                )
            )
            // Started right after both requests are subscribed, not after they complete.
            WalletWorker.start(context)
        } else {
            finish()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The popup only appears if the asynchronous pending-deposit check has already set
        // hideBalance by the time the window attaches.
        if ((viewModel as CoinDwViewModel).hideBalance.get()) {
            val contentView = View.inflate(context, R.layout.item_popup_deposit_waiting, null)
            val popupWindow =
                PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow.isOutsideTouchable = true
            // Anchored below frameLayout and raised 16 pixels; touching outside dismisses it.
            popupWindow.showAsDropDown((binding as ActivityCoinDwBinding).frameLayout, 0, -16)
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            // An empty cursor shows all transfers, "I" only deposits and "O" only withdrawals.
            R.id.all_ -> (viewModel as CoinDwViewModel).cursor = ""
            R.id.deposit_ -> (viewModel as CoinDwViewModel).cursor = "I"
            R.id.withdrawal_ -> (viewModel as CoinDwViewModel).cursor = "O"
        }
        (binding as ActivityCoinDwBinding).recyclerView.scrollToPosition(DEFAULT_INDEX)
        (binding as ActivityCoinDwBinding).recyclerView.reset()
    }

    override fun onItemClick(view: View) {
        // Every clickable list item must carry its Transfer as the view tag, because the cast runs
        // before the id is checked.
        val transfer = view.tag as Transfer
        when (view.id) {
            R.id.cancel_ -> {
                val messageDialog = MessageDialog(context)
                // The confirm handler receives the transfer, so the cancellation acts on the
                // tapped item.
                messageDialog.onConfirmListener = DwClickHandler(0, this, transfer)
                messageDialog.showTwoButtonDialog(getString(R.string.deposit_krw_cancel), "", "")
            }
            R.id.transaction_ ->
                if (Patterns.WEB_URL.matcher(transfer.trackUrl).matches()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    if (transfer.code == "USDT") {
                        // A 66-character hash is an Ethereum transaction, anything else is looked up on Tron.
                        val transactionId = transfer.transactionId
                        if (transactionId != null && transactionId.length == 66) {
                            intent.data = Uri.parse(String.format("https://etherscan.io/tx/%s", transfer.transactionId))
                        } else {
                            intent.data = Uri.parse(String.format("https://tronscan.org/#/transaction/%s", transfer.transactionId))
                        }
                    } else {
                        // Keeps trackUrl up to and including its last slash and appends the
                        // transaction id, so "a/b/old" with id "x1" becomes "a/b/x1". With no
                        // slash the index is -1, nothing is kept, and the URI is the bare id.
                        val end = transfer.trackUrl.lastIndexOf("/")
                        val trackUrl = transfer.trackUrl.substring(0, end + 1)
                        intent.data = Uri.parse(trackUrl + transfer.transactionId)
                    }
                    startActivity(intent)
                } else {
                    FUtils.showShortToast(this, getString(R.string.error_content))
                }
            else -> super.onSingleClick(view)
        }
    }

    override fun onSingleClick(view: View) {
        when (view.id) {
            R.id.deposit_waiting_ -> {
                AppLog.debug(model)
                (viewModel as CoinDwViewModel).hideBalance.set(false)
                FPreference.hasDepositWaitingGuide = true
                resultLauncher.launch(Intent(this, DepositWaitingListActivity::class.java).apply {
                    putExtra("_data", model)
                })
            }
            R.id.do_deposit_ -> {
                // When the due-diligence check fails, none of the deposit paths run.
                if (VerificationUtils.checkDueDiligence(context)) {
                    val myInfo = MyRepository.getInstance().myInfo
                    // Foreign accounts that are not foundations only get a notice and cannot reach
                    // either deposit screen.
                    if (myInfo.isForeign && !myInfo.isFoundation) {
                        MessageDialog2(context).showResIds(R.string.guide, R.string.deposit_notice_foreigner, 0)
                    } else {
                        // KRW opens the virtual bank screen with a plain startActivity, so its
                        // result does not reach resultLauncher's callback; other coins go through
                        // the launcher.
                        if ("KRW" == (model as Coin).code) {
                            startActivity(Intent(this, VbankDepositActivity::class.java))
                        } else {
                            resultLauncher.launch(Intent(this, CoinDoDepositActivity::class.java).apply {
                                putExtra("_data", model)
                            })
                        }
                    }
                }
            }
            R.id.do_withdrawal_ -> {
                val viewModel = viewModel as CoinDwViewModel
                val address = viewModel.walletData.value?.address
                // A null or empty address stops the withdrawal and shows a dialog that offers to
                // create an address.
                if (address.isNullOrEmpty()) {
                    MessageDialog3(context, CoinDwClickHandler(this, 3)).showFromResources(
                        R.string.guide,
                        R.string.do_withdrawal_notice10,
                        R.string.confirm,
                        R.string.create_address
                    )
                } else {
                    if (VerificationUtils.checkDueDiligence(context)) {
                        // A missing wallet or balance counts as zero, which falls through to the
                        // low-balance message.
                        val available = viewModel.walletData.value?.available ?: BigDecimal.ZERO
                        if (available.compareTo(BigDecimal.ZERO) > 0) {
                            // For example, available 5 and minOut 2 leave 3, so the flow
                            // continues; available 1.5 and minOut 2 leave -0.5, so the low-balance
                            // message is shown. Exactly minOut is allowed.
                            val remaining = viewModel.walletData.value?.available
                                ?.subtract((model as Coin).minOut)
                                ?: BigDecimal.ZERO
                            if (remaining.compareTo(BigDecimal.ZERO) >= 0) {
                                // The job is only defined here; it runs later, when the
                                // policy-check chain below succeeds through OtpSuccessConsumer.
                                val job = {
                                    if ("KRW" == (model as Coin).code) {
                                        // KRW withdrawal requires OTP; without it a dialog
                                        // explains the missing authentication level instead.
                                        if (MyRepository.getInstance().myInfo.hasOtp()) {
                                            resultLauncher.launch(
                                                Intent(this@CoinDwActivity, KrwDoWithdrawalActivity::class.java)
                                                    .apply {
                                                        putExtra("_data", model)
                                                    }
                                            )
                                        } else {
                                            MessageDialog3(context, CoinDwClickHandler(this, 0))
                                                .showMessage(
                                                    getString(R.string.auth_level_notice_otp_title),
                                                    getString(R.string.auth_level_notice_content4),
                                                    getString(R.string.no),
                                                    getString(R.string.confirm)
                                                )
                                        }
                                    } else {
                                        // The observer is registered before the request so the
                                        // term written into loading4 opens the notice dialog. It
                                        // removes itself on the first non-null term so the dialog
                                        // does not reappear.
                                        viewModel.loading4.observe(this, FunctionObserver(18) { termOf: TermOf? ->
                                            if (termOf != null) {
                                                (this.viewModel as CoinDwViewModel).loading4.removeObservers(this)
                                                CoinWithdrawalNoticeDialog(context, termOf, CoinDwClickHandler(this, 1)).show()
                                            }
                                        })
                                        val termEvent = viewModel.loading4
                                        val errorEvent = viewModel.singleLiveEvent
                                        // Success stores the term in loading4 and failure stores
                                        // the error in singleLiveEvent; no loading consumer is
                                        // passed for this request.
                                        viewModel.addDisposable(
                                            ServerReplies.unwrap(
                                                viewModel.networkThreadSingle(
                                                    ApiServices.etcApi().getTerm(FConstant.TermType.DO_WITHDRAWAL.value),
                                                    null
                                                )
                                            ).subscribe(
                                                KotlinFunctionConsumer(3) { term: TermOf -> termEvent.value = term },
                                                KotlinFunctionConsumer(4) { error: Throwable -> errorEvent.value = error }
                                            )
                                        )
                                    }
                                }
                                // Policy-change check whose reply goes through
                                // FunctionOrPolicyCheck before the job can run; on error only the
                                // loading flag is cleared.
                                viewModel.addDisposable(
                                    ServerReplies.unwrap(
                                        viewModel.networkThreadSingle(
                                            ApiServices.apiV1().isPolicyChange(),
                                            LoadingStateConsumer(viewModel.loading, 20)
                                        )
                                    )
                                        .flatMap(FunctionOrPolicyCheck(viewModel, 24))
                                        .subscribe(
                                            OtpSuccessConsumer(job, 1),
                                            KotlinFunctionConsumer(22) { _: Throwable -> viewModel.loading.set(false) }
                                        )
                                )
                                // Returning skips the low-balance message, which is meant only for
                                // the zero-balance and below-minimum cases.
                                return
                            }
                        }
                        // The message names the minimum as minOutStr followed by the coin code,
                        // for example "0.01" and "BTC" give "0.01BTC", and KRW uses its own
                        // wording.
                        MessageDialog(context).showMessage(
                            context.getString(
                                if ("KRW" == (model as Coin).code) R.string.withdrawal_available_low_krw else R.string.withdrawal_available_low,
                                "${(model as Coin).minOutStr}${(model as Coin).code}"
                            )
                        )
                    }
                }
            }
            else -> super.onSingleClick(view)
        }
    }

    companion object {
        /**
         * Scroll target used when the filter changes, so the list restarts from the top.
         */
        const val DEFAULT_INDEX = 0
    }
}
