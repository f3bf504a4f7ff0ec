package com.callaria.app.ui.main.investment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class InvestmentFragmentAdapter(parent: Fragment, lifecycle: Lifecycle)
    : FragmentStateAdapter(parent.childFragmentManager, lifecycle) {

    val tabFragments = mapOf(
            0 to TabFragment1,
            1 to TabFragment2,
            2 to TabFragment3,
            3 to TabFragment4,
            4 to TabFragment5,
            5 to TabFragment6,
            6 to TabFragment7
    )

    /**
     * mapOf keeps insertion order, so itemIds[position] belongs to the tab at that position. Each
     * id is the hash of its map entry.
     */
    val itemIds = tabFragments.entries.mapTo(ArrayList(tabFragments.size)) {
        it.hashCode().toLong()
    }

    override fun getItemCount(): Int = tabFragments.size

    override fun getItemId(position: Int): Long = itemIds[position]

    /**
     * Only ids from this list count as current items.
     */
    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        // A position with no tab throws.
        return tabFragments[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
