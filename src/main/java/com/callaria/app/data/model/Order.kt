/*
 * Holds one exchange order, read from JSON through Gson or built from a socket trade by
 * socketOrder, and turns its raw codes into display values. The getters derive pair labels, string
 * resource ids for status and order kind, and formatted amounts. The isComplete flag is set after
 * construction and switches the price and amount readers and uniqueId between the che* fields and
 * the requested price and amount. equals, hashCode and toString cover only the constructor fields.
 */
package com.callaria.app.data.model

import com.callaria.app.FConstant
import com.callaria.app.R
import com.google.gson.annotations.SerializedName
import com.walletconnect.AmountFormat
import java.math.BigDecimal
import org.joda.time.DateTime

data class Order(
    var date: String,
    var amount: BigDecimal,
    var price: BigDecimal,
    var fee: BigDecimal,
    var chePrice: BigDecimal,
    var cheAmount: BigDecimal,
    val marketId: Int,
    val coinId: Int,
    val baseCoinCode: String?,
    @field:SerializedName(alternate = ["ocType"], value = "oc_type")
    val oc_type: String,
    val callType: String,
    val _count: Int,
    val baseCoinId: Int,
    var id: String,
    val marketCode: String,
    val coinCode: String?,
    val status: String,
    val tseq: Int
) : BaseModel() {
    /**
     * Puts the date and time on separate lines: a "yyyy-MM-dd HH:mm:ss" value becomes the date, a
     * newline, then the time.
     */
    val date2: String get() = date.replace(" ", "\n")
    /**
     * Returns "-" when either code is null or empty; otherwise joins them, so coinCode "ABC" and
     * baseCoinCode "XYZ" give "ABC/XYZ".
     */
    val market: String get() {
        return if (coinCode.isNullOrEmpty() || baseCoinCode.isNullOrEmpty()
        ) "-"
        else coinCode + "/" + baseCoinCode
    }
    /**
     * Turns every dot in marketCode into a slash, so "ABC.XYZ" becomes "ABC/XYZ"; an empty
     * marketCode gives "-".
     */
    val market3: String get() {
            return if (marketCode.isNotEmpty()) marketCode.replace(".", "/") else "-"
        }
    /**
     * Has no null check, so a null code shows as the text "null", as in "ABC.null".
     */
    val market2: String get() = "$coinCode.$baseCoinCode"
    /**
     * Only status "CM" maps to conclusion; any other value maps to cancel, including the empty
     * status that socketOrder sets.
     */
    val orderStatus: Int get() = if (status == "CM") R.string.conclusion else R.string.cancel
    val type: Int
        get() {
            // Chooses one of four labels from the buy/sell and market/designation pair; the else
            // branch is a sell whose call type is not MARKET.
            return when {
                isBuy && isMarket() -> R.string.buy_market
                isBuy && !isMarket() -> R.string.buy_designation
                !isBuy && isMarket() -> R.string.sell_market
                else -> R.string.sell_designation
            }

        }

    private fun isMarket(): Boolean {
        return FConstant.CallType.MARKET.value == callType
    }

    /**
     * Any oc_type other than the BUY value counts as a sell.
     */
    val isBuy get() = FConstant.OrderType.BUY.value == oc_type

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * with false.
     */
    var isComplete = false

    /**
     * Multiplies price by quantity before formatting, using chePrice × cheAmount once complete;
     * for example 2.5 × 4 gives 10. Any exception returns the literal "error".
     */
    fun allPrice(): String = try {
        AmountFormat.format(if (isComplete) chePrice.multiply(cheAmount) else price.multiply(amount), -1)
    } catch (e: Exception) {
        "error"
    }

    /**
     * Shows chePrice when complete, else price; on failure returns "error".
     */
    fun onPrice(): String = try {
        AmountFormat.format(if (isComplete) chePrice else price, -1)
    } catch (e: Exception) {
        "error"
    }

    fun onFee(): String = try {
        AmountFormat.format(fee, -1)
    } catch (e: Exception) {
        "error"
    }

    /**
     * Shows cheAmount when complete, else amount; on failure returns "error".
     */
    fun onAmount(): String= try {
        AmountFormat.format(if (isComplete) cheAmount else amount, -1)
    } catch (e: Exception) {
        "error"
    }

    /**
     * Complete orders also include tseq: id "A1", marketId 3 and tseq 7 give "A1/3/7", otherwise
     * "A1/3".
     */
    fun uniqueId() = if (isComplete) "$id/$marketId/$tseq" else "$id/$marketId"

    companion object {
        /**
         * Builds a placeholder order from a socket trade. Amounts are zero, id and status are
         * empty, and the date is the current local time. A null OC_TYPE defaults to BUY. An
         * OC_CALL_TYPE of 2 or more gives MARKET, while 1 or 0 gives NORMAL.
         */
        fun socketOrder(trade: TradeMine, exCoin: ExchangeCoin) = Order(
            date = DateTime().toString("yyyy-MM-dd HH:mm:ss"),
            amount = BigDecimal.ZERO,
            price = BigDecimal.ZERO,
            fee = BigDecimal.ZERO,
            chePrice = BigDecimal.ZERO,
            cheAmount = BigDecimal.ZERO,
            marketId = trade.MKIDX,
            coinId = trade.CIDX,
            baseCoinCode = exCoin.baseCoinCode,
            oc_type = trade.OC_TYPE ?: FConstant.OrderType.BUY.value,
            callType = if (trade.OC_CALL_TYPE > 1) FConstant.CallType.MARKET.value else FConstant.CallType.NORMAL.value,
            _count = 0,
            baseCoinId = trade.MKCIDX,
            id = "",
            marketCode = exCoin.mkName,
            coinCode = exCoin.dealCoinCode,
            status = "",
            tseq = trade.T_SEQ
        )
    }

    override fun toString(): String {
        return "Order(date=$date, amount=$amount, price=$price, fee=$fee, chePrice=$chePrice, cheAmount=$cheAmount, marketId=$marketId, coinId=$coinId, baseCoinCode=$baseCoinCode, oc_type=$oc_type, callType=$callType, _count=$_count, baseCoinId=$baseCoinId, id=$id, marketCode=$marketCode, coinCode=$coinCode, status=$status, tseq=$tseq)"
    }

    /**
     * Compares all eighteen constructor fields. BigDecimal equality counts scale, so amounts 1.0
     * and 1.00 make two orders unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.callaria.app.data.model.Order) return false

        if (this.date != other.date) return false
        if (this.amount != other.amount) return false
        if (this.price != other.price) return false
        if (this.fee != other.fee) return false
        if (this.chePrice != other.chePrice) return false
        if (this.cheAmount != other.cheAmount) return false
        if (this.marketId != other.marketId) return false
        if (this.coinId != other.coinId) return false
        if (this.baseCoinCode != other.baseCoinCode) return false
        if (this.oc_type != other.oc_type) return false
        if (this.callType != other.callType) return false
        if (this._count != other._count) return false
        if (this.baseCoinId != other.baseCoinId) return false
        if (this.id != other.id) return false
        if (this.marketCode != other.marketCode) return false
        if (this.coinCode != other.coinCode) return false
        if (this.status != other.status) return false
        if (this.tseq != other.tseq) return false

        return true
    }

    /**
     * Folds the same fields as equals with multiplier 31. Int fields are added directly and null
     * codes add 0, so equal orders hash alike.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + fee.hashCode()
        result = 31 * result + chePrice.hashCode()
        result = 31 * result + cheAmount.hashCode()
        result = 31 * result + marketId
        result = 31 * result + coinId
        result = 31 * result + (baseCoinCode?.hashCode() ?: 0)
        result = 31 * result + oc_type.hashCode()
        result = 31 * result + callType.hashCode()
        result = 31 * result + _count
        result = 31 * result + baseCoinId
        result = 31 * result + id.hashCode()
        result = 31 * result + marketCode.hashCode()
        result = 31 * result + (coinCode?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + tseq
        return result
    }


}
