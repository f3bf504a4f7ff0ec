package com.walletconnect

import android.content.Context

/** The asset order dialog's style choice (the dialog uses the app's FlyDialog style). */
class tl3

/**
 * The order dialog of a held coin (AssetOrderDialog) under the short names the investment tab
 * uses: b = the title, d = the rows' price subscriptions (ended with the dialog).
 */
class tm(context: Context, style: tl3) : AssetOrderDialog(context) {
    val b: ObservableString<String> get() = title

    val d get() = disposables
}
