/*
 * Holds one order's fields for the current user. builder copies an Order and adds the user id from
 * MyRepository, and every instance reads the user's maker and taker fees when it is created.
 * onCancel then sets orgSeq on that same object.
 */
package com.callaria.app.data.model

import com.callaria.app.FConstant
import com.callaria.app.data.repository.MyRepository
import java.math.BigDecimal

data class MyOrder(val coin: String, val mkidx: Int, val cidx: Int, val mkcidx: Int, val midx: Int,
                      val type: String, val price: String, val amount: String,
                      val callUnit: BigDecimal = BigDecimal.ONE,
                      val minTrade: BigDecimal = BigDecimal.ZERO,
                      val callType: String = FConstant.CallType.NORMAL.value,
                      var time: Long = 0L) {
    companion object {
        fun builder(data: Order): MyOrder {
            return MyOrder(data.market2, data.marketId, data.coinId, data.baseCoinId,
                MyRepository.store.getUserRepository().myInfo.id, data.oc_type, data.price.toPlainString(), data.amount.toPlainString(), callType = data.callType)
        }
    }

    val channel: String = "CN01"
    var orgSeq: String = ""

    /**
     * Because these are body properties, they stay out of equals, hashCode and copy arguments, and
     * each copy reads the fee again.
     */
    val maker = MyRepository.store.getUserRepository().myInfo.fee.maker.toPlainString()
    val taker = MyRepository.store.getUserRepository().myInfo.fee.taker.toPlainString()

    fun onCancel(id: String): MyOrder {
        orgSeq = id
        return this
    }
}
