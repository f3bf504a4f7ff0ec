package com.walletconnect

import android.view.animation.Animation
import com.callaria.app.ui.view.LoadingBar

/** At the end of the loading bar's fade-out, applies the visibility that was asked for. */
class VisibilityListener(private val bar: LoadingBar, private val visibility: Int) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        LoadingBar.setVisibilityDirectly(bar, visibility)
    }
}
