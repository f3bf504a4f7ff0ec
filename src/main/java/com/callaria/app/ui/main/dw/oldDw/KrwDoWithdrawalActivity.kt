/*
 * First screen of a KRW withdrawal. It loads the coin and its withdrawal limit, fills addressInput
 * with the user's own deposit account, and checks the typed amount against the coin's minOut and
 * remainingBalance. The activity watches its own amount field as a TextWatcher and writes the
 * results into WithdrawViewModel's amountInput, feeInput and l. The quick-percentage buttons only
 * set the field's text, so their amounts pass through the same checks. Completing first asks the
 * server about a policy change, and only on success builds a WithdrawalAddress and opens
 * KrwDoWithdrawalStep2Activity through step2Launcher.
 */
package com.callaria.app.ui.main.dw.oldDw

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.api.ApiV1
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.ServerReplies
import com.walletconnect.AmountOptionDialog
import com.walletconnect.WithdrawalLimitDialog
import com.walletconnect.FocusBackgroundListener
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.ActivityKrwDoWithdrawalBinding
import com.walletconnect.WithdrawViewModel
import com.walletconnect.MessageDialog2
import com.walletconnect.ApiServices
import com.walletconnect.WithdrawalStepResultCallback
import com.walletconnect.formatAmount
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.s1
import com.walletconnect.t1
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.w1
import java.math.BigDecimal
import com.callaria.app.ui.main.dw.b

/**
 * initView registers the activity as a TextWatcher on amountInput, so onTextChanged runs for every
 * edit, including the setText calls made by this class.
 */
class KrwDoWithdrawalActivity : ModelActivity(), TextWatcher {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Registration happens as a field initializer, before the activity starts, as ActivityResult
     * registration requires; step 2's result goes to WithdrawalStepResultCallback.
     */
    private val step2Launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WithdrawalStepResultCallback(this, 3))

    override fun initView() {
        (binding as ActivityKrwDoWithdrawalBinding).amountInput.addTextChangedListener(this)
        (binding as ActivityKrwDoWithdrawalBinding).amountInput.onFocusChangeListener = FocusBackgroundListener(this, 1)
        // onRetry casts viewModel to WithdrawViewModel, so initViewModel in initData must already
        // have run.
        onRetry()
    }

    override fun initData() {
        // model is handed to the view model and is cast to Coin elsewhere in this class, so this
        // screen expects a Coin model.
        initViewModel(R.layout.activity_krw_do_withdrawal, WithdrawViewModel::class.java, model)
        BaseViewModel.bind(viewModel, eventHandler)
    }

    /**
     * amountInput gets the plain string of amount, and feeInput gets amount plus fee formatted at
     * scale; for example, amount 10000 with fee 1000 puts 11000 in feeInput.
     */
    fun updateAmountFields(amount: BigDecimal) {
        (viewModel as WithdrawViewModel).amountInput.setValue(amount.toPlainString())
        (viewModel as WithdrawViewModel).feeInput.setValue(amount.add((viewModel as WithdrawViewModel).fee).formatAmount((viewModel as WithdrawViewModel).scale))
    }

    /*--------------------------------------------------------------------------------
     * override
     */
    override fun onRetry() {
        val userRepository = MyRepository
        // Without a login the screen closes at once and no request is made.
        if (userRepository.getInstance().myInfo.isLogin) {
            // Loads the coin and its withdrawal limit, then shows the user's deposit account
            val withdrawalViewModel = viewModel as WithdrawViewModel
            val api: ApiV1 = ApiServices.apiV1()
            val coin: Coin = withdrawalViewModel.coin
            // The coin request and the limit request run independently; neither waits for the
            // other, and each has its own error consumer.
            val coinSingle = ServerReplies.unwrap(withdrawalViewModel.networkThreadSingle(api.getCoins(coin.id), LoadingStateConsumer(withdrawalViewModel.loading, 15)))
            val coinDisposable = coinSingle.subscribe(
                KotlinFunctionConsumer(8, CoinDataHandler(withdrawalViewModel)),
                KotlinFunctionConsumer(9, FirstDataErrorPrinter)
            )
            withdrawalViewModel.addDisposable(coinDisposable)
            val limitSingle = ServerReplies.unwrap(withdrawalViewModel.networkThreadSingle(ApiServices.apiV1().withdrawalLimit(coin.id), LoadingStateConsumer(withdrawalViewModel.loading, 16)))
            val limitDisposable = limitSingle.subscribe(
                KotlinFunctionConsumer(10, WithdrawalLimitHandler(withdrawalViewModel)),
                KotlinFunctionConsumer(11, SecondDataErrorPrinter)
            )
            withdrawalViewModel.addDisposable(limitDisposable)
            val myInfo = userRepository.getInstance().myInfo
            // Filled at once from the cached user info, without waiting for either request.
            withdrawalViewModel.addressInput.set(myInfo.accounts.deposit.getBankInfo(myInfo.name))
        } else {
            finish()
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.half_, R.id.ten_, R.id.quarter_, R.id.max_ -> {
                // Fills in the chosen percentage of the available balance
                (binding as ActivityKrwDoWithdrawalBinding).percentText.text = (v as TextView).text
                // The button's tag must hold an Int percentage, or the cast throws.
                val percent = v.tag as Int
                val amount =
                    if (BigDecimal.ZERO < (viewModel as WithdrawViewModel).remainingBalance)
                        // Worked example: remainingBalance 50000 with tag 25 gives 50000.0 / 100 *
                        // 25 = 12500.0, which then passes through t1 and formatAmount at scale. A
                        // balance of zero or less fills in zero instead.
                        BigDecimal((Math.pow(10.0, 8.0) * (viewModel as WithdrawViewModel).remainingBalance.toDouble() / Math.pow(10.0, 8.0) / 100 * percent).toString())
                            .t1((viewModel as WithdrawViewModel).scale).formatAmount((viewModel as WithdrawViewModel).scale)
                    else
                        BigDecimal.ZERO.formatAmount((viewModel as WithdrawViewModel).scale)
                (binding as ActivityKrwDoWithdrawalBinding).amountInput.setText(amount)
                (binding as ActivityKrwDoWithdrawalBinding).amountInput.setSelection((binding as ActivityKrwDoWithdrawalBinding).amountInput.length())
            }

            R.id.available_info_ -> {
                MessageDialog2(context).b(
                    R.string.withdrawal_available_title,
                    R.string.withdrawal_available_content, R.string.confirm, null
                )
            }

            R.id.complete_ -> {
                val withdrawalViewModel = viewModel as WithdrawViewModel
                // Not run here: the lambda is handed to DispatchConsumer below, so step 2 opens only
                // through that consumer.
                val step2: () -> Unit = {
                    val address = WithdrawalAddress().apply {
                        // These values are read when the lambda runs after the policy check
                        // succeeds, not at the moment of the click.
                        coinId = (model as Coin).id
                        code = (model as Coin).code
                        name = (model as Coin).name
                        // A null addressInput becomes an empty address instead of failing.
                        address = (viewModel as WithdrawViewModel).addressInput.get() ?: ""
                        decimalPoint = (viewModel as WithdrawViewModel).scale
                        fee = (viewModel as WithdrawViewModel).fee
                        // amount stays null when amountInput has no value.
                        amount = (viewModel as WithdrawViewModel).amountInput.value?.s1()
                        // Only an explicit true counts; a null value gives false.
                        local = (viewModel as WithdrawViewModel).n.value == true
                    }
                    val intent = Intent(this@KrwDoWithdrawalActivity, KrwDoWithdrawalStep2Activity::class.java).apply {
                        // The WithdrawalAddress is passed to step 2 under the "_data" key.
                        putExtra("_data", address)
                    }
                    step2Launcher.launch(intent)
                }
                // Checks for a policy change before going on to step 2
                val single = ServerReplies.unwrap(withdrawalViewModel.networkThreadSingle(ApiServices.apiV1().isPolicyChange(), LoadingStateConsumer(withdrawalViewModel.loading, 17)))
                // If the policy check fails, step2 never runs; PolicyErrorHandler receives the
                // error.
                val disposable = single.subscribe(
                    DispatchConsumer(withdrawalViewModel, step2, 1),
                    KotlinFunctionConsumer(12, PolicyErrorHandler(withdrawalViewModel))
                )
                withdrawalViewModel.addDisposable(disposable)
            }

            R.id.percent_ -> {
                AmountOptionDialog(context, this).show()
            }

            R.id.limit_ -> {
                // withdrawalLimit is serialized with Gson; a null value becomes the string "null".
                WithdrawalLimitDialog(context).showLimit(FConstant.gson.toJson((viewModel as WithdrawViewModel).withdrawalLimit.value))
            }

            else -> {
                super.onSingleClick(v)
            }
        }
    }

    /**
     * Each edit first resets the field's look and clears l, so an amount counts as valid only
     * after it passes the checks below. Text containing a dot is rewritten with setText while this
     * listener is still attached, so onTextChanged runs again on the shortened text; for example,
     * "12.5" becomes "12" and is then checked as a number.
     */
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence ends handling before any field is reset.
        val text = charSequence?.toString() ?: return
        (binding as ActivityKrwDoWithdrawalBinding).amountLayout.setBackgroundResource(R.drawable.bg_white_black700_round2)
        (binding as ActivityKrwDoWithdrawalBinding).errorText.visibility = View.INVISIBLE
        (viewModel as WithdrawViewModel).l.set(false)
        // Clearing the field zeroes feeInput and keeps l false.
        if (charSequence.isEmpty()) {
            (viewModel as WithdrawViewModel).feeInput.setValue(BigDecimal.ZERO.formatAmount((viewModel as WithdrawViewModel).scale))
            (viewModel as WithdrawViewModel).l.set(false)
        } else {
            // Only whole amounts are accepted; anything from the decimal point on is dropped
            if ("." == text) {
                (binding as ActivityKrwDoWithdrawalBinding).amountInput.setText("")
            } else if (text.contains(".")) {
                (binding as ActivityKrwDoWithdrawalBinding).amountInput.setText(text.substring(0, text.indexOf(".")))
                (binding as ActivityKrwDoWithdrawalBinding).amountInput.setSelection((binding as ActivityKrwDoWithdrawalBinding).amountInput.length())
            } else {
                // The checks compare value from s1 rather than the raw text. Afterwards the field
                // is rewritten to value.w1(0) with this listener removed, because setText would
                // otherwise call onTextChanged again.
                val value = text.s1()
                // Above remainingBalance the input is flagged, l stays false and the amount fields keep their old
                // values.
                if (0 < value.compareTo((viewModel as WithdrawViewModel).remainingBalance)) {
                    (binding as ActivityKrwDoWithdrawalBinding).amountLayout.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
                    (binding as ActivityKrwDoWithdrawalBinding).errorText.setText(R.string.withdrawal_available_over)
                    (binding as ActivityKrwDoWithdrawalBinding).errorText.visibility = View.VISIBLE
                    (viewModel as WithdrawViewModel).l.set(false)
                } else if (0 > value.compareTo((model as Coin).minOut)) {
                    (binding as ActivityKrwDoWithdrawalBinding).amountLayout.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
                    (binding as ActivityKrwDoWithdrawalBinding).errorText.text = getString(R.string.krw_withdrawal_available_low2, (model as Coin).minOutStr)
                    (binding as ActivityKrwDoWithdrawalBinding).errorText.visibility = View.VISIBLE
                    (viewModel as WithdrawViewModel).l.set(false)
                    // Below minOut the amount fields still update, so feeInput follows the entry
                    // while l stays false.
                    updateAmountFields(value)
                } else {
                    // Only a value between minOut and remainingBalance sets l to true.
                    updateAmountFields(value)
                    (viewModel as WithdrawViewModel).l.set(true)
                }
                (binding as ActivityKrwDoWithdrawalBinding).amountInput.removeTextChangedListener(this)
                (binding as ActivityKrwDoWithdrawalBinding).amountInput.setText(value.w1(0))
                (binding as ActivityKrwDoWithdrawalBinding).amountInput.setSelection((binding as ActivityKrwDoWithdrawalBinding).amountInput.length())
                (binding as ActivityKrwDoWithdrawalBinding).amountInput.addTextChangedListener(this)
            }
        }
    }

    /**
     * Left empty; TextWatcher requires both this and beforeTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
