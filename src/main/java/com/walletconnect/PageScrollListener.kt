package com.walletconnect

import androidx.recyclerview.widget.RecyclerView
import com.callaria.app.ui.view.PageRecyclerView
import com.callaria.app.ui.view.PageRecyclerView2

/**
 * Loads the next page when a paged list is scrolled to its end: the view's tag holds the next page
 * (set when the last page brought items), and it is cleared once the load is asked for.
 * kind 2: PageRecyclerView, 3: PageRecyclerView2.
 */
class PageScrollListener(private val view: RecyclerView, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || recyclerView.canScrollVertically(1)) return
        val next = recyclerView.tag ?: return
        recyclerView.tag = null
        when (kind) {
            2 -> (view as PageRecyclerView).loadListener?.getData(next)
            else -> (view as PageRecyclerView2).loadListener?.getData(next)
        }
    }
}
