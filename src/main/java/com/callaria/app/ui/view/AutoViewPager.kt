package com.callaria.app.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager
import com.walletconnect.AutoScrollHandler
import com.walletconnect.PageChangeListener
import com.walletconnect.ViewPagerScroller

class AutoViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    
    private var fixedHeight: Int = 0
    private var scroller: ViewPagerScroller? = null
    
    /**
     * Every scheduled auto-scroll uses this message code, so removeMessages cancels exactly those
     * messages.
     */
    val scrollWhat = 112233
    private val defaultInterval = 3000
    
    @SuppressLint("HandlerLeak")
    val scrollHandler = AutoScrollHandler(this, 2)
    var interval = 3000L
    var running = false
    
    init {
        addOnPageChangeListener(PageChangeListener(this))
        setScrollDuration(700)
    }
    
    // replaces the pager's internal scroller through reflection so the page change speed can be set
    private fun setScrollDuration(scrollDuration: Int) {
        if (scroller == null) {
            try {
                // The private fields are looked up by the names "mScroller" and "sInterpolator". If a lookup fails,
                // the exception is printed and scroller stays null, so the pager keeps its own
                // scroller and the duration below has no effect.
                val field = androidx.viewpager.widget.ViewPager::class.java.getDeclaredField("mScroller")
                field.isAccessible = true
                val interpolatorField = androidx.viewpager.widget.ViewPager::class.java.getDeclaredField("sInterpolator")
                interpolatorField.isAccessible = true
                val interpolator = interpolatorField.get(null) as Interpolator
                scroller = ViewPagerScroller(context, interpolator).apply {
                    this.scrollFactor = 1.0
                }
                field.set(this, scroller)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every page change then takes scrollDuration ms; init passes 700.
        scroller?.scrollDuration = scrollDuration
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the loop and drops the pending message, so no scroll is posted to a detached
        // pager.
        running = false
        scrollHandler.removeMessages(scrollWhat)
    }
    
    /**
     * Does nothing without an adapter or with fewer than two pages. Any pending scroll is
     * replaced, so at most one message is queued.
     */
    fun startAutoScroll(interval: Int) {
        if (adapter != null) {
            val count = adapter?.count
            if (count!! > 1) {
                this.interval = interval.toLong()
                running = true
                scrollHandler.removeMessages(scrollWhat)
                scrollHandler.sendEmptyMessageDelayed(scrollWhat, this.interval)
            }
        }
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measured once: the first child's unconstrained height becomes an EXACTLY spec that is
        // reused on every later pass. Without a child, the incoming spec is kept as is.
        if (fixedHeight == 0) {
            try {
                val child = getChildAt(0)
                if (child != null) {
                    val childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    child.measure(widthMeasureSpec, childHeightSpec)
                    fixedHeight = MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onMeasure(widthMeasureSpec, if (fixedHeight == 0) heightMeasureSpec else fixedHeight)
    }
}
