/*
 * Tab factory that builds a new ReBaseListFragment for the AUSCM symbol on each call.
 */
package com.callaria.app.ui.main.investment

import android.os.Bundle
import com.callaria.app.base.BaseFragment

object TabFragment7 : () -> BaseFragment<*, *> {
    override fun invoke(): BaseFragment<*, *> {
        val bundle = Bundle()
        bundle.putString("_data", "AUSCM")
        val fragment= ReBaseListFragment()
        // The arguments are attached before the fragment is returned, so they are present when it
        // first creates its view.
        fragment.arguments = bundle
        return fragment
    }

}
