/*
 * Shows a read-only confirmation of a pending withdrawal before the OTP step. C fills three labels
 * from the WithdrawalAddress model, choosing each string by its withdrawalType. K binds the layout
 * and view model to that same model. The complete_ button hands the model on, unchanged, to
 * CoinDoWithdrawalOtpActivity.
 */
package com.callaria.app.ui.main.dw

import android.content.Intent
import android.view.View
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.WithdrawalAddress
import com.walletconnect.BaseDataBinding
import com.walletconnect.WithdrawalStepActivity

/**
 *
 * 출금 정보 확인
 *
 */
class CoinDoWithdrawalCheckActivity : WithdrawalStepActivity<BaseDataBinding, CoinDoWithdrawalCheckViewModel>() {

    /**
     * Each label is picked separately. INNER and GENERAL get the info2 text. VASP shows surname
     * and givenName joined with no separator, while every other type formats them through
     * value_and_code. Only PRIVATE gets receive_place.
     */
    override fun C() {
        (x() as BaseDataBinding).amountText.text = getString(if ((getModel() as WithdrawalAddress).withdrawalType == FConstant.Withdrawal.INNER.value || (getModel() as WithdrawalAddress).withdrawalType == FConstant.Withdrawal.GENERAL.value)
            R.string.do_check_withdrawal_info2
        else
            R.string.do_check_withdrawal_info)
        (x() as BaseDataBinding).confirmText.text = if ((getModel() as WithdrawalAddress).withdrawalType == FConstant.Withdrawal.VASP.value) "${(getModel() as WithdrawalAddress).surname}${(getModel() as WithdrawalAddress).givenName}" else
            getString(R.string.value_and_code, (getModel() as WithdrawalAddress).surname, (getModel() as WithdrawalAddress).givenName)
        (x() as BaseDataBinding).addressText.text = getString(if ((getModel() as WithdrawalAddress).withdrawalType == FConstant.Withdrawal.PRIVATE.value) R.string.receive_place else R.string.receive_exchange)
    }

    override fun K() {
        initViewModel(R.layout.activity_coin_do_withdrawal_check, CoinDoWithdrawalCheckViewModel::class.java, getModel())
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            // The model travels under the "_data" key and is started through resultLauncher, so
            // the OTP screen's result returns here.
            R.id.complete_ -> {
                val data = getModel() as WithdrawalAddress
                val intent = Intent(this, CoinDoWithdrawalOtpActivity::class.java)
                intent.putExtra("_data", data)
                resultLauncher.launch(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            else -> super.onSingleClick(v)
        }
    }

}
