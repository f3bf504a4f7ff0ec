/*
 * Handles a successful withdrawal response by ignoring its contents and calling logout on the view
 * model.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.FResponse
import com.walletconnect.MembershipWithdrawalViewModel

/**
 * 탈퇴 성공
 */
internal class MembershipWithdrawalSuccess(private val viewModel: MembershipWithdrawalViewModel) :
    (FResponse<Any>) -> Unit {
    override fun invoke(it: FResponse<Any>) {
        viewModel.logout()
    }
}
