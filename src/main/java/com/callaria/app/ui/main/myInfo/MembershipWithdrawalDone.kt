package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.FResponse
import com.walletconnect.c02

/**
 * 회원 탈퇴 완료 수신
 */
internal class MembershipWithdrawalDone(private val viewModel: c02) :
    (FResponse<String>) -> Unit {
    override fun invoke(o: FResponse<String>) {
        // The payload is ignored; every delivery passes true whatever the response holds.
        viewModel.h.i(true)
    }
}
