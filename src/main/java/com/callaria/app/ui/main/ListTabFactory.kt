package com.callaria.app.ui.main

/**
 * Returns the adapter's current listFragment, which may be null, instead of creating one.
 */
class ListTabFactory(
    private val pagerAdapter: MainPagerAdapter
) : () -> Any? {

    override fun invoke(): Any? {
        return pagerAdapter.listFragment
    }
}
