package com.callaria.app.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.callaria.app.base.BaseActivity
import com.callaria.app.base.BaseFragment
import com.callaria.app.ui.view.AutoViewPager
import com.walletconnect.WebFragment

// Names the main screen's code calls, mapped onto the members that hold them.

/** registerForActivityResult with the callback first. */
internal fun <I, O> ComponentActivity.m(callback: ActivityResultCallback<O>, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
    registerForActivityResult(contract, callback)

/** The activity's fragment host: c() = its fragment manager. */
internal class FragmentHost(private val activity: FragmentActivity) {
    fun c(): FragmentManager = activity.supportFragmentManager
}

internal val FragmentActivity.s: FragmentHost get() = FragmentHost(this)

/** The screen's "refresh" receiver: a refresh broadcast loads the screen again. */
internal class RefreshReceiver(private val activity: BaseActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) = activity.onRetry()
}

internal val BaseActivity.eventHandler: BroadcastReceiver get() = RefreshReceiver(this)

/** Whether back may leave the page: the web list goes back in its own history first. */
internal val BaseFragment<*, *>.isBackEnabled: Boolean get() = (this as? WebFragment)?.isBackEnabled ?: true

/** Fetches the prices (getPrices). */
internal fun MainViewModel.loadPrices() = getPrices()

// The login gate of tabs 1 and 2 (LoginResultListener): the tab asked for and its value.
internal var MainActivity.pendingLoginType: Int
    get() = pendingTab
    set(value) {
        pendingTab = value
    }

internal var MainActivity.pendingLoginValue: Int
    get() = pendingValue
    set(value) {
        pendingValue = value
    }

internal fun MainActivity.loginWithData(tab: Int, value: Int) = selectTabWithValue(tab, value)

internal fun MainActivity.loginWithType(tab: Int) = selectTab(tab)

internal object `MainViewModel$getData$3` {
    @JvmField
    val a: (Any?) -> Unit = ErrorIgnorer
}

/** The notice pager's auto scroll (running) and its message id. */
internal var AutoViewPager.isAutoScrolling: Boolean
    get() = running
    set(value) {
        running = value
    }

internal val AutoViewPager.scrollMessageWhat: Int get() = scrollWhat
