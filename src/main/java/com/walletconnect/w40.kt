package com.walletconnect

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.callaria.app.FConstant
import com.callaria.app.data.model.Vasp
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressActivity
import com.google.android.material.tabs.TabLayout

/**
 * The domestic / foreign tabs of the exchange (VASP) picker on the withdrawal address screen:
 * a selected tab refills the picker's grid with that tab's exchanges (tab id = the VASP type).
 */
class w40(
    private val op: DialogVaspBinding,
    private val activity: CoinDoWithdrawalAddressActivity,
    private val koreaList: List<Vasp>,
    private val parent: LinearLayout,
    private val textView: TextView,
    private val listener: View.OnClickListener,
    private val otherList: List<Vasp>,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        op.vaspGrid.removeAllViews()
        val list = if (tab.id == FConstant.VaspType.VASP.value) koreaList else otherList
        with(activity) { op.addVaspItems(list, parent, textView, listener) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

/** dialog_vasp's binding. */
typealias op0 = DialogVaspBinding

/** item_vasp_select's binding (one exchange of the picker). */
typealias rn1 = ItemVaspSelectBinding
