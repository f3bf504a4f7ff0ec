/*
 * Logs every fragment error, then picks a dialog by FException code: three codes get dedicated
 * handling, and any other error falls back to showing its message.
 */
package com.callaria.app.base

import com.callaria.app.R
import com.callaria.app.data.FException
import com.callaria.app.service.MyInfoWorker
import com.callaria.app.util.VerificationUtils
import com.walletconnect.FragmentErrorConfirmClick
import com.walletconnect.AppLog
import com.walletconnect.MessageDialog

internal class BaseFragmentOnErrorRef(private val receiver: BaseFragment<*, *>) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        AppLog.debug(p1)
        // Errors that are not FException produce a dialog only when their message is non-null;
        // otherwise they are only logged.
        if (p1 is FException) {
            when (p1.code) {
                "-5" -> {
                    MessageDialog(receiver.context).showMessage(receiver.context.getString(R.string.network_status_check))
                    return
                }
                "6001" -> {
                    // Code 6001 enqueues the info worker and then hands the error to the finance
                    // handler, with no dialog shown here.
                    MyInfoWorker.enqueue(receiver.context)
                    VerificationUtils.handleFinanceError(receiver.context, p1)
                    return
                }
                "20040" -> {
                    MessageDialog(receiver.context).showMessageWithAction(receiver.context.getString(R.string.disable_trade), FragmentErrorConfirmClick(receiver, 1))
                    return
                }
            }
            // Unmatched codes show the message, and a null message is rendered as the text "null".
            MessageDialog(receiver.context).showMessage("${p1.message}")
        } else p1.message?.let { MessageDialog(receiver.context).showMessage(it) }
    }
}
