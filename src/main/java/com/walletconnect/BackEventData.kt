/*
 * Copies the touch position, progress and swipe edge out of a platform back-gesture event into
 * plain fields, reading each once at construction through the shared helper.
 */
package com.walletconnect

import android.window.BackEvent

class BackEventData(backEvent: BackEvent) {
    val touchX: Float
    val touchY: Float
    val progress: Float
    val swipeEdge: Int

    init {
        touchX = BackEventHelper.INSTANCE.touchX(backEvent)
        touchY = BackEventHelper.INSTANCE.touchY(backEvent)
        progress = BackEventHelper.INSTANCE.progress(backEvent)
        swipeEdge = BackEventHelper.INSTANCE.swipeEdge(backEvent)
    }

    /**
     * The output labels the object BackEventCompat rather than this class's own name.
     */
    override fun toString(): String {
        return "BackEventCompat{" +
                "touchX=" + touchX +
                ", touchY=" + touchY +
                ", progress=" + progress +
                ", swipeEdge=" + swipeEdge +
                '}'
    }
}
