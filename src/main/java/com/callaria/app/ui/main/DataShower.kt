/*
 * Shows a list of notice boards in a dialog with tabs over a pager, and pages through them
 * automatically when there is more than one. showData fills a new NoticePagerAdapter with the
 * boards. It then subscribes to a timed stream whose ticks go to NoticeProgressListener, which
 * starts and stops the pager's scrolling. The subscription is added to the dialog's autoScroll
 * container.
 */
package com.callaria.app.ui.main

import com.callaria.app.data.model.Board
import com.walletconnect.NoticePagerAdapter
import com.walletconnect.NoticeDialog
import com.walletconnect.MainScreenConsumer
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class DataShower(private val receiver: MainViewModel) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        // The argument is cast to a List, so a value of any other non-null type throws
        // ClassCastException.
        this.showData(p as List<*>)
    }

    fun showData(p0: List<*>) {
        // An empty list, or an activity that is finishing, shows nothing.
        if (p0.isNotEmpty() && !receiver.activity.isFinishing) {
            val activity = receiver.activity
            val i = NoticeDialog(activity)
            i.show()
            val l = p0.size.toLong()
            val context = i.context
            val h = NoticePagerAdapter(context)
            i.views().viewPager.setAdapter(h)
            i.views().tabLayout.setupWithViewPager(i.views().viewPager)
            h.boards.clear()
            @Suppress("UNCHECKED_CAST")
            h.boards.addAll(0, p0 as List<Board>)
            // Tell the pager and its observers that the items changed
            h.notifyDataSetChanged()
            l.let {
                if (l > 1L) {
                    val b = i.autoScroll
                    // Emits l + 1 values, 0 through l, the first at once and then one every 6000
                    // ms. For 3 boards the ticks are 0, 1, 2 and 3, so the listener gets 0 to
                    // start scrolling and 3, which equals size, to stop it.
                    val observable = Observable.intervalRange(0L, l + 1L, 0L, 6000L, TimeUnit.MILLISECONDS)
                    val o = NoticeProgressListener(l, i)
                    b.add(observable.subscribe(MainScreenConsumer(o, 6)))
                }
            }
        }
    }
}
