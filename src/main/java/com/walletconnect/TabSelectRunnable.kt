package com.walletconnect

import com.callaria.app.ui.main.MainActivity

/**
 * Posted by MainActivity.selectTab (kind 1): shows the page of the selected tab.
 */
class TabSelectRunnable(private val position: Int, private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        val activity = target as MainActivity
        (activity.binding as ActivityMainBinding).B.setCurrentItem(position, false)
        activity.currentTab = position
    }
}
