package com.walletconnect

import android.view.View
import com.callaria.app.base.BaseFragment

// The confirm action of a fragment's error dialog (kind 1: trading is disabled here, so the
// screen that hosts the fragment closes).
class FragmentErrorConfirmClick(@JvmField val fragment: BaseFragment<*, *>, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
