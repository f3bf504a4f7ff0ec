package com.callaria.app.myinfo

import android.app.Activity
import com.callaria.app.StartKit
import com.callaria.app.ui.main.MainActivity
import com.callaria.app.ui.main.myInfo.MyInfoFragment
import com.callaria.standin.ExchangeServer

/** The my-info tab as the tests reach it: app start, login through the tab, the my-info tab. */
internal object MyInfoKit {
    fun openMyInfo(server: ExchangeServer, login: Boolean = true): Pair<MainActivity, MyInfoFragment> {
        val main = StartKit.startApp()
        if (login) StartKit.loginThroughTab(main, server)
        return main to StartKit.openTab(main, StartKit.MY_INFO) as MyInfoFragment
    }

    /** Taps a row of the tab. */
    fun tapRow(tab: MyInfoFragment, id: Int) = StartKit.click(tab.requireView().findViewById(id))

    /** Starts the app, logs in, opens my info and taps [row]; the screen the row opens. */
    fun <A : Activity> fromMyInfo(server: ExchangeServer, row: Int, type: Class<A>): Pair<MainActivity, A> {
        val (main, tab) = openMyInfo(server)
        tapRow(tab, row)
        return main to StartKit.next(main, type)
    }
}
