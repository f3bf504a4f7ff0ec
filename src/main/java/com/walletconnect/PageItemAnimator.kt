package com.walletconnect

import androidx.recyclerview.widget.DefaultItemAnimator

/** The paged lists' item animator: rows that change are redrawn in place, without a cross-fade. */
class PageItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
