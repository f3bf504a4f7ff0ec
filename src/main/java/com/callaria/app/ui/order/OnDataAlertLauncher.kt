/*
 * Coroutine extension that works on the main dispatcher. It shows a message dialog with the status
 * message, or the modify_server string when msg is null, and finishes the activity once that
 * dialog is dismissed.
 */
package com.callaria.app.ui.order

import com.callaria.app.R
import com.callaria.app.data.model.Status
import com.walletconnect.MessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.launchAlert(viewModel: OrderViewModel, data: Status) = launch(Dispatchers.Main) {

    val activity = viewModel.activity
    val dialog = MessageDialog(activity)
    // The listener is registered before showMessage, so any dismissal finishes the activity.
    dialog.setOnDismissListener {
        activity.finish()
    }
    dialog.showMessage(
            data.msg
                    ?: viewModel.activity.getString(R.string.modify_server))
}
