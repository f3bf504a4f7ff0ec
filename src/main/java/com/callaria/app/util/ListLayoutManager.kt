package com.callaria.app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.walletconnect.pb2
import com.walletconnect.pt1

class ListLayoutManager protected constructor() : LinearLayoutManager(0) {

    // Smooth-scrolls to the given position
    override fun H0(recyclerView: RecyclerView, position: Int) {
        val smoothScroller: pt1 = pb2(this, null, 1)
        // The target position must be assigned before the scroller is passed to I0.
        smoothScroller.a = position

        I0(smoothScroller)
    }
}
