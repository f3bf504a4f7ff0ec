package com.walletconnect

/**
 * Pairs the in and out operations of one transition. isPop picks the outgoing side as the active
 * one.
 */
class FragmentTransitionRunnable(
    val inState: FragmentOperation,
    val outState: FragmentOperation,
    val isPop: Boolean,
    val sharedElements: SharedElementMap
) : Runnable {
    override fun run() {
        val inFragment = inState.fragment
        val outFragment = outState.fragment
        val transition = FragmentTransitions.impl
        // Only the fragment on the active side is resolved; nothing further is done.
        val fragment = if (isPop) outFragment else inFragment
    }
}
