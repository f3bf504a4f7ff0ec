package com.callaria.app.ui.order

import com.callaria.app.data.model.CoinInfo
import com.walletconnect.AppLog
import com.walletconnect.CoinInfoViewModel

/**
 * 코인 상세 창 자료를 받아 화면 자료로 넘겨주는 함수 처리기
 */
internal class CoinInfoViewModelDataHandler constructor(private val receiver: CoinInfoViewModel) : Function1<CoinInfo, Unit> {
    override fun invoke(coinInfo: CoinInfo) {
        AppLog.debug(coinInfo)
        receiver.m.value = coinInfo
        // True only when base.name is neither null nor empty.
        receiver.isEmpty.set(!coinInfo.base.name.isNullOrEmpty())
    }
}
