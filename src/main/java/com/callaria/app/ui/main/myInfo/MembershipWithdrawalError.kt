/*
 * Forwards any withdrawal error, unchanged, to the live event through postValue rather than by
 * setting its value directly.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.base.SingleLiveEvent

/**
 * 서비스 탈퇴 에러
 */
internal class MembershipWithdrawalError(private val liveEvent: SingleLiveEvent<Any>) :
    (Throwable) -> Unit {
    override fun invoke(o: Throwable) {
        this.liveEvent.postValue(o)
    }
}
