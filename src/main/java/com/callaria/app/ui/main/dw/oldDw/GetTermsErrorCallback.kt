/*
 * Forwards a failure to load the terms unchanged to the supplied single live event.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.base.SingleLiveEvent

/**
 * 获取用户地址授权条款失败回调
 */
internal class GetTermsErrorCallback(
        private val liveEvent: SingleLiveEvent<Any>
) : ((Throwable) -> Unit) {

    override fun invoke(error: Throwable){
        liveEvent.setValue(error)
    }

}
