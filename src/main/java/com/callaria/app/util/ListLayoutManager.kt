package com.callaria.app.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ListLayoutManager protected constructor(context: Context) : LinearLayoutManager(context) {
    // Smooth-scrolls to the given position
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = LinearSmoothScroller(recyclerView.context)
        // The target position must be assigned before the scroller is started.
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
