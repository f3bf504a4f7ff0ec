/*
 * Holds one wallet's balances and turns them into display strings, with coin id 1 shown in whole
 * units and other coins with 8 decimals. The KRW price comes from the exchange coin setter, setKrw
 * or setKrwForUSDT. Gains, gain percent, evaluation, purchase and average price all depend on that
 * price, and they show "-" while it is null.
 */
package com.callaria.app.data.model

import com.walletconnect.AmountFormat
import java.math.BigDecimal
import java.math.RoundingMode

data class Wallet constructor(
    var _index: Long = 0L,
    var address: String? = null,
    var bankId: Int,
    var coinId: Int,
    var createdAt: String,
    var memberId: Int,
    var seToken: String,
    var tag: String,
    var total: BigDecimal = BigDecimal.ZERO,
    val usingCoin: BigDecimal = BigDecimal.ZERO,
    var walletSubList: List<WalletSub> = emptyList(),
    var wAvgPrice: BigDecimal = BigDecimal.ZERO,
    var wTotalPrice: BigDecimal = BigDecimal.ZERO,
    var krwPrice: BigDecimal? = BigDecimal.ZERO
) : BaseModel() {

    /**
     * Setting this only refreshes krwPrice when enable is "Y" or "true". Otherwise krwPrice keeps
     * its previous value.
     */
    var exCoin: ExchangeCoin? = null
        set(value) {
            field = value

            val enable = value?.enable
            if (!enable.isNullOrEmpty()) {
                if (enable == "Y" || enable == "true") {
                    // exCoin has already been assigned above, so this asks the new exchange coin
                    // for this wallet's KRW price.
                    krwPrice = exCoin?.getKrw(this)
                }
            }
        }

    var code: String = ""
    var name: String = ""

    var krw: BigDecimal = BigDecimal.ZERO

    // Stores the rate and, when the exchange coin is enabled, takes it as the KRW price.
    fun setKrw(krw: BigDecimal): BigDecimal {
        this.krw = krw

        // When exCoin is null or disabled, the rate is stored in krw but krwPrice is left
        // unchanged.
        if (exCoin?.isDisable() == false)
            krwPrice = krw
        return krwPrice ?: BigDecimal.ZERO
    }

    /**
     * For coin id 1 the total is floored and the locked amount is rounded up, so total 10.7 with
     * 2.1 locked gives 10 - 3 = 7.
     */
    val available: BigDecimal
        get() = run {
            if (coinId == 1) {
                totalFloor().subtract(usingUp())
            } else total.subtract(usingCoin)
        }

    /**
     * Null when krwPrice is null, and zero when krwPrice is zero or negative. Otherwise both
     * values are floored before subtracting, so 1500.9 against 1200.5 gives 300.
     */
    private val gains: BigDecimal?
        get() {
            return krwPrice?.let {
                if (it.compareTo(BigDecimal.ZERO) > 0)
                    (AmountFormat.cutDown(it, 0)).subtract(AmountFormat.cutDown(wTotalPrice, 0))
                else BigDecimal.ZERO
            }
        }

    /**
     * Gains are divided by the floored purchase total and kept to 4 decimals rounded down, so 300
     * / 1200 gives 0.2500 before formatting.
     */
    val gainsPercent: String
        get() = run {
            if (krwPrice != null) {
                if (wTotalPrice != BigDecimal.ZERO) {
                    try {
                        gains?.let { gains ->
                            gains.divide(
                                AmountFormat.cutDown(wTotalPrice, 0),
                                4,
                                RoundingMode.DOWN
                            ).let {
                                AmountFormat.percentText(it)
                            }
                        } ?: "-"
                    } catch (e: Exception) {
                        AmountFormat.percentText(BigDecimal.ZERO)
                    }
                } else AmountFormat.percentText(BigDecimal.ZERO)
            } else "-"
        }

    val evaluationAmount: String
        get() = run {
            krwPrice?.let {
                AmountFormat.formatWholeWon(it)
            } ?: "-"
        }

    val url: String
        get() = String.format("https://static.coinexchange.example/static/img/mobile/coin_%s.png", code)

    /**
     * The sign of gains as -1, 0 or 1, which is 0 when gains is null.
     */
    val plus: Int
        get() = gains?.compareTo(BigDecimal.ZERO) ?: BigDecimal.ZERO.compareTo(BigDecimal.ZERO)

    private val using: String
        get() = run {
            // Coin id 1 shows the locked amount rounded up, matching how available subtracts it.
            if (usingCoin == BigDecimal.ZERO) "0"
            else if (coinId == 1) AmountFormat.format(usingUp(), 0)
            else AmountFormat.format(usingCoin, 8)
        }

    // Locked amount rounded up to whole units
    private fun usingUp(): BigDecimal {
        return usingCoin.setScale(0, RoundingMode.UP)
    }

    fun getUsing(code: String): String {
        return "$using $code"
    }

    fun getTotalStr(code: String): String {
        return if (total == BigDecimal.ZERO) {
            "0 $code"
        } else {
            // Coin id 1 totals are floored to whole units before formatting.
            if (coinId == 1) AmountFormat.format(totalFloor(), 0)
                .plus(" $code")
            else AmountFormat.format(total, 8).plus(" $code")
        }
    }

    fun getAvailableStr(code: String): String {
        return "$availableStr $code"
    }

    val availableStr: String
        get() = run {
            if (coinId == 1) AmountFormat.format(totalFloor().subtract(usingUp()), 0)
            else AmountFormat.format(total.subtract(usingCoin), 8)
        }

    val totalStr: String
        get() = run {
            if (total == BigDecimal.ZERO) {
                "0"
            } else {
                if (coinId == 1) AmountFormat.format(totalFloor(), 0)
                else AmountFormat.format(total, 8)
            }
        }

    val gainsKrw: String
        get() = gains?.let {
            AmountFormat.formatWon(it, 0)
        } ?: "-"

    val krwAvgPrice: String
        get() = run {
            if (krwPrice != null) AmountFormat.formatAvailable(wAvgPrice, 2)
            else "-"
        }

    val purchaseAmount: String
        get() = run {
            if (krwPrice != null) AmountFormat.formatWholeWon(wTotalPrice)
            else "-"
        }

    fun totalFloor(): BigDecimal {
        return AmountFormat.cutDown(total, 0)
    }

    fun setCoin(coin: Coin) {
        _index = coin._index
        code = coin.code
        name = coin.name
    }

    /**
     * Unlike setKrw, this multiplies the rate by the total and sets krwPrice regardless of exCoin.
     */
    fun setKrwForUSDT(krw: BigDecimal): BigDecimal {
        this.krw = krw
        krwPrice = krw * total
        return krwPrice ?: BigDecimal.ZERO
    }
    companion object {
        /**
         * Arguments are positional and follow the constructor order, with every id zero and every
         * string empty.
         */
        fun emptyWallet(): Wallet {
            return Wallet(
                0L, "", 0, 0, "", 0,
                "", "", BigDecimal.ZERO, BigDecimal.ZERO, emptyList(),
            BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO
            )
        }
    }
}
