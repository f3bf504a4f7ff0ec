/*
 * Draws a ring chart and its value labels into a FrameLayout. setData sets each slice's c to the
 * running total of b up to and including that slice, stores the list in a lazily created presenter
 * and requests a redraw. onDraw then passes the stored list and the presenter's bounds to
 * drawSlices. drawSlices strokes one arc per non-zero slice, starting at the top of the ring, then
 * walks the slices in reverse to place each label at the middle of its sector on the ring's
 * stroke.
 */
package com.callaria.app.chart.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.walletconnect.MiscHelpers
import com.walletconnect.AppLog
import com.walletconnect.lb2
import com.walletconnect.ChartPresenterContract
import com.walletconnect.ChartViewContract
import com.walletconnect.RectBounds
import com.walletconnect.PieChartPresenter
import com.walletconnect.rd2
import com.walletconnect.sd2
import androidx.core.view.OneShotPreDrawListener
import com.walletconnect.u2
import java.text.DecimalFormat
import kotlin.math.cos
import kotlin.math.sin

class PieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0), ChartViewContract {

    private val renderer: ChartPresenterContract by lazy { PieChartPresenter(this) }
    private lateinit var canvas: Canvas
    /**
     * Gives at most two fraction digits and none for whole values: 12.0 formats as "12" and 7.5 as
     * "7.5".
     */
    private val valueFormat = DecimalFormat("#.##")

    /**
     * Built anew from the current measured size and padding on every read.
     */
    private val configuration: rd2
        get() {
            return rd2(
                measuredWidth,
                measuredHeight,
                lb2(paddingLeft, paddingTop, paddingRight, paddingBottom),
                MiscHelpers.dpToPx(52)
            )
        }

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = configuration.d
        isAntiAlias = true
    }

    init {
        // Setting a background drawable keeps the framework from skipping this ViewGroup's draw
        // pass, so onDraw runs.
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setData(data: List<sd2>) {
        OneShotPreDrawListener.add(this, u2(this, this, 15))
        val renderer = renderer as PieChartPresenter
        // Running sum of the values before each slice
        val offsets = ArrayList<Float>()
        // Example: b values 10, 20, 30 give offsets 0, 10, 30, and the mapping below then sets c
        // to 10, 30, 60. Empty data leaves both lists empty.
        data.forEachIndexed { index, _ ->
            val offset = if (index == 0) 0f else offsets[index - 1] + data[index - 1].b
            offsets.add(index, offset)
        }
        val startValues = offsets.toList()
        // Changes the same slice objects it was given and returns them, not copies.
        renderer.c = data.mapIndexed { index, slice ->
            slice.c = startValues[index] + slice.b
            slice
        }
        renderer.a.postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        this.canvas = canvas
        val renderer = renderer as PieChartPresenter
        (renderer.a as PieChartView).drawSlices(renderer.c, renderer.bounds)
    }

    fun drawSlices(slices: List<sd2>, innerFrame: RectBounds) {
        slices.forEachIndexed { index, slice ->
            AppLog.debug("index : $index . $slice")
            // A zero-valued slice draws nothing but still takes up an index in the color choice.
            if (slice.b != 0f) {
                // index % 10 is evaluated before the subtraction, so with three slices the indices
                // 0, 1, 2 get colors 2, 1, 0.
                paint.color = MiscHelpers.chartColor(context, (slices.size - 1) - index % 10)
                // The float bounds are truncated to whole pixels before they become the oval.
                val innerOval = RectF(
                    Rect(
                        innerFrame.a.toInt(),
                        innerFrame.b.toInt(),
                        innerFrame.c.toInt(),
                        innerFrame.d.toInt()
                    )
                )
                // The first slice is always a full ring. Each later arc starts again at the top
                // and sweeps d degrees clockwise over what is already drawn.
                val degree = if (index == 0) 360f else slice.d
                canvas.drawArc(innerOval, 270f, degree, false, paint)
            }
        }
        // Draw labels
        val centerX = (innerFrame.a + innerFrame.c) / 2
        val centerY = (innerFrame.b + innerFrame.d) / 2
        val radius = (innerFrame.c - innerFrame.a) / 2
        val reversedSlices = slices.reversed()
        reversedSlices.forEachIndexed { index, slice ->
            if (!(slice.b < 5f)) {
                var sectorDegree = slice.d
                var startDegree = 270f
                // The previous slice in reversed order gives where this sector begins, and the
                // sector's width is the difference between the two d values.
                if (index > 0) {
                    val previousDegree = reversedSlices[index - 1].d
                    startDegree = 270f + previousDegree
                    sectorDegree -= previousDegree
                }
                // Example: a previous d of 120 and an own d of 200 give a start of 390, wrapped to
                // 30, a sector of 80 and a label angle of 70 degrees.
                if (startDegree > 360f) {
                    startDegree -= 360f
                }
                // Label sits in the middle of the slice's sector
                val angle = (sectorDegree / 2f + startDegree) * Math.PI.toFloat() / 180f
                canvas.drawText(
                    valueFormat.format(slice.b),
                    cos(angle) * radius + centerX,
                    sin(angle) * radius + centerY,
                    labelsPaint,
                )
            }
        }
    }

    /**
     * Builds a new Paint on every read, so each label draw allocates one.
     */
    private val labelsPaint
        get() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = MiscHelpers.dpToPx(14)
        }
}
