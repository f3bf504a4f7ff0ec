/*
 * Forwards every price-check failure unchanged to the supplied single live event for observers to
 * show.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.base.SingleLiveEvent

/**
 * 检测价格限制失败回调
 */
internal class CheckTravelPriceErrorCallback(
        private val liveEvent: SingleLiveEvent<Any>
) : ((Throwable) -> Unit) {

    override fun invoke(error: Throwable){
        liveEvent.setValue(error)
    }

}
