/*
 * Runs a withdrawal step that checks the English names held in userInfo with a VERIFY-type
 * travel-rule request, then opens CoinDoWithdrawalCheckActivity. The check_verify_name_ button
 * does both jobs. While verified is false it sends the check, and
 * CoinDoWithdrawalVerifyCheckNameSuccess sets verified. After that, the same button launches the
 * next screen with getModel() as the _data extra.
 */
package com.callaria.app.ui.main.dw

import android.content.Intent
import android.view.View
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.Identify
import com.callaria.app.data.model.Vasp
import com.callaria.app.data.model.WithdrawalAddress
import androidx.databinding.ViewDataBinding
import com.walletconnect.WithdrawalStepActivity
import com.walletconnect.ServerReplies
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class CoinDoWithdrawalVerifyActivity : WithdrawalStepActivity<ViewDataBinding, CoinDoWithdrawalVerifyViewModel>() {

    override fun C() {
    }

    override fun K() {
        initViewModel(R.layout.activity_coin_do_withdrawal_verify, CoinDoWithdrawalVerifyViewModel::class.java, getModel())
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.check_verify_name_ -> {
                // If the check fails, verified stays false, so the next press sends the check
                // again.
                if (!(A() as CoinDoWithdrawalVerifyViewModel).verified.get()) {
                    val viewModel = A() as CoinDoWithdrawalVerifyViewModel
                    val api = ApiServices.apiV1()
                    val address = viewModel.address
                    val vasp = Vasp(vaspId = address.vaspId, vaspType = FConstant.VaspType.VERIFY.value)
                    vasp.ciCode = address.code
                    vasp.amount = address.amount.toPlainString()
                    val userInfo = viewModel.userInfo
                    // If userInfo has no value or a name is null, an empty string is sent and the
                    // request still goes out.
                    vasp.primaryIdentifier = (userInfo.value as Identify?)?.engName1 ?: ""
                    vasp.secondaryIdentifier = (userInfo.value as Identify?)?.engName2 ?: ""
                    // Address with an optional ":tag" suffix
                    vasp.accountNumber = address.address + if (address.tag.isNotEmpty()) ":" + address.tag else ""
                    // For example, address abc with tag 7 is sent as abc:7. The request takes the
                    // same loading and unwrap path as the VASP step, with the CheckName success
                    // and error handlers, and the subscription goes to addDisposable.
                    ServerReplies.unwrap(viewModel.networkThreadSingle(api.checkTravelRule(vasp), LoadingStateConsumer(viewModel.loading, 16)))
                        .subscribe(
                            KotlinFunctionConsumer(10, CoinDoWithdrawalVerifyCheckNameSuccess(viewModel)),
                            KotlinFunctionConsumer(11, CoinDoWithdrawalVerifyCheckNameError(viewModel.singleLiveEvent))
                        ).apply { viewModel.addDisposable(this) }
                } else {
                    Intent(this, CoinDoWithdrawalCheckActivity::class.java).apply {
                        putExtra("_data", getModel() as WithdrawalAddress)
                    }.also {
                        resultLauncher.launch(it)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                }
            }
            else -> super.onSingleClick(v)
        }
    }
}
