/*
 * Draws a line chart into a FrameLayout: setEntries hands a list of points to a lazily created
 * renderer and asks for a redraw, and onDraw reads that list back from the renderer and paints it
 * straight onto the view's canvas. The first point only sets a dashed horizontal baseline. Each
 * later pair of neighbouring points becomes a segment, which is split where it crosses the
 * baseline so each side gets its own color. The configuration getter builds a new object from the
 * current measurement and padding on every read, so anything read from it follows the latest
 * layout.
 */
package com.callaria.app.chart.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.callaria.app.R
import com.walletconnect.MiscHelpers
import com.walletconnect.ft1
import com.walletconnect.gt1
import com.walletconnect.ht1
import com.walletconnect.k20
import com.walletconnect.l20
import com.walletconnect.lb2
import androidx.core.view.OneShotPreDrawListener
import com.walletconnect.ts2
import com.walletconnect.u2
import androidx.core.content.ContextCompat

class LineChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0), l20 {

    val scale = ts2(-1f, -1f)

    private val renderer: k20 by lazy { ft1(this) }
    /**
     * Assigned at the start of each onDraw; because it is lateinit, reading it before the first
     * draw throws.
     */
    lateinit var canvas: Canvas

    /**
     * Stays NaN until onDraw sees a non-empty list, then holds the first point's d so every
     * segment check in that pass compares against the same height.
     */
    var baseLineY = Float.NaN
    var fillColor = 0
    val blue = R.color.blue_500

    val red = R.color.red_500

    val black = R.color.black_500

    var gradientFillColors = intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)

    /**
     * Shared by all segments; onDraw sets its color before each drawLine, so the color left from
     * one segment stays until the next one overwrites it.
     */
    val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = configuration.e
    }

    val configuration: gt1
        get() {
            return gt1(
                measuredWidth,
                measuredHeight,
                lb2(paddingLeft, paddingTop, paddingRight, paddingBottom),
                scale,
                MiscHelpers.dpToPx(2)
            )
        }

    /**
     * Each call registers another one-shot pre-draw callback, then replaces the renderer's list
     * and posts an invalidate, so the drawing itself happens later in onDraw.
     */
    fun setEntries(entries: List<ht1>) {
        OneShotPreDrawListener.add(this, u2(this, this, 14))
        val renderer = renderer as ft1
        renderer.b = entries
        renderer.a.postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        this.canvas = canvas

        val renderer = renderer as ft1
        if (renderer.b.isNotEmpty()) {
            val points: List<ht1> = renderer.b
            val view = renderer.a as LineChartView
            val first = points.first()
            // Dashed baseline at the height of the first point
            val baseLinePaint = Paint().apply {
                color = ContextCompat.getColor(view.context, R.color.black_400)
                style = Paint.Style.STROKE
                strokeWidth = view.configuration.e
                pathEffect = DashPathEffect(floatArrayOf(4f, 6f), 6f)
            }
            view.baseLineY = first.d
            view.canvas.drawLine(0f, first.d, view.configuration.a.toFloat(), first.d, baseLinePaint)
            // Drops the first point, which only placed the baseline; with fewer than two points
            // left, no segment is drawn.
            val linePoints = points.filterIndexed { index, _ -> index > 0 }
            if (linePoints.size > 1) {
                for (index in 1 until linePoints.size) {
                    val start = linePoints[index - 1]
                    val end = linePoints[index]
                    val baseLine = view.baseLineY
                    val linePaint = view.paint
                    // Segment crossing the baseline: split it at the crossing point and color each part
                    if (start.d > baseLine && baseLine > end.d) {
                        // crossX equals end.c + (baseLine - end.d) / slope. Example: start (0,
                        // 100), end (10, 0) and baseline 50 give slope -10 and crossX (-100 - 0 +
                        // 50) / -10 = 5.
                        val slope = (end.d - start.d) / (end.c - start.c)
                        val crossX = (end.c * slope - end.d + baseLine) / slope
                        // In both crossing directions, the part whose d is greater than baseLineY
                        // is blue and the part whose d is smaller is red.
                        linePaint.color = ContextCompat.getColor(view.context, view.blue)
                        view.canvas.drawLine(start.c, start.d, crossX, view.baseLineY, linePaint)
                        linePaint.color = ContextCompat.getColor(view.context, view.red)
                        view.canvas.drawLine(crossX, view.baseLineY, end.c, end.d, linePaint)
                        continue
                    }
                    // Mirror case: start.d is below the baseline value and end.d is above it, so
                    // red comes first and blue second.
                    if (start.d < baseLine && baseLine < end.d) {
                        val slope = (end.d - start.d) / (end.c - start.c)
                        val crossX = (end.c * slope - end.d + baseLine) / slope
                        linePaint.color = ContextCompat.getColor(view.context, view.red)
                        view.canvas.drawLine(start.c, start.d, crossX, view.baseLineY, linePaint)
                        linePaint.color = ContextCompat.getColor(view.context, view.blue)
                        view.canvas.drawLine(crossX, view.baseLineY, end.c, end.d, linePaint)
                        continue
                    }
                    // Segments that do not cross take their color from end.a: 1 gives red and any
                    // other non-zero value gives blue. When end.a is 0, start.a decides in the
                    // same way, and 0 at both ends gives black.
                    val segmentColor = when (end.a) {
                        0 -> when (start.a) {
                            0 -> ContextCompat.getColor(view.context, view.black)
                            1 -> ContextCompat.getColor(view.context, view.red)
                            else -> ContextCompat.getColor(view.context, view.blue)
                        }
                        1 -> ContextCompat.getColor(view.context, view.red)
                        else -> ContextCompat.getColor(view.context, view.blue)
                    }
                    linePaint.color = segmentColor
                    view.canvas.drawLine(start.c, start.d, end.c, end.d, linePaint)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // FrameLayout is a ViewGroup, and ViewGroups skip onDraw by default; clearing the flag
        // lets the chart paint.
        setWillNotDraw(false)
    }


    /**
     * Under an AT_MOST spec the view takes fixed sizes of 220 by 110 pixels, not dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST)
                220
            else
                widthMeasureSpec,
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)
                110
            else
                heightMeasureSpec)
    }

}
