/*
 * Drives the main screen, where a row of tab views switches a pager that cannot be swiped. Tabs 1
 * and 2 first check for login and open the login screen instead of switching when the user is
 * logged out. At start it fetches board items once the saved notice day has passed, follows any
 * deep link in the intent and asks for marketing consent. Each resume fetches prices again, starts
 * the wallet worker and sets a socket listener, and destroy closes the socket. Back exits only on
 * a second press within 1.5 seconds and then deletes the cache directory.
 */
package com.callaria.app.ui.main

import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.base.BaseFragment
import com.callaria.app.data.fcm.AppLink
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.data.socket.WebSocketManager
import com.callaria.app.service.WalletWorker
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.InvestmentMoveRunnable
import com.walletconnect.TabSelectRunnable
import com.walletconnect.MainScreenConsumer
import com.walletconnect.ApiServices
import com.walletconnect.AppEventReceiver
import com.walletconnect.InvestmentFragment
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.ActivityMainBinding
import androidx.activity.result.ActivityResultLauncher
import java.util.Calendar
import java.util.Locale
import com.callaria.app.base.registerRefresh

class MainActivity : BaseActivity() {
    /**
     * Index of the highlighted tab, used by initView, Back and selectTab; selectTab itself does
     * not assign it.
     */
    var currentTab = 0
    /**
     * The starting value of 0 makes the first Back press always show the exit toast.
     */
    var lastBackPressTime = 0L

    // Last requested tab that requires login
    var pendingTab: Int = 0
    /**
     * Set by selectTabWithValue before the tab switch.
     */
    var pendingValue: Int=0

    /**
     * Registered with the view model under NETWORK_CHANGE in initData.
     */
    val networkChangeReceiver = AppEventReceiver(this, 5)

    // Login screen launcher
    val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultListener(this))

    override fun initView() {
        val viewPager = (binding as ActivityMainBinding).B
        val childCount = (binding as ActivityMainBinding).u.childCount
        for (index in 0 until childCount) {
            val view = (binding as ActivityMainBinding).u.getChildAt(index) as ViewGroup
            // The tag is the tab's index; onSingleClick reads it back as the position to select.
            view.tag = index
            view.setOnClickListener(this)
            view.isSelected = false
        }
        // With swiping off, pages change only through selectTab.
        viewPager.isUserInputEnabled = false
        // Keeps every page except the visible one alive, so five tab views give a limit of 4.
        // ViewPager2 rejects a limit below 1, so at least two tab views are needed.
        viewPager.offscreenPageLimit = (binding as ActivityMainBinding).u.childCount - 1
        viewPager.adapter = MainPagerAdapter(activity, lifecycle)
        selectTab(currentTab)

        val mainViewModel = viewModel as MainViewModel
        val notice = FPreference.noticeDate
        val instance = Calendar.getInstance(Locale.getDefault())
        // A day number made from year * 365 plus day of year; for example, day 40 of year 10 gives
        // 3690. It is only compared with noticeDate.
        val current = instance[Calendar.YEAR] * 365 + instance[Calendar.DAY_OF_YEAR]
        // Fetch board items when the saved day is before today
        if (current > notice) {
            val single = ServerReplies.unwrap(
                mainViewModel.networkThreadSingle(
                    ApiServices.apiV1().getBoardItems(mainViewModel.limit, 20),
                    MainScreenConsumer(mainViewModel.loading, 7)
                )
            )
            // Results go to DataShower, and errors are handed to ErrorIgnorer; the disposable goes
            // to the view model.
            val disposable = single.subscribe(
                MainScreenConsumer(DataShower(mainViewModel), 0),
                MainScreenConsumer(ErrorIgnorer, 1)
            )
            mainViewModel.addDisposable(disposable)
        }

        // Handles a link in the launching intent; links arriving later come through onNewIntent.
        handleIntentData(intent)
        FUtils.showMarketingConsent(context){value: Boolean ->
            (viewModel as MainViewModel).setMarketingAppPush(value)}
    }

    /**
     * viewModel is set by this first call, so the refresh and receiver registrations have to
     * follow it.
     */
    override fun initData() {
        initViewModelWithApplication(MainViewModel::class.java, R.layout.activity_main)
        viewModel.registerRefresh(eventHandler)
        (viewModel as MainViewModel).registerReceiver(networkChangeReceiver, "NETWORK_CHANGE")
    }

    /**
     * Closes the socket and lets the view model finish before the base class tears down.
     */
    override fun onDestroy() {
        AppLog.warn("onClosed")
        WebSocketManager.onClose()
        (viewModel as MainViewModel).onFinish()
        super.onDestroy()
    }

    /**
     * Runs on every resume, so each time a new MainSocketListener replaces the previous socket
     * listener.
     */
    override fun onResume() {
        AppLog.debug("onResume")
        super.onResume()
        val mainViewModel = viewModel as MainViewModel
        mainViewModel.getPrices()
        WalletWorker.start(mainViewModel.activity)

        val marketRepository = MarketRepository.getInstance(mainViewModel.activity)
        val listener = MainSocketListener(mainViewModel, marketRepository)
        WebSocketManager.setListener(listener)
    }


    override fun onBackPressed() {
        // On tab 3 the page's isBackEnabled can block Back, and then nothing happens; on other
        // tabs Back always goes to the exit check.
        if (currentTab != 3
            || (((binding as ActivityMainBinding).B.adapter as MainPagerAdapter).createFragment(currentTab) as BaseFragment<*, *>).isBackEnabled
        ) {
            exitOrClearCache()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleIntentData(it) }
    }

    override fun onPause() {
        AppLog.debug("onPause")
        super.onPause()
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.deposit_withdrawal_,
            R.id.exchange_,
            R.id.investment_,
            R.id.token_sale_,
            R.id.my_info_ -> {
                selectTab(v.tag as Int)
            }
        }
    }

    fun exitOrClearCache() {
        // A press at 0 ms shows the toast. A second press at 1000 ms exits, since 1000 < 1500. A
        // second press at 2000 ms instead shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime >= 1500) {
            lastBackPressTime = System.currentTimeMillis()
            FUtils.showShortToastRes(this@MainActivity, R.string.app_exit_instructions)
        } else {
            super.onBackPressed()
            // After the base Back handling, the whole cache directory is deleted if it exists.
            cacheDir.takeIf { it.exists() }?.let {
                AppLog.debug("Clear Cache File!")
                it.deleteRecursively()
            }
        }
    }

    fun handleIntentData(intent: Intent) {
        // Any exception from parsing or following the link is caught and printed, so a bad link
        // leaves the screen as it is.
        try {
            intent.data?.let {
                AppLog.warn(it)
                AppLink(it).navigate(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public  fun selectTab(position: Int) {
        // pendingTab is set for tabs 1 and 2 whether or not the user is logged in.
        if(position==1 || position==2)
        {
            pendingTab = position
            // The test is true when not logged in; the login screen opens and the highlighted tab
            // stays unchanged.
            if (!MyRepository.getInstance().myInfo.isLogin == true) {
                val intent = Intent(this, LoginNewActivity::class.java)
                loginLauncher.launch(intent)
                return
            }
        }

        // Unhighlights the old tab view and highlights the new one, then switches the page 10 ms
        // later through TabSelectRunnable.
        if (currentTab >= 0) {
            (binding as ActivityMainBinding).u.getChildAt(currentTab).isSelected = false
        }
        (binding as ActivityMainBinding).u.getChildAt(position).isSelected = true

        (binding as ActivityMainBinding).B.postDelayed(TabSelectRunnable(position, 1, this), 10)
    }

    public fun selectTabWithValue(tab: Int, value: Int) {
        pendingValue = value
        AppLog.debug(value)
        AppLog.debug(tab)


        selectTab(tab)

        // Only tab 1 with a positive value goes on. Its move runs 100 ms later, after the 10 ms
        // switch that selectTab posts.
        if (tab == 1 && value > 0) {
            // Get the current fragment from the adapter
            val currentFragment = ((binding as ActivityMainBinding).B.adapter as MainPagerAdapter).createFragment(tab)

            if (currentFragment is InvestmentFragment) {
                Handler().postDelayed(InvestmentMoveRunnable(this), 100)
            }
        }
    }

    override fun onRetry() {
        // A logged-out user falls back to tab 0; otherwise the pager's current item is selected
        // again.
        selectTab(if (!MyRepository.getInstance().myInfo.isLogin == true) 0 else (binding as ActivityMainBinding).B.currentItem)
    }

    /** The section a link opens (AppLink): the tab, and a value for its page (0 none). */
    fun changeSection(tab: Int, value: Int = 0) = selectTabWithValue(tab, value)

    companion object {
        /** The request of the login screen started for a tab that needs login. */
        const val REQUEST_CODE = 0
    }
}
