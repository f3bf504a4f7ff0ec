package com.walletconnect

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle

// Short names that the app's Kotlin sources (mostly the main screen and trading) use for shared
// classes, kept so that the calling lines stay as they are.

/** The list-change callback of the lists and pagers (kind tells the screens apart). */
typealias ks = ListChangeDispatcher

/** The app's broadcast receiver (kind tells the screens apart). */
typealias pj = AppEventReceiver

/** Loading-state consumers handed to networkThreadSingle / withProgress (kind told the call sites apart). */
typealias ow = ru
typealias RetryPolicy = ru
typealias ApiErrorHandler = ru

/** The launcher of an activity started for its result. */
typealias xa = ActivityResultLauncher<Intent>

/** A lifecycle (pager adapters are built with their host's). */
typealias ys1 = Lifecycle

/** A data binding (trade tab's menu pages). */
typealias il3 = androidx.databinding.ViewDataBinding

/** fragment_order_trade's binding. */
typealias b81 = TradeBinding

/** The trade tab's own open orders (the fragment in its input frame). */
typealias id3 = CoinDetailFragment
