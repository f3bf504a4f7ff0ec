/*
 * Returns the pager adapter's existing listFragment instead of creating a fragment.
 */
package com.callaria.app.ui.main

class ListTabFactory(
    private val pagerAdapter: MainPagerAdapter
) : () -> androidx.fragment.app.Fragment {

    override fun invoke(): androidx.fragment.app.Fragment {
        return pagerAdapter.listFragment
    }
}
