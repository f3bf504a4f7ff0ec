/*
 * Coroutine extension that works on the main dispatcher. It shows a short toast with the status
 * message, or the error_content string when msg is null, then broadcasts an intent with action
 * "remove" and extra "remove" set to 3.
 */
package com.callaria.app.ui.order

import android.content.Intent
import com.callaria.app.R
import com.callaria.app.data.model.Status
import com.callaria.app.util.FUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.launchErrorToast(viewModel: OrderViewModel, data: Status) = launch(Dispatchers.Main) {

    FUtils.showShortToast(
            viewModel.activity,
            data.msg ?: viewModel.activity.getString(R.string.error_content)
    )

    viewModel.activity.sendBroadcast(Intent("remove").apply {
        putExtra("remove", 3)
    })
}
