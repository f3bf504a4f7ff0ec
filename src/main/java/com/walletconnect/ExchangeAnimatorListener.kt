package com.walletconnect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.callaria.app.ui.main.exchange.ExchangeFragment

/**
 * End of the exchange notice strip's closing slide (kind 3): the strip is hidden.
 */
class ExchangeAnimatorListener(private val fragment: ExchangeFragment, private val kind: Int) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.viewModel.noticeVisible.set(false)
    }
}
