/*
 * Launches a coroutine on the main dispatcher that shows a MessageDialog with the server status
 * message. When msg is null, it shows the modify_server string instead. The dismiss listener is
 * attached before the message is shown.
 */
package com.callaria.app.ui.main

import com.callaria.app.R
import com.callaria.app.data.model.Status
import com.walletconnect.MessageDialog
import com.walletconnect.ServerMessageDismissListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.launchServerMessage(viewModel: MainViewModel, data: Status) =
    launch(Dispatchers.Main) {
        MessageDialog(viewModel.activity).apply {
            setOnDismissListener(ServerMessageDismissListener(viewModel))
            showMessage(data.msg ?: viewModel.activity.getString(R.string.modify_server))
        }
    }
