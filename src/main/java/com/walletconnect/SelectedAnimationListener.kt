package com.walletconnect

import android.view.View
import android.view.animation.Animation
import com.callaria.app.ui.view.LoadingBar

/** At the end of the fade-out that selecting the loading bar starts, hides the bar (kind 2: gone). */
class SelectedAnimationListener(private val bar: LoadingBar, private val kind: Int) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        LoadingBar.setVisibilityDirectly(bar, if (kind == 2) View.GONE else View.INVISIBLE)
    }
}
