/*
 * Draws a filled bar over part of its width to show a trade's amount rate as a percentage, using
 * the TradeHoga passed in through setTag. When the view is enabled, the bar is coloured by the
 * sign of isBuy; when it is disabled, the bar uses the current text colour. The reverse flag
 * anchors the bar to the right edge instead of the left. Whenever a bar is drawn, super.onDraw is
 * skipped, so the text is not painted in that pass.
 */
package com.callaria.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.callaria.app.R
import com.callaria.app.data.model.TradeHoga
import androidx.core.content.ContextCompat
import com.walletconnect.ViewStyleables
import java.math.BigDecimal

class AmountDrawView : AppCompatTextView {
    
    private var reverse: Boolean = false
    
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0) {
        val ta = context.theme.obtainStyledAttributes(attrs, ViewStyleables.amountDrawView, 0, 0)
        // Styleable index 0 holds the reverse flag, and the field's current value (false) is the
        // default.
        reverse = ta.getBoolean(0, reverse)
        ta.recycle()
    }
    
    private var trade: TradeHoga? = null
    
    override fun onDraw(canvas: Canvas) {
        val trade = this.trade
        // Only a rate above zero draws a bar; a missing trade or a rate of zero or less falls back
        // to normal text drawing.
        if (trade != null && BigDecimal.ZERO < trade.amountRate) {
            val paint = Paint()
            if (isEnabled) {
                val isBuy = trade.isBuy
                val color = when {
                    isBuy == 0 -> R.color.white
                    isBuy > 0 -> R.color.blue_500_10
                    else -> R.color.red_500_10
                }
                paint.color = ContextCompat.getColor(context, color)
            } else {
                paint.color = currentTextColor
            }
            if (reverse) {
                // The rate is truncated before scaling, so with width 300 and a rate of 25.7 the
                // bar is 300 * 25 / 100 = 75 px, drawn from x = 225 to 300.
                val rateWidth = width * trade.amountRate.toInt() / 100
                canvas.drawRect((width - rateWidth).toFloat(), 0f, width.toFloat(), height.toFloat(), paint)
            } else {
                val rateWidth = width * trade.amountRate.toInt() / 100
                canvas.drawRect(0f, 0f, rateWidth.toFloat(), height.toFloat(), paint)
            }
        } else {
            super.onDraw(canvas)
        }
    }
    
    fun setReverse(reverse: Boolean) {
        this.reverse = reverse
    }
    
    override fun setTag(tag: Any?) {
        if (tag != null) {
            // A non-null tag must be a TradeHoga or the cast throws; a null tag is ignored and
            // leaves the previous trade in place.
            trade = tag as TradeHoga
            invalidate()
        }
    }
}
