package com.walletconnect

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** A paged list's smooth scroller (set targetPosition, then start it on the layout manager). */
open class SmoothScrollerBase(context: Context) : LinearSmoothScroller(context)
