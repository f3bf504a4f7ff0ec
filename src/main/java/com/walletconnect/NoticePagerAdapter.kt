/*
 * Serves ViewPager pages built from the boards list, one data-bound notice page per board. Each
 * page view is both added to the container and returned as the page key, which is how destroyItem
 * and isViewFromObject find it again.
 */
package com.walletconnect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.callaria.app.R
import com.callaria.app.data.model.Board
import java.util.ArrayList

open class NoticePagerAdapter(val context: Context) : PagerAdapter() {

    /**
     * The page count follows this list, but the pager sees changes only after the adapter is
     * notified.
     */
    val boards = ArrayList<Board>()

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getCount(): Int {
        return boards.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Positions stay below the count, so the modulo leaves the index unchanged; position 2
        // with 3 boards gives 2.
        val item = boards[position % boards.size]
        val dataBinding = DataBindingUtil.inflate<ItemNoticeBinding>(
            LayoutInflater.from(context),
            R.layout.item_notice,
            container, false
        )

        dataBinding.setBoard(item)

        val view = dataBinding.root
        // The page view carries its board as its tag.
        view.setTag(item)

        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Clears any click listener, so pages do not respond to taps.
        view.setOnClickListener(
            null
           )
        return view
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // The page view itself is the key returned by instantiateItem, so views match by equality.
        return view == item
    }

}
