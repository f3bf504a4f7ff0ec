/*
 * Supplies a ViewPager with one list fragment per title in pages, picking the fragment class from
 * the title text and passing the title in its arguments. getItem fills fragmentCache lazily and
 * destroyItem evicts from it, so a page is rebuilt only after the pager has destroyed it.
 */
package com.walletconnect

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callaria.app.ui.main.exchange.ExchangeBtcListFragment
import com.callaria.app.ui.main.exchange.ExchangeFavListFragment
import com.callaria.app.ui.main.exchange.ExchangeKrwListFragment
import com.callaria.app.ui.main.exchange.ExchangeUsdtListFragment

class ExchangePagerAdapter(fm: FragmentManager, @JvmField val pages: Array<String>) :
    FragmentStatePagerAdapter(fm) {

    @JvmField
    val fragmentCache = SparseArray<Fragment>()

    /**
     * The page count and titles come straight from pages, so the array order fixes the tab order.
     */
    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return pages[position]
    }

    override fun getItem(position: Int): Fragment {
        var fragment = fragmentCache.get(position, null)
        if (fragment == null) {
            // Any title matching none of the three literals falls back to ExchangeKrwListFragment;
            // each class is created through its public no-arg constructor.
            fragment = when (pages[position]) {
                "BTC" -> ExchangeBtcListFragment::class.java.getConstructor().newInstance()
                "\uAD00\uC2EC" -> ExchangeFavListFragment::class.java.getConstructor().newInstance()
                "USDT" -> ExchangeUsdtListFragment::class.java.getConstructor().newInstance()
                else -> ExchangeKrwListFragment::class.java.getConstructor().newInstance()
            } as Fragment

            // Stores the page title under the "_data" key, which the new fragment receives as its
            // arguments.
            val bundle: Bundle = Bundle().apply {
                putString("_data", pages[position])
            }

            fragment.arguments = bundle
            fragmentCache.put(position, fragment)
        }

        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // Marks the cached fragment at this position as deleted
        fragmentCache.remove(position)
        super.destroyItem(container, position, any)
    }
}
