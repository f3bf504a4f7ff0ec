/*
 * A LinearLayout holding a single indeterminate ProgressBar, tinted red_500 with MULTIPLY.
 * Requests to hide it run a fade-out, and an animation listener completes the hide. Requests to
 * show it start a fade-in and become visible right away. setSelected(true) also fades the bar out.
 * The static setVisibilityDirectly goes straight to View.setVisibility and skips all of this.
 */
package com.callaria.app.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.callaria.app.R
import androidx.core.content.ContextCompat
import com.walletconnect.SelectedAnimationListener
import com.walletconnect.VisibilityListener

class LoadingBar : LinearLayout {
    
    /**
     * Each instance loads both animations once and reuses them, replacing the fade-out listener
     * every time it starts.
     */
    private val fadeInAnimation: Animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
    private val fadeOutAnimation: Animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(ProgressBar(context).apply {
            indeterminateDrawable.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(context, R.color.red_500), PorterDuff.Mode.MULTIPLY))
        })
    }
    
    companion object {
        // applies the visibility without the fade handling of setVisibility
        @JvmStatic
        fun setVisibilityDirectly(bar: LoadingBar, visibility: Int) {
            bar.superSetVisibility(visibility)
        }
    }
    
    override fun setSelected(selected: Boolean) {
        if (selected) {
            fadeOutAnimation.setAnimationListener(SelectedAnimationListener(this, 2))
            startAnimation(fadeOutAnimation)
        } else {
            // Deselecting hides the bar at once through the base implementation, with no
            // animation.
            super.setVisibility(View.GONE)
        }
        super.setSelected(selected)
    }
    
    override fun setVisibility(visibility: Int) {
        when (visibility) {
            View.INVISIBLE, View.GONE -> {
                // The fade runs only from VISIBLE. A hide request while the bar is already
                // INVISIBLE or GONE does nothing, so for example GONE never replaces INVISIBLE.
                if (super.getVisibility() == View.VISIBLE) {
                    fadeOutAnimation.setAnimationListener(VisibilityListener(this, visibility))
                    startAnimation(fadeOutAnimation)
                }
            }
            else -> {
                // The fade-in starts for any other value, and the visibility is always forced to
                // VISIBLE.
                startAnimation(fadeInAnimation)
                super.setVisibility(View.VISIBLE)
            }
        }
    }
    
    /**
     * This private bridge lets the companion function reach the base setVisibility from outside
     * the class.
     */
    private fun superSetVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }
}
