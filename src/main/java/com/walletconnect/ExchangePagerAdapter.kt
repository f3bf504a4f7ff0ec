package com.walletconnect

import android.os.Bundle
import android.view.ViewGroup
import com.callaria.app.ui.main.exchange.ExchangeBtcListFragment
import com.callaria.app.ui.main.exchange.ExchangeFavListFragment
import com.callaria.app.ui.main.exchange.ExchangeKrwListFragment
import com.callaria.app.ui.main.exchange.ExchangeUsdtListFragment

class ExchangePagerAdapter(fm: androidx.fragment.app.e, @JvmField val pages: Array<String>) :
    StatePagerAdapter(fm) {

    @JvmField
    val fragmentCache = IntSparseArray()

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return pages[position]
    }

    override fun getItem(position: Int): androidx.fragment.app.c {
        // One fragment is created per position and reused until destroyItem drops it.
        var fragment = fragmentCache.get(position, null) as androidx.fragment.app.c?
        if (fragment == null) {
            // Any title not listed here gets the KRW list fragment.
            fragment = when (pages[position]) {
                "BTC" -> ExchangeBtcListFragment::class.java.getConstructor().newInstance()
                "\uAD00\uC2EC" -> ExchangeFavListFragment::class.java.getConstructor().newInstance()
                "USDT" -> ExchangeUsdtListFragment::class.java.getConstructor().newInstance()
                else -> ExchangeKrwListFragment::class.java.getConstructor().newInstance()
            } as androidx.fragment.app.c

            val bundle: Bundle = Bundle().apply {
                // The page title is handed to the fragment under "_data".
                putString("_data", pages[position])
            }

            fragment.T(bundle)
            fragmentCache.put(position, fragment)
        }

        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // Marks the cached fragment at this position as deleted
        val index = ContainerUtils.binarySearch(fragmentCache.keys, fragmentCache.size, position)
        if (index >= 0) {
            val values = fragmentCache.values
            val deleted = IntSparseArray.DELETED
            if (values[index] !== deleted) {
                values[index] = deleted
                fragmentCache.garbage = true
            }
        }
        super.destroyItem(container, position, any)
    }
}
