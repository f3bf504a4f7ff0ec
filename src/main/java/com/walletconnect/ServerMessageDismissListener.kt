package com.walletconnect

import android.content.DialogInterface
import com.callaria.app.ui.main.MainViewModel

/**
 * Dismiss action of the server-message dialog: closes the screen, as the server is down.
 */
class ServerMessageDismissListener(private val viewModel: MainViewModel) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        viewModel.activity.finish()
    }
}
