/*
 * Lets a signed-in user enter a withdrawal amount for a coin, checks it against the available
 * amount and the coin minimum, and passes the filled WithdrawalAddress on to
 * CoinDoWithdrawalAddressActivity. Loading starts in initView through onRetry, which chains a
 * withdrawal-limit request into a coins request on the view model, and closes the screen when
 * nobody is logged in. Typed text goes through onTextChanged, which trims extra decimals, sets the
 * enabled2 and pending flags, writes inputText and amountInput via applyAmount, then recomputes
 * the total. The fee switch and the sub-coin buttons change the fee or selection on the view
 * model, then rerun onTextChanged so every shown figure follows the new state.
 */
package com.callaria.app.ui.main.dw

import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.registerRefresh
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.data.repository.MyRepository
import com.google.android.material.button.MaterialButton
import com.walletconnect.WithdrawalStepActivity
import com.walletconnect.ServerReplies
import androidx.appcompat.view.ContextThemeWrapper
import com.walletconnect.AmountOptionDialog
import com.walletconnect.WithdrawalLimitDialog
import com.walletconnect.FunctionObserver
import com.walletconnect.ActivityCoinDoWithdrawalAmountBinding
import com.walletconnect.InnerWithdrawalInfoDialog
import com.walletconnect.AppLog
import com.walletconnect.CoinDwClick
import com.walletconnect.MessageDialog2
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.ApiServices
import com.walletconnect.FunctionOrPolicyCheck
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.AmountFormat
import com.walletconnect.WithdrawalScreenAction
import io.reactivex.disposables.Disposable
import java.math.BigDecimal

/**
 * Also acts as the CompoundButton listener, and only the inner_switch_ id is handled there.
 */
class CoinDoWithdrawalAmountActivity : WithdrawalStepActivity<ActivityCoinDoWithdrawalAmountBinding, CoinDoWithdrawalAmountViewModel>(), CompoundButton.OnCheckedChangeListener {


    companion object {
        /**
         * Used both as the id of the first sub-coin button and as the base for the two-button cap
         * in initView.
         */
        const val ZERO_INDEX = 0
    }

    /**
     * Builds the sub-coin buttons each time the coin LiveData emits, focuses the amount field,
     * then starts the first load.
     */
    override fun initView() {

        (viewModel as CoinDoWithdrawalAmountViewModel).coin.observe(this, FunctionObserver(17, {
            // With an empty sub-coin list, no buttons are added and the toggle group is left as it
            // is.
            if (it.subCoins.isNotEmpty()) {
                // Only the first two sub coins get a toggle button
                it.subCoins.forEachIndexed { index, subCoin ->
                    run {
                        // With three sub coins, indexes 0 and 1 pass this test and get buttons,
                        // while index 2 gets none.
                        if (index <= ZERO_INDEX + 1) {

                            (binding as ActivityCoinDoWithdrawalAmountBinding).amountToggleGroup.addView(
                                MaterialButton(
                                    ContextThemeWrapper(
                                        context,
                                        R.style.groupButton
                                    )
                                ).apply {
                                    this.text = subCoin.title
                                    // The button id is the sub-coin index, and
                                    // onCheckedChanged(View) reads v.id back as that index, so ids
                                    // must match positions in subCoins.
                                    this.id = index
                                    setOnClickListener(
                                        CoinDwClick(this@CoinDoWithdrawalAmountActivity, 1)
                                    )
                                }, LinearLayout.LayoutParams(
                                    0,
                                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
                                )
                            )
                        }
                    }
                }

                (binding as ActivityCoinDoWithdrawalAmountBinding).amountToggleGroup.b(ZERO_INDEX, true);
            }
        }))
        (binding as ActivityCoinDoWithdrawalAmountBinding).amountEdit.apply {
            // The field is made focusable and focused before showSoftInput, so the keyboard opens
            // on the field for immediate typing.
            this.isFocusableInTouchMode = true
            requestFocus()
            val manager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)

        }
        // onRetry also serves as the retry entry, so the first load and later reloads run the same
        // chain.
        onRetry()
    }

    override fun initData() {
        // The view model is created as CoinDoWithdrawalAmountViewModel with model; every handler
        // here casts viewModel to that class.
        initViewModel(
            R.layout.activity_coin_do_withdrawal_amount,
            CoinDoWithdrawalAmountViewModel::class.java, model
        )
        registerRefresh(viewModel, eventHandler)
    }

    /**
     * inputText holds the entered amount as a plain string, while amountInput holds amount plus
     * fee formatted to decimalPoints; for example, 1.5 with a fee of 0.01 gives 1.51.
     */
    fun applyAmount(it: BigDecimal) {
        val viewModel = viewModel as CoinDoWithdrawalAmountViewModel
        viewModel.inputText.setValue(it.toPlainString())
        viewModel.amountInput.setValue(
            AmountFormat.format(
                it.add(viewModel.fee),
                viewModel.decimalPoints
            )
        )
    }

    override fun onRetry() {
        // When no user is logged in, nothing is requested and the screen finishes.
        if (MyRepository.getInstance().myInfo.isLogin) {
            val viewModel = viewModel as CoinDoWithdrawalAmountViewModel
            // The chain is added to the view model's disposables: loading starts on subscribe, the
            // limit reply is unwrapped and mapped by WithdrawalLimitCallback, then flatMapped
            // through CoinsRequestTrigger into a second request, whose reply is unwrapped again.
            // doFinally runs WithdrawalScreenAction on success and on error, results go to
            // CoinDataCallback and errors to ErrorPrintCallback.
            viewModel.addDisposable(
                ServerReplies.unwrap(
                    ServerReplies.unwrap(
                        viewModel.networkThreadSingle(ApiServices.apiV1().withdrawalLimit((viewModel.address.coinId)), null)
                            .doOnSubscribe(KotlinFunctionConsumer(24, { d: Disposable? ->
                                LoadingStartCallback(
                                    viewModel
                                ).invoke(
                                    d
                                )
                            }))
                    )
                        .map(FunctionOrPolicyCheck({ result ->
                            WithdrawalLimitCallback(
                                viewModel
                            ).invoke(result)
                        }, 9))
                        .flatMap(FunctionOrPolicyCheck({ balanceMap ->
                            CoinsRequestTrigger(
                                viewModel
                            ).invoke(balanceMap)
                        }, 10))
                )
                    .doFinally(WithdrawalScreenAction(viewModel, 0))
                    .subscribe(
                        KotlinFunctionConsumer(25, { result ->
                            CoinDataCallback(viewModel).invoke(
                                result
                            )
                        }), KotlinFunctionConsumer(26, { throwable ->
                            ErrorPrintCallback.invoke(
                                throwable
                            )
                        })
                    )
            )
        } else {
            finish()
        }
    }

    /**
     * Selection happens only once coin has a value, then the current text is validated again so
     * the notice and totals follow the newly chosen sub coin.
     */
    fun onCheckedChanged(v: View) {
        val viewModel = viewModel as CoinDoWithdrawalAmountViewModel
        val index = v.id
        (viewModel.coin.value)?.let {
            viewModel.selectSubCoin(it, index)
        }
        onTextChanged((binding as ActivityCoinDoWithdrawalAmountBinding).amountEdit.text, 0, 0, 0)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.limit_ -> {
                // The current limit is serialized with Gson for the dialog; a null limit becomes
                // the JSON text null.
                WithdrawalLimitDialog(context).showLimit(
                    FConstant.gson.toJson(
                        (viewModel as CoinDoWithdrawalAmountViewModel).limit.value
                    )
                )
            }
            R.id.percent_ -> {
                AmountOptionDialog(context, this).show()
            }
            R.id.inner_info_ -> {
                InnerWithdrawalInfoDialog(context, R.style.FlyDialog).show()
            }
            // Hides the keyboard, writes the view model state into the shared model object, then
            // goes to the address step, directly or after a price check.
            R.id.complete_ -> {
                (binding as ActivityCoinDoWithdrawalAmountBinding).amountEdit.apply {
                    try {
                        // Any RuntimeException while hiding the keyboard is caught here, so the
                        // steps after it still run.
                        clearFocus()
                        val manager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.hideSoftInputFromWindow(windowToken, 0)
                    } catch (e: RuntimeException) {
                    }
                }
                val viewModel = (viewModel as CoinDoWithdrawalAmountViewModel)
                // apply changes the activity's own model object, and the later lambda and the
                // direct branch both send that same object as the _data extra.
                val model = (model as WithdrawalAddress).apply {
                    this.decimalPoint = viewModel.decimalPoints
                    this.fee = viewModel.fee
                    this.seToken = viewModel.run {
                        // A negative subCoinIndex gives an empty token; any other index reads
                        // coin.value with !!, so coin must be loaded by then.
                        if (subCoinIndex > -1) {
                            coin.value!!.subCoins[subCoinIndex].seToken
                        } else {
                            ""
                        }
                    }
                    // amount stays null when inputText was never set.
                    this.amount = viewModel.inputText.value?.let { AmountFormat.parse(it) }
                    this.local = viewModel.feeLocked.get()
                    this.subIndex = viewModel.subCoinIndex
                    this.coinJson = FConstant.gson.toJson(viewModel.coin.value)
                }
                // Only when the fee is not locked does a checkMillionPrice request run first; the
                // navigation lambda goes to MillionPriceVaspCallback and is not run here.
                if (!viewModel.feeLocked.get()) {
                    val callback = {
                        val withdrawalAddress = model as WithdrawalAddress
                        val intent = Intent(this,CoinDoWithdrawalAddressActivity::class.java)
                        intent.putExtra("_data",withdrawalAddress)
                        resultLauncher.launch(intent)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                    // The request sends the address code and the address amount as a plain string.
                    // Loading is reported through viewModel.loading, and errors go to
                    // singleLiveEvent through MillionPriceErrorForwarder.
                    viewModel.addDisposable(
                        ServerReplies.unwrap(
                            viewModel.networkThreadSingle(
                                ApiServices.apiV1().checkMillionPrice(
                                    viewModel.address.code,
                                    viewModel.address.amount.toPlainString()
                                ), LoadingStateConsumer(viewModel.loading, 11)
                            )
                        ).subscribe(KotlinFunctionConsumer(18, {
                            MillionPriceVaspCallback(
                                viewModel,
                                callback
                            ).invoke(
                                it
                            )
                        }), KotlinFunctionConsumer(19, MillionPriceErrorForwarder(viewModel.singleLiveEvent)))
                    )
                } else {
                    // With the fee locked there is no price check, and navigation uses the same
                    // extra and fade transition as the callback.
                    val model = model as WithdrawalAddress
                    val intent = Intent(this, CoinDoWithdrawalAddressActivity::class.java)
                    intent.putExtra("_data", model)
                    resultLauncher.launch(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
            // Each percent button hides the keyboard, writes a share of availableAmount into the
            // field and moves the cursor to the end.
            R.id.max_, R.id.half_, R.id.ten_, R.id.quarter_ -> {
                (binding as ActivityCoinDoWithdrawalAmountBinding).amountEdit.apply {
                    try {
                        clearFocus()
                        val manager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.hideSoftInputFromWindow(windowToken, 0)
                    } catch (e: RuntimeException) {
                    }
                }
                val viewModel = (viewModel as CoinDoWithdrawalAmountViewModel)
                // The else arm falls back to MAX; the outer arm already limits v.id to these four
                // ids.
                val percent = when (v.id) {
                    R.id.max_ -> FConstant.AmountType.MAX
                    R.id.half_ -> FConstant.AmountType.HALF
                    R.id.ten_ -> FConstant.AmountType.TEN
                    R.id.quarter_ -> FConstant.AmountType.QUARTER
                    else -> FConstant.AmountType.MAX
                }.percent
                AppLog.debug(percent)
                // A zero or negative availableAmount writes zero formatted to decimalPoints,
                // skipping the percentage.
                if (BigDecimal.ZERO < (viewModel.availableAmount)) {
                    // The percentage is taken on a BigDecimal. For example, 3 available at 50 percent
                    // gives "1.5" before rounding to decimalPoints.
                    val result = viewModel.availableAmount.multiply(BigDecimal(percent.toString()))
                        .movePointLeft(2).toPlainString()

                    // The raw percentage result is passed through AmountFormat.cutDown at
                    // decimalPoints and only then formatted with -1.
                    val decimal = AmountFormat.cutDown(
                        BigDecimal(result), viewModel.decimalPoints
                    )
                    (binding as ActivityCoinDoWithdrawalAmountBinding).amountEdit.setText(
                        AmountFormat.format(decimal, -1)
                    )
                } else {
                    (binding as ActivityCoinDoWithdrawalAmountBinding).amountEdit.setText(
                        AmountFormat.format(
                            BigDecimal.ZERO,
                            viewModel.decimalPoints
                        )
                    )
                }
                (binding as ActivityCoinDoWithdrawalAmountBinding).amountEdit.setSelection((binding as ActivityCoinDoWithdrawalAmountBinding).amountEdit.length())
            }
            R.id.available_info_ -> {
                MessageDialog2(context).b(
                    R.string.withdrawal_available_title,
                    R.string.withdrawal_available_content,
                    R.string.confirm,
                    null
                )
            }
            else -> {
                // Ids not matched here are left to the base class.
                super.onSingleClick(v)
            }
        }
    }

    /**
     * Only text is read; start, before and count are ignored, which lets other methods call this
     * with zeros to validate again.
     */
    fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val viewModel = viewModel as CoinDoWithdrawalAmountViewModel
        text?.toString()?.let {
            AppLog.debug(it)
            // Both flags are reset on each call so an earlier error does not linger; the branches
            // below then set them again.
            viewModel.enabled2.set(true)
            viewModel.pending.set(false)
            if (text.isNotEmpty()) {
                // A lone dot is cleared instead of being parsed.
                if ((it == ".")) {
                    (binding as ActivityCoinDoWithdrawalAmountBinding).amountEdit.setText("")
                } else {
                    // Cut off digits beyond the allowed decimal places
                    if (it.contains(".")) {
                        // decimals keeps the dot, hence the minus one. With decimalPoints 2,
                        // "1.2345" gives ".2345", 4 > 2, so the text is cut to substring(0, 4) =
                        // "1.23".
                        val decimals = it.substring(text.indexOf("."))
                        if (decimals.length - 1 > viewModel.decimalPoints) {
                            val result = it.substring(
                                0, text.indexOf(".") + viewModel.decimalPoints + 1
                            )
                            AppLog.debug(result)
                            (binding as ActivityCoinDoWithdrawalAmountBinding).amountEdit.setText(result)
                            (binding as ActivityCoinDoWithdrawalAmountBinding).amountEdit.setSelection((binding as ActivityCoinDoWithdrawalAmountBinding).amountEdit.length())
                            // After trimming, the method returns without applyAmount or
                            // updateTotal.
                            return
                        }
                    }
                    val amount = AmountFormat.parse(it)
                    // An amount above availableAmount shows the over-limit notice, disables and
                    // skips applyAmount, so amountInput keeps its last value.
                    if (amount > viewModel.availableAmount) {
                        (binding as ActivityCoinDoWithdrawalAmountBinding).noticeText.setText(R.string.withdrawal_available_over)
                        viewModel.enabled2.set(false)
                        viewModel.pending.set(false)
                    } else {
                        // With no coin loaded the minimum falls back to zero. The low-amount
                        // notice joins minOutStr with the address code.
                        if (amount < viewModel.coin.value?.minOut ?: BigDecimal.ZERO) {

                            (binding as ActivityCoinDoWithdrawalAmountBinding).noticeText.text =
                                getString(
                                    R.string.withdrawal_available_low2,
                                    "${viewModel.coin.value?.minOutStr}${(model as WithdrawalAddress).code}"
                                )
                            viewModel.enabled2.set(false)
                            viewModel.pending.set(false)

                        } else {
                            viewModel.pending.set(true)
                        }
                        // Runs for both the below-minimum and the valid case; only the valid case
                        // has pending set to true.
                        applyAmount(amount)
                    }
                }
            } else {
                // Empty text resets amountInput to zero, but inputText keeps its last value.
                viewModel.amountInput.setValue(
                    AmountFormat.format(BigDecimal.ZERO, viewModel.decimalPoints)
                )
            }
        }
        // Reached on every path except the early return after trimming.
        viewModel.updateTotal()
    }

    /**
     * The inner switch locks the fee: checked means a zero fee, unchecked means the coin or
     * sub-coin outFee.
     */
    override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        when (v.id) {
            R.id.inner_switch_ -> {
                val viewModel = viewModel as CoinDoWithdrawalAmountViewModel
                viewModel.feeLocked.set(isChecked)
                val fee = if (!isChecked) {
                    // Index 0 or below takes coin.outFee, so for index 1 the fee is
                    // subCoins[1].outFee; any missing value gives zero.
                    if (viewModel.subCoinIndex <= 0) {
                        viewModel.coin.value?.outFee ?: BigDecimal.ZERO
                    } else {
                        viewModel.coin.value?.subCoins?.get(viewModel.subCoinIndex)?.outFee
                            ?: BigDecimal.ZERO
                    }
                } else {
                    BigDecimal.ZERO
                }
                // The fee is stored and shown before updateMaxAmount and updateTotal run, so they
                // read the new fee.
                viewModel.fee = fee
                viewModel.feeText.setValue(AmountFormat.format(fee, -1))
                viewModel.updateMaxAmount()
                viewModel.updateTotal()
                // Validating the current text again recomputes amountInput through applyAmount
                // with the new fee.
                onTextChanged((binding as ActivityCoinDoWithdrawalAmountBinding).amountEdit.text, 0, 0, 0)
            }
        }
    }
}
