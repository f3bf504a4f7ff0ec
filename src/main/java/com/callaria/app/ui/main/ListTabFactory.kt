package com.callaria.app.ui.main

import androidx.fragment.app.Fragment

/**
 * Returns the adapter's current listFragment, instead of creating one.
 */
class ListTabFactory(
    private val pagerAdapter: MainPagerAdapter
) : () -> Fragment {

    override fun invoke(): Fragment {
        return pagerAdapter.listFragment
    }
}
