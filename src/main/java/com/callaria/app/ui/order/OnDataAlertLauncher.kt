package com.callaria.app.ui.order

import com.callaria.app.R
import com.callaria.app.data.model.Status
import com.walletconnect.kt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.launchAlert(viewModel: OrderViewModel, data: Status) = launch(Dispatchers.Main) {

    val activity = viewModel.activity
    val dialog = kt(activity)
    // The listener is registered before d, so any dismissal finishes the activity.
    dialog.setOnDismissListener {
        activity.finish()
    }
    // A null msg falls back to the modify_server string.
    dialog.d(
            data.msg
                    ?: viewModel.activity.getString(R.string.modify_server))
}
