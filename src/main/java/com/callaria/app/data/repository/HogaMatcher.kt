/*
 * Accepts a TradeHoga only when both its MKIDX and its index equal the captured values.
 */
package com.callaria.app.data.repository

import com.callaria.app.data.model.TradeHoga

internal class HogaMatcher(private val mkIdx: Int, private val index: Int) : (TradeHoga) -> Boolean {
    override fun invoke(hoga: TradeHoga): Boolean = mkIdx == hoga.MKIDX && index == hoga.index
}
