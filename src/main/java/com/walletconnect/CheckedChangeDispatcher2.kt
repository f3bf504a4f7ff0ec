/*
 * Forwards a compound button's checked-state changes to a target chosen by type: the wallet-add
 * step 2 activity for types 0 and 1, otherwise the chip's internal listener.
 */
package com.walletconnect

import android.view.KeyEvent
import android.widget.CompoundButton

import com.google.android.material.chip.Chip

class CheckedChangeDispatcher2(val view: KeyEvent.Callback, val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The view is cast without a check, so a type that does not match the object passed in
        // throws. The activity path also requires a non-null button, while the chip path does
        // nothing when no internal listener is set.
        when(type) {
            0 -> (view as com.callaria.app.ui.main.myInfo.PrivateWalletAddStep2Activity).onCheckedChanged(buttonView!!, isChecked)
            1 -> (view as com.callaria.app.ui.main.myInfo.PrivateWalletAddStep2Activity).onCheckedChanged(buttonView!!, isChecked)
            else -> (view as Chip).onCheckedChangeListenerInternal?.onCheckedChanged(buttonView, isChecked)
        }
    }
}
