package com.walletconnect

import com.callaria.app.data.model.Conclusion
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.data.model.Wallet
import java.math.BigDecimal

/**
 * The app's list orders, by kind: 6 asks by price ascending and 7 bids by price descending
 * (OrderWebSocketListener, before the book is padded to 15 levels a side); 14 and 15 wallets by
 * KRW value, largest first (asset pie chart and asset list); 16 and 17 conclusions oldest first
 * (the order screen's mini chart).
 */
class ListOrderComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        6 -> (a as TradeHoga).OC_PRICE.compareTo((b as TradeHoga).OC_PRICE)
        7 -> (b as TradeHoga).OC_PRICE.compareTo((a as TradeHoga).OC_PRICE)
        14, 15 -> ((b as Wallet).krwPrice ?: BigDecimal.ZERO).compareTo((a as Wallet).krwPrice ?: BigDecimal.ZERO)
        else -> (a as Conclusion).time.compareTo((b as Conclusion).time)
    }
}
