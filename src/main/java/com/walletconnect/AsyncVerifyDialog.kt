package com.walletconnect

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.callaria.app.R

/**
 * The notice after a recipient-name check that the receiving exchange answers later (ASYNC mode):
 * dialog_verify_name_complete_async; ok_ closes it.
 */
class AsyncVerifyDialog(activity: Activity) : Dialog(activity, R.style.FlyDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_verify_name_complete_async)
        findViewById<View>(R.id.ok_)?.setOnClickListener { dismiss() }
    }
}
