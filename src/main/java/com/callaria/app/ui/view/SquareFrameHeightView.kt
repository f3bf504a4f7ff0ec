package com.callaria.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A FrameLayout as wide as it is tall (the price step buttons of the price alarm screen). */
class SquareFrameHeightView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }
}
