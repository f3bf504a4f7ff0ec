/*
 * Shows a countdown label "- HH시 MM분 SS초" in bold inside a centred DynamicLayout, and shows
 * "START" once less than a second remains. start() resets the durations and then hands the
 * remaining time to a CountDownTicker. The running flag stops a second ticker from being created.
 * The view's measured size is the layout's own size. onMeasure builds the layout if none exists
 * yet, and onDraw needs that to have happened first. The saved state holds the total time, the
 * remaining time and whether the ticker was running.
 */
package com.callaria.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.DynamicLayout
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.callaria.app.R
import com.walletconnect.Clickable
import com.walletconnect.CountDownTicker
import androidx.core.content.ContextCompat
import com.walletconnect.ViewStyleables
import java.util.Locale
import kotlin.math.ceil

open class CountDownView : View {
    
    private val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    private var text = SpannableStringBuilder()
    private var layout: DynamicLayout? = null
    private var totalDuration: Long = 0
    private var remainingTime: Long = 0
    private var timer: CountDownTicker? = null
    
    /**
     * Styleable index 1 gives the text size, defaulting to 14dp in pixels, and index 2 gives the
     * colour, defaulting to black_700.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, ViewStyleables.countDownView)
        
        val textSize = ta.getDimensionPixelSize(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics).toInt())
        val textColor = ta.getColor(2, ContextCompat.getColor(context, R.color.black_700))
        ta.recycle()
        
        paint.textSize = textSize.toFloat()
        paint.color = textColor
    }
    
    /**
     * This flag is set in start and on restore and cleared in stop. Both ticker creation paths
     * check it.
     */
    private var running = false
    
    fun start(periodMilliSeconds: Long) {
        // stop must run first because setStartDuration returns early while running is true, so
        // without it a restart would keep the old durations.
        stop()
        setStartDuration(periodMilliSeconds)
        if (!running) {
            running = true
            timer = CountDownTicker(this, remainingTime, 0).apply { start() }
        }
    }
    
    /**
     * If nothing is running, stop does nothing. Otherwise it cancels the ticker but keeps the
     * reference to it.
     */
    fun stop() {
        if (!running) {
            return
        }
        running = false
        timer?.cancel()
    }
    
    fun updateLayout(remainingTime: Long) {
        if (remainingTime >= 1000) {
            // For 3,725,000 ms this gives hour 1, minute (3,725,000 - 3,600,000) / 60,000 = 2 and
            // second 5,000 / 1,000 = 5, so the label reads "- 01시 02분 05초".
            val hour = (remainingTime / 3600000).toInt()
            val minute = (remainingTime - (hour * 3600000)) / 60000
            val second = (remainingTime - (hour * 3600000) - (minute * 60000)) / 1000
            val text = String.format(Locale.getDefault(), "- %s시 %s분 %s초", String.format(Locale.getDefault(), "%02d", hour), String.format(Locale.getDefault(), "%02d", minute), String.format(Locale.getDefault(), "%02d", second))
            // The width comes from measuring the plain string at the paint's full size, before the
            // bold and size spans are applied.
            val width = paint.measureText(text).toInt()
            val halfSize = (paint.textSize / 2).toInt()
            this.text.clear()
            this.text.clearSpans()
            this.text.append(text)
            this.text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The offsets count from the end, so they pick the 시, 분 and 초 characters no matter how
            // many digits the hour has; in the 13-character example above they fall at 4, 8 and
            // 12. Those unit characters are drawn at half the text size.
            this.text.setSpan(AbsoluteSizeSpan(halfSize), text.length - 9, text.length - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.text.setSpan(AbsoluteSizeSpan(halfSize), text.length - 5, text.length - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.text.setSpan(AbsoluteSizeSpan(halfSize), text.length - 1, text.length - 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // API 28 and above uses the builder. Older versions use the constructor with centre
            // alignment.
            layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DynamicLayout.Builder.obtain(this.text, paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .build()
            } else {
                DynamicLayout(this.text, paint, width, Layout.Alignment.ALIGN_CENTER, 0f, 0f, true)
            }
        } else {
            // Any value under 1000 ms, including zero before the first start, shows the bold word
            // START.
            val text = "START"
            this.text.clear()
            this.text.append(text)
            this.text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // This width is the styled text's desired width, rounded up so the word fits on one
            // line.
            val width = ceil(Layout.getDesiredWidth(this.text, paint)).toInt()
            layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DynamicLayout.Builder.obtain(this.text, paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .build()
            } else {
                DynamicLayout(this.text, paint, width, Layout.Alignment.ALIGN_CENTER, 0f, 0f, true)
            }
        }
    }
    
    final override fun onRestoreInstanceState(state: Parcelable) {
        // The saved total and remaining time are restored as they were, and the label is rebuilt
        // from the remaining time. The ticker restarts only if it was running when saved and
        // none is active now.
        val ss = state as CountDownViewState
        super.onRestoreInstanceState(ss.superState)
        totalDuration = ss.totalDuration
        remainingTime = ss.remainingTime
        updateLayout(remainingTime)
        if (ss.running && !running) {
            running = true
            timer = CountDownTicker(this, remainingTime, 0).apply { start() }
        }
    }
    
    final override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = CountDownViewState(superState)
        ss.totalDuration = totalDuration
        ss.remainingTime = remainingTime
        ss.running = running
        return ss
    }
    
    /**
     * The writer puts out total, remaining, then running as 1 or 0, and any reader must take them
     * in the same order.
     */
    open class CountDownViewState : BaseSavedState {
        
        @JvmField var totalDuration: Long = 0
        @JvmField var remainingTime: Long = 0
        @JvmField var running: Boolean = false
        
        constructor(superState: Parcelable?) : super(superState)
        constructor(parcel: Parcel) : super(parcel)
        
        final override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeLong(totalDuration)
            dest.writeLong(remainingTime)
            dest.writeInt(if (running) 1 else 0)
        }
        
        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Parcelable expects to
             * find it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<CountDownViewState> = CountDownViewStateCreator()
        }
    }
    
    /**
     * The field is internal, so code elsewhere in the module can read it; setListener replaces it.
     */
    internal var listener: Clickable? = null
    
    open fun setListener(listener: Clickable?) {
        this.listener = listener
    }
    
    private fun setStartDuration(periodMilliSeconds: Long) {
        if (running) {
            return
        }
        // One extra second is added here, so start(60000) stores 61,000 as both total and
        // remaining time, while the label is built from 60,000 ("- 00시 01분 00초").
        totalDuration = periodMilliSeconds + 1000
        remainingTime = totalDuration
        updateLayout(periodMilliSeconds)
    }
    
    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // If onDraw runs before any layout has been built, the non-null assertion throws.
        val layout = this.layout!!
        layout.draw(canvas)
    }
    
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (layout == null) {
            updateLayout(remainingTime)
        }
        val layout = this.layout!!
        // The measure specs are ignored, and the size is taken directly from the layout.
        setMeasuredDimension(layout.width, layout.height)
    }
    
}
