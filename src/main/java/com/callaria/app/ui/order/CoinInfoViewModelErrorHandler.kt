package com.callaria.app.ui.order

/**
 * 코인 상세 창 자료를 받는 과정에서 오류가 생겼을 때의 처리기
 */
internal object CoinInfoViewModelErrorHandler : Function1<Throwable, Unit> {
    /**
     * The error is only printed; the screen receives no data and no error state.
     */
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
