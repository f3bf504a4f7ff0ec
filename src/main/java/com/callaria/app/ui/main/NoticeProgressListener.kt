/*
 * Reacts to the tick counts from a notice dialog's auto-scroll stream. Tick 0 starts the pager
 * scrolling with a 5000 ms interval, and the tick equal to size stops it.
 */
package com.callaria.app.ui.main

import com.walletconnect.AppLog
import com.walletconnect.NoticeDialog

class NoticeProgressListener(private val size: Long, private val dialog: NoticeDialog) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        // A null tick is logged and then ignored; ticks between 0 and size are only logged.
        val l = p0 as Long?
        AppLog.debug("$l / $size")
        l?.let {
            if (it == 0L) {
                dialog.views().viewPager.startAutoScroll(5000)
            } else if (it == size) {
                // Stop auto scrolling once the last notice has been reached
                val w = dialog.views().viewPager
                w.running = false
                w.scrollHandler.removeMessages(w.scrollWhat)
            }
        }
    }
}
