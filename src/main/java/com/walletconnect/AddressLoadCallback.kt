package com.walletconnect

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.callaria.app.FConstant
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressActivity
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

/**
 * Tab callback that fills the address list from one of two lists.
 */
class AddressLoadCallback(
    binding: DialogVaspBinding,
    activity: CoinDoWithdrawalAddressActivity,
    vaspAddresses: List<*>,
    container: LinearLayout,
    emptyText: AppCompatTextView,
    listener: View.OnClickListener,
    otherAddresses: List<*>
) : TabLayout.OnTabSelectedListener {
    val binding: DialogVaspBinding = binding
    val activity: CoinDoWithdrawalAddressActivity = activity
    val vaspAddresses: List<*> = vaspAddresses
    val container: LinearLayout = container
    val emptyText: TextView = emptyText
    val listener: View.OnClickListener = listener
    val otherAddresses: List<*> = otherAddresses

    // Shows the VASP addresses for the VASP tab and the other addresses for any other tab
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Clears vaspGrid first so views from the previous tab do not stay.
        binding.vaspGrid.removeAllViews()
        // A null tab throws a NullPointerException here.
        if (tab!!.id == FConstant.VaspType.VASP.value) {
            activity.addVaspItems(binding, vaspAddresses, container, emptyText, listener)
        } else {
            activity.addVaspItems(binding, otherAddresses, container, emptyText, listener)
        }
    }

    /**
     * Neither onTabUnselected nor onTabReselected changes the list.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
