/*
 * Tab factory that builds a new ReBaseListFragment for the AMPL symbol on each call.
 */
package com.callaria.app.ui.main.investment

import android.os.Bundle
import com.callaria.app.base.BaseFragment

object TabFragment6 : () -> BaseFragment<*, *> {
    override fun invoke(): BaseFragment<*, *> {
        val bundle = Bundle()
        bundle.putString("_data", "AMPL")
        val fragment= ReBaseListFragment()
        // The arguments are attached before the fragment is returned, so they are present when it
        // first creates its view.
        fragment.arguments = bundle
        return fragment
    }

}
