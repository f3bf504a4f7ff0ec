/*
 * Supplies the pages of a ViewPager2 from a fixed map of positions to factories, and
 * createFragment creates each page's fragment when it is needed. Item ids are the hash codes of
 * the map's entries, taken in insertion order, so itemIds[position] matches the entry for that
 * position and containsItem accepts only these ids.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.ui.main.*
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.lifecycle.Lifecycle
import com.walletconnect.OrderHistoryFragment
import com.walletconnect.FilledOrdersFragment

class InvestmentFragmentAdapter(parent: Fragment, lifecycle: Lifecycle)
    : FragmentStateAdapter(parent.childFragmentManager, lifecycle) {

    val tabFragments = mapOf(
            0 to ::InvestmentFragment,
            1 to ::OrderHistoryFragment,
            2 to ::NotConclusionFragment,
            3 to ::FilledOrdersFragment,
            4 to ::WaitingDwFragment,
            5 to TabFragment6,
            6 to TabFragment7
    )

    val itemIds = tabFragments.entries.mapTo(ArrayList(tabFragments.size)) {
        it.hashCode().toLong()
    }

    override fun getItemCount(): Int = tabFragments.size

    override fun getItemId(position: Int): Long = itemIds[position]

    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        // A position that is missing from the map throws IndexOutOfBoundsException.
        return tabFragments[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
