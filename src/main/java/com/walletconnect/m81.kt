package com.walletconnect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * FragmentStateAdapter under the short names its subclasses override: a() = getItemCount,
 * b(position) = getItemId, l(id) = containsItem, m(position) = createFragment.
 */
abstract class m81(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    abstract fun a(): Int

    open fun b(position: Int): Long = position.toLong()

    open fun l(itemId: Long): Boolean = itemId in 0 until a()

    abstract fun m(position: Int): Fragment

    final override fun getItemCount(): Int = a()

    final override fun getItemId(position: Int): Long = b(position)

    final override fun containsItem(itemId: Long): Boolean = l(itemId)

    final override fun createFragment(position: Int): Fragment = m(position)
}
