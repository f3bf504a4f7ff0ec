/*
 * A CountDownTicker in mode 1 drives the view, and updateTime rebuilds the label from
 * ServerTimeSync's current time. The running flag keeps at most one ticker active through
 * construction, attach and restore. Detaching cancels the ticker and clears the flag. The saved
 * state carries only the running flag. onMeasure builds the layout on first use, and onDraw needs
 * that layout.
 */
package com.callaria.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.DynamicLayout
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.callaria.app.R
import com.walletconnect.CountDownTicker
import androidx.core.content.ContextCompat
import com.walletconnect.ServerTimeSync
import com.walletconnect.ViewStyleables
import org.joda.time.format.DateTimeFormat
import java.util.Locale

/**
 * Shows the server clock as HH:mm:ss in a centred DynamicLayout sized to the text. Ticking starts
 * in the constructor, stops on detach and starts again on attach.
 */
open class ServerTimeView : View {
    
    private val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    private var text = SpannableStringBuilder()
    private var layout: DynamicLayout? = null
    private var timer: CountDownTicker? = null
    
    /**
     * This reuses the countDownView styleable: index 1 is the text size (default 14dp) and index 2
     * is the colour (default black_700).
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, ViewStyleables.countDownView)
        
        val textSize = ta.getDimensionPixelSize(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics).toInt())
        val textColor = ta.getColor(2, ContextCompat.getColor(context, R.color.black_700))
        ta.recycle()
        
        paint.textSize = textSize.toFloat()
        paint.color = textColor
        
        if (running) {
            running = false
            timer?.cancel()
        }
        // A ticker is started as soon as the view is built, with 100000000000000L as its length
        // and mode 1.
        if (!running) {
            running = true
            timer = CountDownTicker(this, 100000000000000L, 1).apply { start() }
        }
    }
    
    fun updateTime() {
        // The pattern always yields eight characters, such as "09:05:03", and the "%s" format
        // passes them through unchanged.
        val text = String.format(Locale.getDefault(), "%s", DateTimeFormat.forPattern("HH:mm:ss").print(ServerTimeSync.getInstance().now()))
        val width = paint.measureText(text).toInt()
        // The width is measured at full text size, but the span over 0 to 8 shrinks every
        // character to half size. With a 28 px paint the text is drawn at 14 px and centred within
        // the wider layout.
        val halfSize = (paint.textSize / 2).toInt()
        this.text.clear()
        this.text.clearSpans()
        this.text.append(text)
        this.text.setSpan(AbsoluteSizeSpan(halfSize), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DynamicLayout.Builder.obtain(this.text, paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()
        } else {
            DynamicLayout(this.text, paint, width, Layout.Alignment.ALIGN_CENTER, 0f, 0f, true)
        }
    }
    
    final override fun onRestoreInstanceState(state: Parcelable) {
        // Of the saved fields, only running is read; the durations are not used.
        val ss = state as CountDownViewState
        super.onRestoreInstanceState(ss.superState)
        if (ss.running && !running) {
            running = true
            timer = CountDownTicker(this, 100000000000000L, 1).apply { start() }
        }
    }
    
    final override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = CountDownViewState(superState)
        // The two duration fields are left at 0 and are written that way.
        ss.running = running
        return ss
    }
    
    /**
     * This has the same parcel layout as CountDownView's state class but is a separate class with
     * its own CREATOR.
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
            @JvmField
            val CREATOR: Parcelable.Creator<CountDownViewState> = ServerTimeViewStateCreator()
        }
    }
    
    /**
     * Although this property is declared below the constructor, its initialiser runs before the
     * constructor body, so it is false when that body checks it.
     */
    private var running = false
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching starts a fresh ticker only if none is marked as running.
        if (!running) {
            running = true
            timer = CountDownTicker(this, 100000000000000L, 1).apply { start() }
        }
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (running) {
            running = false
            timer?.cancel()
        }
    }
    
    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This throws if no layout has been built yet. Normally onMeasure builds it first through
        // updateTime.
        layout!!.draw(canvas)
    }
    
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (layout == null) {
            updateTime()
        }
        val layout = this.layout!!
        // The size comes straight from the layout, and the parent's measure specs are ignored.
        setMeasuredDimension(layout.width, layout.height)
    }
}
