/*
 * Pager adapter that builds one CoinDetailFragment per page from a shared ExchangeCoin and caches
 * it by position. Each page's title and kind come from its string resource id in pages: the
 * conclusion page gets a clone of data with isContract "Y", and every other page gets a clone with
 * "N". Fragments are created lazily in getItem and kept in a sparse array. destroyItem marks a
 * page's slot deleted directly in that array's keys and values before the superclass removes the
 * fragment.
 */
package com.walletconnect

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callaria.app.R
import com.callaria.app.data.model.ExchangeCoin

class ExchangeCoinPagerAdapter(val context: Context, fm: FragmentManager, val pages: Array<Int>, private val data: ExchangeCoin) :
    FragmentStatePagerAdapter(fm) {
    /**
     * Cache keyed by page position: getItem fills it and destroyItem marks entries deleted.
     */
    private val fragments: SparseObjectArray = SparseObjectArray()

    override fun getCount(): Int {
        return pages.size
    }

    override fun getItem(position: Int): Fragment {
        // A cache hit returns the existing fragment without touching data or its isContract flag.
        var item: Fragment? = this.fragments.get(position, null) as Fragment?
        if (item == null) {
            // For example, pages = [R.string.conclusion, X] gives position 0 a "Y" clone and
            // position 1 an "N" clone.
            val bar = pages[position]
            val arg: ExchangeCoin?
            if (bar == R.string.conclusion) {
                // isContract is written on the shared data before cloning, so data keeps whichever
                // flag was set last. Each fragment's clone holds its own flag.
                with(data) {
                    isContract = "Y"
                    arg = clone_2()
                }
                // Created through its public no-arg constructor, so its input arrives only through
                // the "_data" argument bundle.
                item = CoinDetailFragment::class.java.getConstructor().newInstance()
                // If clone_2 returns null, the fragment is still created and cached, just without
                // arguments.
                if (arg != null) {
                    val bundle = Bundle()
                    with(bundle) {
                        putParcelable("_data", arg)
                    }
                    item.setArguments(bundle)
                }
            } else {
                with(data) {
                    isContract = "N"
                    arg = clone_2()
                }
                item = CoinDetailFragment::class.java.getConstructor().newInstance()
                if (arg != null) {
                    val bundle = Bundle()
                    with(bundle) {
                        putParcelable("_data", arg)
                    }
                    item.setArguments(bundle)
                }
            }
            fragments.put(position, item)
        }
        return item
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles resolve the same resource ids that choose each page's contract flag.
        return context.getString(pages[position])
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Mark the cached fragment for this position as deleted.
        val index = SparseArrayHelpers.binarySearch(fragments.keys, fragments.size, position)
        // A negative index means no cache entry exists for this position, so only the superclass
        // removal runs.
        if (index >= 0) {
            val values = fragments.values
            // Skips slots already marked, so garbage is set only on a new deletion.
            if (values[index] !== SparseObjectArray.DELETED) {
                values[index] = SparseObjectArray.DELETED
                fragments.garbage = true
            }
        }
        // The superclass still removes the fragment and keeps its saved state, as
        // FragmentStatePagerAdapter does.
        super.destroyItem(container, position, `object`)
    }
}
