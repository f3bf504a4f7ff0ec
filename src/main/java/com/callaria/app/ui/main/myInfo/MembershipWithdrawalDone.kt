/*
 * Handles a completed withdrawal response by ignoring its contents and setting the view model's
 * liveData to true.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.FResponse
import com.walletconnect.MembershipWithdrawalViewModel

/**
 * 회원 탈퇴 완료 수신
 */
internal class MembershipWithdrawalDone(private val viewModel: MembershipWithdrawalViewModel) :
    (FResponse<Any>) -> Unit {
    override fun invoke(o: FResponse<Any>) {
        viewModel.liveData.value = true
    }
}
