/*
 * An RxJava Consumer that ignores the item itself: with type 0 it shows the download-completed
 * toast on the view model's activity, and with any other type it sets the view model's liveData to
 * true.
 */
package com.walletconnect

import com.callaria.app.R
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnWhoViewModel
import com.callaria.app.util.FUtils
import io.reactivex.functions.Consumer

class ActionConsumer3(
    val viewModel: DoAddressReturnWhoViewModel,
    val type: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (this.type) {
            0 -> {
                FUtils.showShortToastRes(viewModel.activity, R.string.download_completed)
            }
            else -> {
                viewModel.liveData.value = true
            }
        }
    }
}
