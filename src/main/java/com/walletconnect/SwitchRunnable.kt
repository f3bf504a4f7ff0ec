package com.walletconnect

import com.callaria.app.data.model.ForeignerNice
import com.callaria.app.ui.certification.IdentificationInForeignerStep2Activity

/**
 * Work posted to the main thread. Kind 13: the foreigner phone identity page reported a failure,
 * so its message is shown over the page.
 */
class SwitchRunnable(private val kind: Int, private val value: Any?, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            13 -> MessageDialog(target as IdentificationInForeignerStep2Activity).showMessage((value as ForeignerNice).message)
        }
    }
}
