package com.walletconnect

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.callaria.app.data.model.VerifyName
import com.callaria.app.ui.main.dw.DepositWaitingInfoActivity
import com.callaria.app.ui.main.investment.WaitingDwFragment

/**
 * Item click of a row's popup menu; kind 2: the waiting-deposits page (menu waiting_dw): the
 * deposit's verification screen opens for the row's item, and the page reloads when it returns.
 */
class bk0(private val kind: Int, private val item: Any, private val target: Any) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val fragment = target as WaitingDwFragment
        fragment.walletLauncher.launch(
            Intent(fragment.requireContext(), DepositWaitingInfoActivity::class.java).putExtra("_data", item as VerifyName)
        )
        return true
    }
}
