/*
 * Each method passes its arguments unchanged, in the same order, to the ApiRequests method of the
 * same name and casts the untyped Single it returns to the ApiV1 call's response type. The cast is
 * unchecked because of generic erasure, so a mismatched element type only fails when list items
 * are read.
 */
package com.walletconnect

import com.callaria.app.data.api.ApiV1
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.Order
import com.callaria.app.data.model.VerifyName
import io.reactivex.Single

/**
 * ApiRequests (the ApiV1 calls with their default arguments, chosen by bit mask) typed as
 * the ApiV1 calls behind them.
 */
@Suppress("UNCHECKED_CAST")
object TypedApiRequests {
    @JvmStatic
    fun getWaitDepositList(id: Int, page: Int, mask: Int, api: ApiV1, startDate: String?, endDate: String?, status: String?, option: String?): Single<FResponse<List<VerifyName>>> =
        ApiRequests.getWaitDepositList(id, page, mask, api, startDate, endDate, status, option) as Single<FResponse<List<VerifyName>>>

    /**
     * endDate comes before startDate here, as ApiRequests takes them, so a call site that swaps
     * the two swaps the date range.
     */
    @JvmStatic
    fun orderList(type: Int, offset: Int, page: Int, mask: Int, api: ApiV1, option: String?, filter: String?, endDate: String?, startDate: String?): Single<FResponse<List<Order>>> =
        ApiRequests.orderList(type, offset, page, mask, api, option, filter, endDate, startDate) as Single<FResponse<List<Order>>>

    /**
     * Takes no mask. Its fourteen strings are passed on by position only, and the result stays
     * typed as Any.
     */
    @JvmStatic
    fun transfers(
        api: ApiV1, id: Int, a1: String?, a2: String?, a3: String?, a4: String?, a5: String?, a6: String?, a7: String?,
        a8: String?, a9: String?, a10: String?, a11: String?, a12: String?, a13: String?, a14: String?
    ): Single<FResponse<Any>> =
        ApiRequests.transfers(api, id, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14) as Single<FResponse<Any>>
}
