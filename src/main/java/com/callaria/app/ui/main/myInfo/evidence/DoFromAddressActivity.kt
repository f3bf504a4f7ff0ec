/*
 * Lets the user finish a deposit refund by confirming which exchange sent the deposit. The
 * screen's RefundDeposit model is handed to DoFromAddressViewModel, and the view model's
 * loadedDeposit flag fills the fields once the server copy arrives. Clicks toggle the three
 * agreement boxes, open an explorer or tracking page for the transaction, or show the term notice.
 * submitRefund stamps the deposit with the entered exchange and address before calling the view
 * model's send, and onLoadingChanged shows the completion message.
 */
package com.callaria.app.ui.main.myInfo.evidence

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import com.callaria.app.R
import com.callaria.app.data.model.RefundDeposit
import com.callaria.app.util.FUtils
import com.callaria.app.base.ModelActivity
import com.walletconnect.DismissFinishListener
import com.walletconnect.FromAddressNoticeDialog
import com.walletconnect.MessageDialog
import com.walletconnect.ViewClickDispatcher
import com.walletconnect.ActivityDoFromAddressBinding

class DoFromAddressActivity : ModelActivity() {

    override fun initData() {
        initViewModel(R.layout.activity_do_from_address, DoFromAddressViewModel::class.java, getModel())
    }

    override fun initView() {
        // loadedDeposit is created holding false, so the non-null assertion holds and the views
        // are filled only after onDepositInfo sets it to true. The server txId, the status text
        // and the stored exchange name are copied in, and all three agreements are ticked.
        setSupportActionBar((binding as ActivityDoFromAddressBinding).toolbar)
        (viewModel as DoFromAddressViewModel).loadedDeposit.observe(this) { loaded: Boolean? ->
            if (loaded!!) {
                (viewModel as DoFromAddressViewModel).data.value?.apply {
                    (binding as ActivityDoFromAddressBinding).txIdText.setText(txId)
                    (binding as ActivityDoFromAddressBinding).depositStatusText.text = statusText(context)
                    (binding as ActivityDoFromAddressBinding).confirmCheckBox.setText(sendExchange)
                    (binding as ActivityDoFromAddressBinding).firstCheckBox.isChecked = true
                    (binding as ActivityDoFromAddressBinding).secondCheckBox.isChecked = true
                    (binding as ActivityDoFromAddressBinding).thirdCheckBox.isChecked = true
                }
            }
        }
    }

    // Submit is enabled once the exchange name, the code and all three agreements are filled in
    fun updateSubmitState() {
        (viewModel as DoFromAddressViewModel).pending.set((binding as ActivityDoFromAddressBinding).confirmCheckBox.text?.length ?: 0 >= 1
                && (binding as ActivityDoFromAddressBinding).fromAddressText.text.length >= 4
                && (binding as ActivityDoFromAddressBinding).firstCheckBox.isChecked
                && (binding as ActivityDoFromAddressBinding).secondCheckBox.isChecked
                && (binding as ActivityDoFromAddressBinding).thirdCheckBox.isChecked)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                // The notice text is the second loaded term (index 1). term.value and contents are
                // both asserted non-null, so this click needs the term request to have succeeded
                // first.
                val dialog = FromAddressNoticeDialog(context, ViewClickDispatcher(this, 18))
                val data = (viewModel as DoFromAddressViewModel).term.value!!
                val content = data.contents!!.terms[1].content
                dialog.show()
                dialog.message.set(content)
            }
            R.id.txId_ -> {
                // A link opens only when trackUrl matches the WEB_URL pattern. Otherwise the user
                // sees a short error toast.
                if (Patterns.WEB_URL.matcher((getModel() as RefundDeposit).trackUrl).matches()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    when {
                        (getModel() as RefundDeposit).code == "USDT" -> {
                            // For USDT, a txId of exactly 66 characters opens the etherscan.io
                            // page, and any other length opens tronscan.org.
                            if ((getModel() as RefundDeposit).txId.length == 66) {
                                intent.data = Uri.parse(String.format("https://etherscan.io/tx/%s",
                                        (getModel() as RefundDeposit).txId))
                            } else {
                                intent.data = Uri.parse(String.format("https://tronscan.org/#/transaction/%s",
                                        (getModel() as RefundDeposit).txId))
                            }
                        }
                        else -> {
                            val url = (getModel() as RefundDeposit).trackUrl
                            intent.data = Uri.parse(
                                    url.substring(0, url.lastIndexOf("/") + 1) + (getModel() as RefundDeposit).txId)
                        }
                    }
                    startActivity(intent)
                } else {
                    FUtils.showShortToast(this, getString(R.string.error_content))
                }
            }
            R.id.agree_layout1_, R.id.agree_layout2_, R.id.agree_layout3_ -> {
                // Each agreement row maps to its own checkbox, so a tap anywhere in the row flips
                // that box.
                val button = when (v.id) {
                    R.id.agree_layout1_ -> (binding as ActivityDoFromAddressBinding).firstCheckBox
                    R.id.agree_layout2_ -> (binding as ActivityDoFromAddressBinding).secondCheckBox
                    else -> (binding as ActivityDoFromAddressBinding).thirdCheckBox
                }
                button.isChecked = !button.isChecked
            }
            else -> super.onSingleClick(v)
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Only true triggers anything. It shows a completion message the user cannot cancel, with
        // a DismissFinishListener attached, then sets the view model's liveData back to false.
        if (isLoading) {
            val dialog = MessageDialog(context)
            dialog.setCancelable(false)
            dialog.showMessageWithAction(getString(R.string.refund_completed)) { }
            dialog.setOnDismissListener(DismissFinishListener(this, 6))
            (viewModel as DoFromAddressViewModel).liveData.value = false
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun submitRefund(activity: DoFromAddressActivity) {
            val viewModel = activity.viewModel as DoFromAddressViewModel
            val deposit = activity.getModel() as RefundDeposit
            // Changes the model object in place before sending. It sets type WF, takes the trimmed
            // exchange name typed into confirmCheckBox, and reuses the deposit's fromAddr as
            // txAddress.
            deposit.txType = "WF"
            deposit.sendExchange = (activity.binding as ActivityDoFromAddressBinding).confirmCheckBox.text.toString().trim()
            deposit.txAddress = deposit.fromAddr
            viewModel.send(deposit)
        }
    }
}
