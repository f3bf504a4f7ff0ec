/*
 * A callback that takes an Intent and does nothing with it.
 */
package com.callaria.app.util

import android.content.Intent

internal object ExVerifyShowReIdentify11: (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // ignore
    }
}
