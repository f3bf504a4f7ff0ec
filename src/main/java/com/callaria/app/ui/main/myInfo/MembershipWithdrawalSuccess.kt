package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.FResponse
import com.walletconnect.c02

/**
 * 탈퇴 성공
 */
internal class MembershipWithdrawalSuccess(private val viewModel: c02) :
    (FResponse<String>) -> Unit {
    /**
     * The response body is never read; any successful response triggers the same call.
     */
    override fun invoke(it: FResponse<String>) {
        viewModel.l()
    }
}
