/*
 * Draws a thin bar under each visible row of a RecyclerView and reserves that much space below
 * every row.
 */
package com.walletconnect

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callaria.app.R

/**
 * A thin divider under every row of a list.
 */
open class DividerDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
    /**
     * Whole pixels from the screen density, at least 1: density 2.75 gives 2 px, and 0.75 gives 0,
     * which is raised to 1.
     */
    private val height = Math.max(1, (resources.displayMetrics.density).toInt())
    private val paint = Paint().apply { color = resources.getColor(R.color.gray_500, null) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Drawn from the child's bottom into the offset reserved below it, between the list's
            // left and right padding.
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }
}
