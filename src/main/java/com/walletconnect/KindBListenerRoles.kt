package com.walletconnect

import android.view.View
import android.widget.EditText
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Wallet
import com.callaria.app.ui.main.dw.DepositWithdrawalFragment
import com.callaria.app.ui.main.exchange.ExchangeFragment
import com.callaria.app.ui.main.exchange.ExchangeKrwListFragment
import com.callaria.app.ui.main.exchange.ExchangeUsdtListFragment
import com.callaria.app.ui.main.investment.InvestmentFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// The roles and helpers of the merged `kind` listeners (DispatchingCallback, ListChangeDispatcher, FocusChangeListener,
// CheckedChangeDispatcher): library callbacks they implement, the list updates they hand a screen, the banner's
// looping pager and the library end-icon states they drive.

// ---- DispatchingCallback ----

/** The swipe-to-refresh side of DispatchingCallback: the bindings hand it to setOnRefreshListener. */
interface RetryListener : SwipeRefreshLayout.OnRefreshListener {
    fun dispatchAction()

    override fun onRefresh() = dispatchAction()
}

/** RecyclerView's child-bounds callback (ViewBoundsCheck.Callback, package-private in the library). */
interface ChildBoundsCallback {
    fun getChildStart(view: View): Int

    fun getChildEnd(view: View): Int
}

// ---- ListChangeDispatcher ----

@Suppress("UNCHECKED_CAST")
fun DepositWithdrawalFragment.updateListView(sender: ObservableArrayList<Any?>) =
    updateListView(sender as ObservableArrayList<Coin>)

@Suppress("UNCHECKED_CAST")
fun ExchangeKrwListFragment.updateListView(sender: ObservableArrayList<Any?>) =
    updateListView(sender as ObservableArrayList<ExchangeCoin>)

@Suppress("UNCHECKED_CAST")
fun com.callaria.app.ui.main.exchange.ExchangeFavListFragment.updateListView(sender: ObservableArrayList<Any?>) =
    updateListView(sender as ObservableArrayList<ExchangeCoin>)

@Suppress("UNCHECKED_CAST")
fun ExchangeUsdtListFragment.updateListView(sender: ObservableArrayList<Any?>) =
    updateListView(sender as ObservableArrayList<ExchangeCoin>)

@Suppress("UNCHECKED_CAST")
fun InvestmentFragment.updateListView(sender: ObservableArrayList<Any?>) =
    updateListView(sender as ObservableArrayList<Wallet>)

/** A looping pager's adapter: its items carry the padding copies at both ends. */
abstract class LoopingPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<Any?>()

    override fun getItemCount() = items.size
}

/** The number of pages of the looping banner (padding included). */
object PageCounter {
    @JvmStatic
    var count = 0
        private set

    @JvmStatic
    fun update(count: Int) {
        this.count = count
    }
}

/** Jumps from a padding page to the real page it copies, so the banner loops. */
class LoopPageChangeCallback(private val fragment: ExchangeFragment, private val size: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        if (state != ViewPager2.SCROLL_STATE_IDLE || size <= 1) return
        val pager = (fragment.binding as ExchangeFragmentBinding).viewPager
        when (pager.currentItem) {
            0 -> pager.setCurrentItem(size - 2, false)
            size - 1 -> pager.setCurrentItem(1, false)
        }
    }
}

/** Tabs of a TabLayoutMediator; kind 2: the banner's page dots (no text). */
class TabConfigurationHandler(private val host: Any, private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = null
    }
}

// ---- FocusChangeListener ----

/** Material's clear-text end icon (mode 2): shows or hides the icon. */
interface ClearTextIconController {
    fun animateEndIconVisibility(show: Boolean)

    fun shouldShowEndIcon(): Boolean
}

/** Material's clear-text end-icon delegate under its short name (package-private in the library). */
abstract class p30 : ClearTextIconController {
    @JvmField
    var i: EditText? = null

    /** Refreshes the icon after the text was cleared. */
    abstract fun q()

    /** Shows or hides the icon. */
    abstract fun t(show: Boolean)

    override fun animateEndIconVisibility(show: Boolean) = t(show)
}

/** Material's dropdown-menu end-icon state (package-private in the library). */
abstract class WalletAddressState {
    @JvmField
    var focused = false

    /** The popup state is stale and must be re-read. */
    @JvmField
    var active = false

    abstract fun updateState()

    abstract fun setActive(checked: Boolean)

    abstract fun refresh()
}

// ---- CheckedChangeDispatcher ----

/** Kind 15: the deposit/withdrawal tab's option box is the search bar's sort check. */
val FragmentDwBinding.optionLayout get() = DwOptionLayout(searchBar.sortCheck)

/** The option box (the search bar's over-1,000-KRW check); the bar's own checkBox field is the held-only check. */
class DwOptionLayout(val checkBox: android.widget.CompoundButton)
