/*
 * Reserves a strip under every list row in getItemOffsets and paints it in onDraw, so each line
 * sits in space that no row covers.
 */
package com.walletconnect

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A thin divider line under each row of a list (1dp, light grey). */
class ResourceItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
    /**
     * Truncated to whole pixels but kept at one or more, so low densities still show a line.
     */
    private val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt().coerceAtLeast(1)
    private val paint = Paint().apply { color = 0xFFE5E7EB.toInt() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, height)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom.toFloat()
            // Spans the width inside the list's padding, from the child's bottom down by the
            // reserved height.
            canvas.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }
}
