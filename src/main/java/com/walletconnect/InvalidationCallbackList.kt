/*
 * When the process holding a registered callback dies, removes that callback's entry from the
 * service's callbackMap using its cookie, which must be an Int.
 */
package com.walletconnect

import android.os.RemoteCallbackList

import androidx.room.MultiInstanceInvalidationService

class InvalidationCallbackList constructor(@JvmField val service: MultiInstanceInvalidationService) : RemoteCallbackList<IMultiInstanceInvalidationCallback>() {
    override fun onCallbackDied(callback: IMultiInstanceInvalidationCallback, cookie: Any) {
        service.callbackMap.remove(cookie as Int)
    }
}
