/*
 * Supplies the two tabs of a ViewPager2, conclusions at position 0 and daily prices at position 1,
 * each built for the same coin. Stable ids are fixed once at construction, so getItemId and
 * containsItem agree for the adapter's whole life.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import androidx.fragment.app.Fragment
import com.callaria.app.data.model.ExchangeCoin
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.lifecycle.Lifecycle

class MarketPriceFragmentAdapter(parent: Fragment, lifecycle: Lifecycle, val coin: ExchangeCoin) :
    FragmentStateAdapter(parent.childFragmentManager, lifecycle) {

    val tabFragments: Map<Int, () -> Fragment> =
        mapOf(
            0 to { DailyConclusionFragment.newInstance(coin) },
            1 to { DailyPriceFragment.newInstance(coin) }
        )

    /**
     * Each id comes from the hash code of its map entry, in map order, so itemIds[position] lines
     * up with tabFragments[position].
     */
    val itemIds: ArrayList<Long> = arrayListOf<Long>().apply {
        for (fragment in tabFragments)
            add(fragment.hashCode().toLong())
    }

    override fun getItemCount(): Int = tabFragments.size

    override fun getItemId(position: Int): Long = itemIds[position]

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        // Each call creates a new fragment; positions other than 0 and 1 throw.
        return tabFragments[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
