/*
 * A dialog showing withdrawal limits. The showLimit method shows the dialog, which runs onCreate
 * on first display. It then fills two observable fields: a notice naming the configured currency
 * and a WithdrawalLimit parsed with Gson from the JSON string passed in. Any click routed from the
 * layout dismisses it.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableField
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.WithdrawalLimit
import com.callaria.app.data.repository.MyRepository

class WithdrawalLimitDialog(context: Context) :
        Dialog(context, R.style.FlyDialog), View.OnClickListener {

    init {
        Any()
    }

    val noticeText = ObservableField<String>("")
    val withdrawalLimit = ObservableField<WithdrawalLimit>()

    fun showLimit(data: String) {
        AppLog.debug(data)
        show()
        noticeText.set(
                context.getString(
                        R.string.limited_notice_content2,
                        MyRepository.getInstance().config.currency.name
                )
        )
        // Malformed JSON makes Gson throw here, after the dialog is already visible.
        withdrawalLimit.set(FConstant.gson.fromJson(data, WithdrawalLimit::class.java))
    }

    override fun onClick(v: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BindingInflater.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_withdrawal_limit_old, null, false
        ) as DialogWithdrawalLimitOldBinding
        setContentView(binding.root)
        binding.setClickListener(this)
        window?.setLayout(-1, -2)
        setCanceledOnTouchOutside(false)
        // The percent labels are set once from each bar's progress at inflation, so later progress
        // changes do not update these texts.
        binding.firstPercentText.text = context.getString(R.string.percent, binding.firstProgressBar.progress)
        binding.secondPercentText.text = context.getString(R.string.percent, binding.secondProgressBar.progress)
    }
}
