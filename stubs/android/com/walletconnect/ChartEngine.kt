// Stand-in for the small chart engine that chart/view (LineChartView, PieChartView) drives: not identifiable, not served. Lays out line points and pie slices plainly.
package com.walletconnect

import android.content.Context
import android.graphics.Color
import android.view.View
import java.util.WeakHashMap

/** A line chart view. */
interface l20

/** A line chart's renderer. */
interface k20

/** A pie chart view. */
interface ChartViewContract

/** A pie chart's renderer. */
interface ChartPresenterContract

/** Padding: left, top, right, bottom. */
class lb2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

/** The value range of a line chart, min and max; -1 takes it from the entries. */
class ts2(@JvmField val a: Float, @JvmField val b: Float)

/** A line chart's configuration: width, height, padding, value range, line width. */
class gt1(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: lb2, @JvmField val d: ts2, @JvmField val e: Float)

/** A pie chart's configuration: width, height, padding, ring width. */
class rd2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: lb2, @JvmField val d: Float)

/** A line chart entry: its kind (a), its value (b), and where it is drawn (c = x, d = y). */
class ht1(@JvmField var a: Int, @JvmField var b: Float) {
    @JvmField var c = 0f
    @JvmField var d = 0f
    override fun toString() = "ht1(a=$a, b=$b, c=$c, d=$d)"
}

/** A pie slice: its name (a), its value (b), the running total up to it (c) and the angle it is drawn with (d). */
class sd2(@JvmField var a: String, @JvmField var b: Float) {
    @JvmField var c = 0f
    @JvmField var d = 0f
    override fun toString() = "sd2(a=$a, b=$b, c=$c, d=$d)"
}

/** A rectangle: left, top, right, bottom. */
class RectBounds(@JvmField var a: Float, @JvmField var b: Float, @JvmField var c: Float, @JvmField var d: Float)

/** A pie chart's model. */
class PieChartModel

/** The renderer of each chart view, for the layout step. */
object ChartRenderers {
    private val byView = WeakHashMap<View, Any>()

    @JvmStatic
    fun put(view: Any, renderer: Any) {
        synchronized(byView) { byView[view as View] = renderer }
    }

    @JvmStatic
    fun get(view: View): Any? = synchronized(byView) { byView[view] }
}

/** The line renderer: the view it draws on (a) and its entries (b). */
class ft1(@JvmField val a: View) : k20 {
    @JvmField var b: List<ht1> = emptyList()

    init {
        ChartRenderers.put(a, this)
    }
}

/** Slice colours, by index. */
object PieChartPalette {
    private val colors = intArrayOf(
        Color.rgb(0x1E, 0x3A, 0x8A), Color.rgb(0x25, 0x63, 0xEB), Color.rgb(0x60, 0xA5, 0xFA), Color.rgb(0x93, 0xC5, 0xFD),
        Color.rgb(0xDC, 0x26, 0x26), Color.rgb(0xF9, 0x73, 0x16), Color.rgb(0xFA, 0xCC, 0x15), Color.rgb(0x16, 0xA3, 0x4A),
        Color.rgb(0x8B, 0x5C, 0xF6), Color.rgb(0x9C, 0xA3, 0xAF)
    )

    @JvmStatic
    fun color(context: Context?, index: Int): Int = colors[Math.floorMod(index, colors.size)]
}

/**
 * The layout step, run before the chart is drawn: kind 14 places a line chart's entries in its
 * view (x spread evenly, y by value), kind 15 places a pie chart's ring and the slices' angles;
 * kinds 1 and 2 are the activity recreation's tasks (r60 kind 4).
 */
class u2(private val chart: Any, private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        // kinds 1 and 2: the activity recreation's tasks of r60 (KindBRecreateTask.kt)
        if (kind == 1 || kind == 2) return recreationTask(chart, target, kind)
        val view = target as View
        val left = view.paddingLeft.toFloat()
        val top = view.paddingTop.toFloat()
        val right = (view.width - view.paddingRight).toFloat()
        val bottom = (view.height - view.paddingBottom).toFloat()
        when (val renderer = ChartRenderers.get(view)) {
            is ft1 -> {
                val entries = renderer.b
                if (entries.isNotEmpty()) {
                    val min = entries.minOf { it.b }
                    val max = entries.maxOf { it.b }
                    val step = if (entries.size > 1) (right - left) / (entries.size - 1) else 0f
                    entries.forEachIndexed { index, entry ->
                        entry.c = left + step * index
                        entry.d = if (max == min) (top + bottom) / 2 else top + (max - entry.b) / (max - min) * (bottom - top)
                    }
                }
            }
            is PieChartPresenter -> {
                val ring = 52 * view.resources.displayMetrics.density
                val side = minOf(right - left, bottom - top) - ring
                val centerX = (left + right) / 2
                val centerY = (top + bottom) / 2
                renderer.bounds = RectBounds(centerX - side / 2, centerY - side / 2, centerX + side / 2, centerY + side / 2)
                val slices = renderer.c
                val total = slices.sumOf { it.b.toDouble() }.toFloat()
                // each slice is drawn from the top over its own share and every share after it
                slices.forEach { it.d = if (total > 0f) (total - it.c + it.b) / total * 360f else 0f }
            }
        }
        view.invalidate()
    }
}
