/*
 * Shows a full-screen withdrawal notice whose text comes from the first term in data, and hands
 * the ok_ click to the given handler. Touching outside the dialog does not close it. Its checkbox
 * changes are handled by a CheckChangeHandler built over the same binding.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.toSpanned
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.data.model.TermOf
import com.callaria.app.ui.main.dw.CoinDwClickHandler

class CoinWithdrawalNoticeDialog(
    context: Context,
    val data: TermOf,
    onClickListener: CoinDwClickHandler) : Dialog(context, R.style.FlyDialog),
    View.OnClickListener {
    val confirmListener: View.OnClickListener = onClickListener

    init {
        ObservableBoolean()
    }

    override fun onClick(v: View) {
        // Every click closes the dialog first, and only the ok_ button is then passed on to
        // confirmListener.
        dismiss()
        when (v.id) {
            R.id.ok_ -> confirmListener.onClick(v)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_coin_withdrawal_notice, null, false
        ) as DialogCoinWithdrawalNoticeBinding
        setContentView(binding.root)
        binding.setClickListener(this)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        setCanceledOnTouchOutside(false)
        // A null anywhere along this chain, or an empty terms list, makes the dialog fall back to
        // the bundled notice string.
        val content = data.contents?.terms?.firstOrNull()?.content
        binding.noticeText.text = content?.toSpanned()
            ?: context.getString(R.string.coin_withdrawal_notice_content)
        binding.checkBox.setOnCheckedChangeListener(CheckChangeHandler(binding, 0))
    }
}
