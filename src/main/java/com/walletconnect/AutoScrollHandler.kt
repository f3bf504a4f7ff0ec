/*
 * Runs several unrelated message loops on one Handler, and the kind set by the constructor decides
 * how handleMessage treats each Message. Kind 0 holds a dialog weakly and forwards button clicks
 * or dismissals to it. Kinds 1 and 2 move a pager owner forward one page and re-post the same what
 * after a delay, so once the first message is sent the loop keeps itself going. Kind 3, and any
 * other value, falls back to the base Handler.
 */
package com.walletconnect

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.callaria.app.R
import com.callaria.app.ui.main.exchange.ExchangeFragment
import com.callaria.app.ui.view.AutoViewPager
import java.lang.ref.WeakReference
import androidx.viewpager.widget.PagerAdapter

open class AutoScrollHandler : Handler {
    val kind: Int
    val owner: Any

    constructor(di: DialogInterface) : super() {
        kind = 0
        // Held weakly so a queued message does not keep the dialog alive, which means get() below
        // can return null.
        owner = WeakReference(di)
    }

    constructor(looper: Looper) : super(looper) {
        kind = 3
        owner = Looper.getMainLooper()
    }

    constructor(looper: Looper, hp: Handler.Callback?) : super(looper, hp) {
        kind = 3
        owner = Looper.getMainLooper()
    }

    /**
     * The owner must match the kind: an ExchangeFragment for 1 and an AutoViewPager for 2, or the
     * casts in handleMessage throw.
     */
    constructor(owner: Any, kind: Int) : super() {
        this.kind = kind
        this.owner = owner
    }

    override fun handleMessage(message: Message) {
        when (kind) {
            0 -> when (message.what) {
                -3, -2, -1 -> {
                    // These are the dialog button constants (-1, -2, -3), and obj must carry the
                    // click listener.
                    val listener = message.obj as DialogInterface.OnClickListener
                    val dialog = (owner as WeakReference<*>).get() as DialogInterface?
                    listener.onClick(dialog, message.what)
                }
                1 -> {
                    val dialogInterface = message.obj as DialogInterface
                    dialogInterface.dismiss()
                }
            }

            1 -> when (message.what) {
                R.id.banner_viewpager_ -> run {
                    val frag = owner as ExchangeFragment

                    val binding: ExchangeFragmentBinding = frag.binding

                    var currentItem: Int =  binding.viewPager.currentItem

                    val adapter = binding.viewPager.adapter

                    val count = adapter?.itemCount ?: 0

                    // Wraps to the first page. With 5 items at index 4, currentItem becomes -1 and
                    // the next step selects 0.
                    if (currentItem >= count - 1) {
                        currentItem -= count
                    }
                    if ((owner as ExchangeFragment).bannerRunning) {
                        (owner as ExchangeFragment).binding.viewPager.setCurrentItem(currentItem + 1)
                    }
                    // Re-posted even while bannerRunning is false, so the timer keeps ticking.
                    // Removing first leaves only one pending tick.
                    removeMessages(R.id.banner_viewpager_)
                    sendEmptyMessageDelayed(R.id.banner_viewpager_, frag.bannerDelay.toLong())
                }
                else -> super.handleMessage(message)
            }

            2 -> {
                if (message.what == (owner as AutoViewPager).scrollWhat) {
                    var currentItem: Int = (owner as AutoViewPager).currentItem

                    val adapter: PagerAdapter = (owner as AutoViewPager).adapter as PagerAdapter

                    val count: Int = adapter.getCount()

                    if (currentItem >= count - 1) {
                        currentItem -= count
                    }
                    if ((owner as AutoViewPager).running) {
                        (owner as AutoViewPager).setCurrentItem(currentItem + 1)
                    }
                    removeMessages((owner as AutoViewPager).scrollWhat)
                    sendEmptyMessageDelayed(
                        (owner as AutoViewPager).scrollWhat,
                        (owner as AutoViewPager).interval
                    )
                } else {
                    super.handleMessage(message)
                }
            }

            else -> super.handleMessage(message)
        }
    }
}
