package com.callaria.app.invest

import android.view.View
import androidx.fragment.app.Fragment
import com.callaria.app.StartKit
import com.callaria.app.StartKit.waitFor
import com.callaria.app.ui.main.MainActivity
import com.callaria.standin.ExchangeServer
import com.walletconnect.InvestmentFragment
import org.joda.time.DateTimeZone
import java.util.TimeZone

/** The investment tab (InvestmentFragment) and its sub-tabs, reached from the app's start. */
object InvestKit {
    const val ASSETS = 0
    const val HISTORY = 1
    const val OPEN = 2
    const val FILLED = 3
    const val WAITING = 4
    const val AMPL = 5
    const val USER = "otp@callaria.test"

    private val zone = TimeZone.getDefault()

    /** Starts the app on a phone in Korea (the exchange's days are Korean days) and logs in through the investment tab. */
    fun open(server: ExchangeServer): Pair<MainActivity, InvestmentFragment> {
        setZone(TimeZone.getTimeZone("Asia/Seoul"))
        val main = StartKit.startApp()
        return main to StartKit.loginThroughTab(main, server, StartKit.INVESTMENT) as InvestmentFragment
    }

    /** The phone's time zone (java and joda); [restoreZone] after each test. */
    fun setZone(z: TimeZone) {
        TimeZone.setDefault(z)
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(z))
    }

    fun restoreZone() = setZone(zone)

    /** Taps a sub-tab; its page once shown. */
    fun subTab(host: InvestmentFragment, position: Int): Fragment {
        StartKit.click(host.binding.tabLayout.getTabAt(position)!!.view)
        val pager = host.binding.viewPager
        return waitFor {
            host.childFragmentManager.fragments.firstOrNull {
                pager.currentItem == position && it.isResumed && it.view != null && it.tag == "f" + pager.adapter!!.getItemId(position)
            }
        }
    }

    /** The shown button under [page] whose tag is a [T] matching [test] (a row's button carries its row's item). */
    inline fun <reified T> rowButton(page: Fragment, crossinline test: (T) -> Boolean): View? =
        StartKit.findView(page.requireView()) { v -> (v.tag as? T)?.let(test) == true && v.isShown && v.hasOnClickListeners() }
}
