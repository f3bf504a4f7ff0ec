package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.callaria.app.R

/** The internal-transfer notice of the withdrawal amount screen (dialog_inner_withdrawal_info); ok_ closes it. */
class InnerWithdrawalInfoDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_inner_withdrawal_info)
        findViewById<View>(R.id.ok_)?.setOnClickListener { dismiss() }
    }
}
