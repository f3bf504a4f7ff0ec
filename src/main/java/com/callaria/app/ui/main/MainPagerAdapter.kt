/*
 * Supplies five main tabs to a ViewPager2 and builds each tab's fragment from a factory keyed by
 * position. Item ids come from the entries of the same map, so getItemId and containsItem use one
 * source. listFragment is built once, when the adapter is created, and carries a WebBase argument
 * under the "_data" key. ListTabFactory receives this adapter.
 */
package com.callaria.app.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.WebBase
import com.walletconnect.WebFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapter(
    parent: BaseActivity,
    lifecycle: Lifecycle
) : FragmentStateAdapter(parent.supportFragmentManager, lifecycle) {
    /**
     * Built through reflection with the no-argument constructor, so WebFragment needs an
     * accessible one.
     */
    val listFragment: WebFragment = WebFragment::class.java.getConstructor().newInstance().apply {
        setArguments(Bundle().apply {
            putParcelable("_data", WebBase(parent.getString(R.string.pick), String.format("https://app.%sexchange.example", "") + "/app/wow/lists", -1, true))
        })
    }
    val tabFactories: Map<Int, () -> Fragment> = mapOf(
        0 to ExchangeTabFactory,
        1 to InvestmentTabFactory,
        2 to DepositWithdrawalTabFactory,
        3 to ListTabFactory(this),
        4 to MyInfoTabFactory
    )
    // Stable item ids, one per tab
    val itemIds = tabFactories.entries.map { it.hashCode().toLong() } as ArrayList<Long>

    override fun getItemCount() = tabFactories.size

    override fun getItemId(position: Int): Long {
        return itemIds[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        // A position with no factory throws IndexOutOfBoundsException; positions 0 to 4 each have
        // one.
        return tabFactories[position]?.invoke() ?: throw  IndexOutOfBoundsException()
    }
}
