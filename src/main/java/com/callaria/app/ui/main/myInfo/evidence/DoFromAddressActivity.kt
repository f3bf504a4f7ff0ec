package com.callaria.app.ui.main.myInfo.evidence

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import com.callaria.app.R
import com.callaria.app.data.model.RefundDeposit
import com.callaria.app.util.FUtils
import com.walletconnect.`is`
import com.walletconnect.ag1
import com.walletconnect.f6
import com.walletconnect.ft
import com.walletconnect.ik2
import com.walletconnect.kt
import com.walletconnect.w91
import com.walletconnect.yg1

/**
 * Every member casts model to RefundDeposit, so this screen only works when its model is one.
 */
class DoFromAddressActivity : ik2() {

    override fun bindLayout() {
        bind(R.layout.activity_do_from_address, DoFromAddressViewModel::class.java, model)
    }

    override fun onCreateView() {
        // Once loadedDeposit turns true, the form is filled from the loaded deposit and all three
        // agreements are ticked; a null value throws at loaded!!.
        setSupportActionBar((binding as f6).F)
        (viewModel as DoFromAddressViewModel).loadedDeposit.e(this, ft(24) { loaded: Boolean? ->
            if (loaded!!) {
                (viewModel as DoFromAddressViewModel).data.d()?.apply {
                    (binding as f6).G.setText(txId)
                    (binding as f6).E.text = statusText(context)
                    (binding as f6).H.setText(sendExchange)
                    (binding as f6).u.isChecked = true
                    (binding as f6).v.isChecked = true
                    (binding as f6).w.isChecked = true
                }
            }
        })
    }

    // Submit is enabled once the exchange name, the code and all three agreements are filled in
    fun updateSubmitState() {
        (viewModel as DoFromAddressViewModel).pending.set((binding as f6).H.text?.length ?: 0 >= 1
                && (binding as f6).C.text.length >= 4
                && (binding as f6).u.isChecked
                && (binding as f6).v.isChecked
                && (binding as f6).w.isChecked)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                val dialog = w91(context, ag1(this, 18))
                // Throws if the term has not arrived yet or holds fewer than two entries, because
                // index 1 is read.
                val data = (viewModel as DoFromAddressViewModel).term.d()!!
                val content = data.contents!!.terms[1].content
                dialog.show()
                dialog.b.e(content)
            }
            R.id.txId_ -> {
                // trackUrl must be a web URL even for USDT, where the link is built from txId
                // alone.
                if (Patterns.WEB_URL.matcher((model as RefundDeposit).trackUrl).matches()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    when {
                        (model as RefundDeposit).code == "USDT" -> {
                            // A 66-character txId fits a 0x-prefixed 64-hex-digit hash and opens
                            // on Etherscan; any other length opens on Tronscan.
                            if ((model as RefundDeposit).txId.length == 66) {
                                intent.data = Uri.parse(String.format("https://etherscan.io/tx/%s",
                                        (model as RefundDeposit).txId))
                            } else {
                                intent.data = Uri.parse(String.format("https://tronscan.org/#/transaction/%s",
                                        (model as RefundDeposit).txId))
                            }
                        }
                        else -> {
                            val url = (model as RefundDeposit).trackUrl
                            intent.data = Uri.parse(
                                    url.substring(0, url.lastIndexOf("/") + 1) + (model as RefundDeposit).txId)
                        }
                    }
                    startActivity(intent)
                } else {
                    FUtils.showShortToast(this, getString(R.string.error_content))
                }
            }
            R.id.agree_layout1_, R.id.agree_layout2_, R.id.agree_layout3_ -> {
                val button = when (v.id) {
                    R.id.agree_layout1_ -> (binding as f6).u
                    R.id.agree_layout2_ -> (binding as f6).v
                    else -> (binding as f6).w
                }
                // A tap anywhere on an agreement row flips that row's checkbox.
                button.isChecked = !button.isChecked
            }
            else -> super.onSingleClick(v)
        }
    }

    override fun onRefundResult(success: Boolean) {
        if (success) {
            val dialog = kt(context)
            dialog.setCancelable(false)
            dialog.e(getString(R.string.refund_completed), yg1(8))
            dialog.setOnDismissListener(`is`(this, 6))
            (viewModel as DoFromAddressViewModel).liveData.i(false)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun sendRefund(activity: DoFromAddressActivity) {
            val viewModel = activity.viewModel as DoFromAddressViewModel
            val deposit = activity.model as RefundDeposit
            // Changes the model in place before sending: type "WF", the exchange name without
            // surrounding spaces, and txAddress copied from fromAddr.
            deposit.txType = "WF"
            deposit.sendExchange = (activity.binding as f6).H.text.toString().trim()
            deposit.txAddress = deposit.fromAddr
            viewModel.send(deposit)
        }
    }
}
