/*
 * Forwards every address-check failure unchanged to the supplied single live event so observers
 * can show it.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.base.SingleLiveEvent

/**
 * 检查地址失败回调
 */
internal class CheckAddressErrorCallback(
        private val liveEvent: SingleLiveEvent<Any>
) : ((Throwable) -> Unit) {

    override fun invoke(error: Throwable){
        liveEvent.setValue(error)
    }

}
