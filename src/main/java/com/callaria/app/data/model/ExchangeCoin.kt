/*
 * Models one trading pair's prices, volumes and status flags, and turns them into display strings,
 * KRW valuations and change rates. Price formatters pick a formatter by mk_ci_code and take their
 * digit count from callUnit. Percentage figures compare close, high or low against b_close and
 * fall back to zero when b_close is not positive. Visibility combines the enable flags, the
 * FConstant rebase list and mkSellTime checked against ServerTimeSync's clock. The object is a
 * Parcelable whose parcel constructor must read fields in exactly the order writeToParcel writes
 * them, after the BaseModel part.
 */
package com.callaria.app.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.callaria.app.FConstant
import com.callaria.app.R
import com.walletconnect.J
import com.walletconnect.ServerTimeSync
import com.walletconnect.T
import com.walletconnect.AmountFormat
import java.math.BigDecimal
import java.math.RoundingMode
import org.joda.time.DateTime

/**
 * Both parcel paths pass through BaseModel first, so BaseModel's own data comes before this
 * class's fields in every parcel.
 */
class ExchangeCoin: BaseModel {

    var id: Int = 0

    var lazy = false

    var label: String? = null

    var _index: Long = 0

    var openTime: DateTime = DateTime()

    var sort = 0

    var mkSellTime: DateTime = DateTime()

    var code =""

    var name = ""

    var baseCoinId: Int = 0

    var baseCoinCode =""

    var dealCoinCode =""

    var coinId: Int = 0

    var topYn = "N"

    // 前收（平移）
    var b_close: BigDecimal = BigDecimal.ZERO

    // 今收
    var close: BigDecimal = BigDecimal.ZERO

    // 当日全部成交额（按总货币本位）
    var acc_amount: BigDecimal = BigDecimal.ZERO

    // 成交金额单位
    var mk_ci_code = ""

    // 当日全部成交量
    var amount: BigDecimal = BigDecimal.ZERO

   // 当日全部成交额
    var volume: BigDecimal = BigDecimal.ZERO

    // 最小变动价格
    var callUnit: BigDecimal = BigDecimal.ONE

    // 最小交易
    var minTrade: BigDecimal = BigDecimal.ZERO

    // 最小交易单位
    var minTradePrice: BigDecimal = BigDecimal.ZERO

    // 开盘
    var open: BigDecimal = BigDecimal.ZERO

    // 最高
    var high: BigDecimal = BigDecimal.ZERO

    // 最低
    var low: BigDecimal = BigDecimal.ZERO

    // 是否启用
    var enable = "N"

    var onViewEnable = "N"

    var onTradeEnable = "N"

    // 涨幅限制
    var mkRateYn = "N"

    // 可买的最高价格
    var mkMaxRate: Int = 0

    // 可买的最低价格
    var mkMinRate: Int = 0

    var favorite: Boolean = false
    var time: Long = 0

    private var rate: BigDecimal = BigDecimal.ZERO

    var krw_close: BigDecimal = BigDecimal.ZERO

    /**
     * Shows close; onOpen, onBClose, onHigh and onLow follow the same pattern for their own
     * prices.
     */
    val pClose: String
        get() {
            // AmountFormat.decimalPlaces(callUnit) sets the digit count; only the formatter differs between KRW and
            // other markets.
            val unitSize: Int = AmountFormat.decimalPlaces(callUnit)
            return if (mk_ci_code == "KRW") AmountFormat.formatWon(
                close, unitSize
            ) else AmountFormat.format(
                close, unitSize
            )
        }

    fun onOpen(): String {
        val unitSize: Int = AmountFormat.decimalPlaces(callUnit)
        return if (mk_ci_code == "KRW") AmountFormat.formatWon(
            open, unitSize
        ) else AmountFormat.format(
            open, unitSize
        )
    }

    fun onBClose(): String {
        val unitSize: Int = AmountFormat.decimalPlaces(callUnit)
        return if (mk_ci_code == "KRW") AmountFormat.formatWon(
            b_close, unitSize
        ) else AmountFormat.format(
            b_close, unitSize
        )
    }

    /**
     * Signed difference close minus b_close, at the callUnit precision; it uses the plain
     * formatter even for KRW markets. For example, close 210 and b_close 200 give 10, while close
     * 190 gives -10.
     */
    val rClose: String get() {
        val unitSize: Int = AmountFormat.decimalPlaces(callUnit)
        return AmountFormat.format((close.subtract(b_close)), unitSize)
    }

    /**
     * Same difference as rClose but without its sign, so 190 against 200 gives 10.
     */
    val rClose2: String get() {
        val unitSize: Int = AmountFormat.decimalPlaces(callUnit)
        return AmountFormat.format((close.subtract(b_close)).abs(), unitSize)
    }


    /**
     * coinCode joins the pair with a slash, for example ETH/KRW, while mkName uses a dot, ETH.KRW.
     */
    val coinCode: String get() = "$dealCoinCode/$baseCoinCode"

    val mkName: String get() = "$dealCoinCode.$baseCoinCode"

    /**
     * Price of one unit in KRW. A KRW-based pair uses close directly; any other pair converts
     * through krw_close. For example, close 0.002 with krw_close 50,000,000 gives 100,000.
     */
    val onlyKrw: BigDecimal
        get() = if ("KRW" == baseCoinCode) close else krw_close.multiply(close)

    /**
     * The three valuations below share the onlyKrw conversion. getKrw(Wallet) and getKrw(Coin)
     * scale it by total, while getUsingKrw scales it by available.
     */
    fun getKrw(data: Wallet): BigDecimal {
        val krw = if ("KRW" == baseCoinCode) close else krw_close.multiply(close)
        return krw.multiply(data.total)
    }

    fun getKrw(data: Coin): BigDecimal {
        val krw = if ("KRW" == baseCoinCode) close else krw_close.multiply(close)
        return krw.multiply(data.total)
    }

    fun getUsingKrw(data: Wallet): BigDecimal {
        val krw = if ("KRW" == baseCoinCode) close else krw_close.multiply(close)
        return krw.multiply(data.available)
    }

    /**
     * Example: krw_close times close of 0.5 is cut to 5 decimals, 50 to 2 decimals, and 150 to 0
     * decimals, then "KRW" is appended. When krw_close is not positive, a grouped zero is returned
     * with no suffix.
     */
    fun getKrw(): String {
        val total = krw_close.multiply(close)
        // the number of decimals shrinks as the value grows
        return if (krw_close.compareTo(BigDecimal.ZERO) > 0)
            AmountFormat.formatWon(
                AmountFormat.cutDown(
                    total,
                    if (total.compareTo(BigDecimal.ONE) < 0) 5 else if (total.compareTo(BigDecimal(100)) < 0) 2 else 0
                ), -1
            ) + "KRW"
        else
            AmountFormat.formatGrouped(BigDecimal.ZERO)
    }

    /**
     * Daily traded amount text. USDT uses 0 decimals, other non-KRW units use 3, and KRW above one
     * million is shown in millions.
     */
    fun getAmount(context: Context): String {
        var amount: String = ""

        when (mk_ci_code) {
            "USDT" -> {
                amount = AmountFormat.format(acc_amount, 0)
            }
            "KRW" -> {
                // Only values strictly above the bound are scaled, so exactly 1,000,000 prints in
                // full. divide(bound, HALF_EVEN) keeps acc_amount's scale. A scale-0 value of
                // 25,400,000 becomes 25, followed by the R.string.million text.
                val bound = BigDecimal(1000000)
                if (acc_amount.compareTo(bound) > 0) {
                    amount = AmountFormat.format(acc_amount.divide(bound, RoundingMode.HALF_EVEN), 0)+context.getString(R.string.million)
                } else {
                    amount = AmountFormat.format(acc_amount, 0)
                }
            }
            else -> {
                amount = AmountFormat.format(acc_amount, 3)
            }
        }

        return amount
    }

    /**
     * Same acc_amount, but 3 decimals only for a BTC unit and 0 decimals for every other unit.
     */
    fun getAccAmount(): String {
        return if (mk_ci_code == "BTC") AmountFormat.format(acc_amount, 3) else AmountFormat.format(acc_amount, 0)
    }

    fun isKrw(): Boolean {
        return "KRW" == baseCoinCode
    }

    /**
     * KRW value of the daily traded amount, using krw_close times acc_amount and the same
     * one-million scaling as getAmount. Returns an empty string when krw_close is not positive.
     */
    fun getKrwAmount(context: Context): String {
        var krw: String = ""
        if (krw_close.compareTo(BigDecimal.ZERO) > 0) {
            val bound = BigDecimal(1000000)
            val total = krw_close.multiply(acc_amount)

            if (total.compareTo(bound) > 0) {
                krw = AmountFormat.format(total.divide(bound, RoundingMode.HALF_EVEN), 0)+context.getString(R.string.million)
            } else {
                krw = AmountFormat.format(total, 0)
            }
        }

        return krw
    }

    fun onHigh(): String {
        val unitSize: Int = AmountFormat.decimalPlaces(callUnit)
        return if (mk_ci_code == "KRW") AmountFormat.formatWon(
            high, unitSize
        ) else AmountFormat.format(
            high, unitSize
        )
    }

    fun onLow(): String {
        val unitSize: Int = AmountFormat.decimalPlaces(callUnit)
        return if (mk_ci_code == "KRW") AmountFormat.formatWon(
            low, unitSize
        ) else AmountFormat.format(
            low, unitSize
        )
    }

    /**
     * Returns the sign of close against b_close: positive when close is higher, 0 when they are
     * equal, negative when it is lower.
     */
    fun isPlus(): Int {
        return close.compareTo(b_close)
    }

    fun setPlus(isPlus: Int) {
        this.isPlus = isPlus
    }

    /**
     * Percentage change computed from the prices, not from the rate field. For example, close 210
     * and b_close 200 give 10/200 = 0.0500 at 4 decimals HALF_UP, times 100 = 5.0000.
     */
    fun getRate(): BigDecimal
    {
        return if (b_close.compareTo(BigDecimal.ZERO) <= 0)
            BigDecimal.ZERO
        else
            (((close.subtract(b_close)).divide(b_close, 4, RoundingMode.HALF_UP)).multiply(BigDecimal.valueOf(100)))
    }

    fun setRate(rate: BigDecimal) {
        this.rate = rate
    }


    /**
     * Passes a fraction to percentText rather than a value times 100. For example, high 220 and
     * b_close 200 give 0.1000.
     */
    fun onHighPercent(): String {
        if (b_close.compareTo(BigDecimal.ZERO) <= 0) {
            return "0%"
        }
        val rate = ((high.subtract(b_close)).divide(b_close, 4, RoundingMode.HALF_UP))
        return AmountFormat.percentText(rate)
    }

    fun onLowPercent(): String {
        if (b_close.compareTo(BigDecimal.ZERO) <= 0) {
            return "0%"
        }
        val rate = (low.subtract(b_close)).divide(b_close, 4, RoundingMode.HALF_UP)
        return AmountFormat.percentText(rate)
    }

    /**
     * A rise gets a leading "+", equal prices print "0%", and a fall keeps the minus sign from
     * toPlainString. getRate is cut down to 2 decimals first.
     */
    fun getBPercent(): String {
        var percent = AmountFormat.cutDown(getRate(), 2).toPlainString()
        val builder = StringBuilder()
        if (isPlus() > 0) {
            percent = "+" + percent
        } else if (isPlus() >= 0) {
            percent = "0"
        }
        return builder.append(percent).append('%').toString()
    }

    /**
     * A KRW base shows the krw_k string resource; any other base shows its code.
     */
    private fun getMinTradeUnit(context: Context): String {
        return if ("KRW" == baseCoinCode) context.getString(R.string.krw_k) else baseCoinCode
    }

    fun getMinTradeUnitPriceUnit(context: Context): String {
        return AmountFormat.format(minTradePrice, -1) +
                getMinTradeUnit(context)
    }

    /**
     * Maps the label code to a badge drawable. A null or unlisted label yields 0, which means no
     * badge resource.
     */
    val mark: Int get() {
        return when(label){
            "N"-> R.drawable.ic_new_mark
            "H"-> R.drawable.ic_hot_mark
            "P","S","!","C","F","I"-> R.drawable.ic_noti_mark
            "E"-> R.drawable.ic_event_mark
            "D"-> R.drawable.ic_defi_mark
            else->0
        }
    }

    val isRebase: Boolean get() = FConstant.COIN_REBASES.contains(dealCoinCode)

    /**
     * Since && binds tighter than ||, the pair shows once it is opened and is either enabled or on
     * the rebase list.
     */
    val isShow: Boolean get() = isEnabled && isOpened || isRebase && isOpened

    // difference between the open time and the sell time, in milliseconds
    fun getBetweenTimes(): Long = openTime.millis - mkSellTime.millis

    // the same difference in whole minutes
    fun getBetweenMinus(): Int = (getBetweenTimes() / 60000L).toInt()

    /**
     * The offset is narrowed to Int and added to mkSellTime in milliseconds. An offset of 0 leaves
     * mkSellTime unchanged, and the result is true once that moment is earlier than the server
     * time.
     */
    fun isAfter(time: Long): Boolean {
        val amount = time.toInt()
        val sellTime = if (amount == 0) mkSellTime
            else mkSellTime.plusMillis(amount)
        return sellTime.millis < ServerTimeSync.getInstance().now()
    }

    val isOpened: Boolean get() {
        // Milliseconds are dropped first, so a sell time of 10:00:00.900 counts as opened from
        // 10:00:00.000 on.
        val time = mkSellTime.withMillisOfSecond(0)
        return time.millis < ServerTimeSync.getInstance().now()
    }

    /**
     * Both onTradeEnable and enable must be "Y" or "true". isDisable is true only when both are
     * off, so a pair with one flag on is neither enabled nor disabled.
     */
    val isEnabled: Boolean get() = onTradeEnable.isNotEmpty() && (onTradeEnable == "Y" || onTradeEnable == "true") &&
                                    enable.isNotEmpty() && (enable == "Y" || enable == "true")

    fun isDisable(): Boolean = !(onTradeEnable.isNotEmpty() && (onTradeEnable == "Y" || onTradeEnable == "true")) &&
                                !(enable.isNotEmpty() && (enable == "Y" || enable == "true"))

    /**
     * Backing value written by setPlus; isPlus() recomputes from the prices instead of reading it.
     */
    private var isPlus: Int = 0
    var isContract = ""

    var midx = intArrayOf()
    /**
     * Observable for data binding; it starts as visible.
     */
    var show = ObservableBoolean(true)

    var oc_type: String = ""
    /**
     * Copies the object by round-tripping it through FConstant.gson, so the copy carries only what
     * that Gson instance serialises.
     */
    fun clone_2(): ExchangeCoin {
        val json = FConstant.gson.toJson(this, ExchangeCoin::class.java)
        return FConstant.gson.fromJson(json, ExchangeCoin::class.java)
    }

    constructor():super()

    /**
     * Each DateTime is written as a presence flag of 1 followed by its epoch millis. The parcel
     * constructor reads that flag before reading the long.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeInt(this.id)
        openTime?.let {
            dest.writeInt(1)
            dest.writeLong(it.millis)
        }?:dest.writeInt(0)

        mkSellTime?.let {
            dest.writeInt(1)
            dest.writeLong(it.millis)
        }?:dest.writeInt(0)
        dest.writeString(this.name)
        dest.writeInt(this.baseCoinId)
        dest.writeString(this.baseCoinCode)
        dest.writeString(this.dealCoinCode)
        dest.writeInt(this.coinId)

        dest.T(this.b_close)
        dest.T(this.close)
        dest.T(this.acc_amount)
        dest.writeString(mk_ci_code)
        dest.T(this.callUnit)
        dest.T(this.amount)
        dest.T(this.volume)
        dest.T(this.minTrade)
        dest.T(this.minTradePrice)

        dest.writeString(this.isContract)

        dest.T(this.open)
        dest.T(this.high)
        dest.T(this.low)
        dest.T(this.krw_close)
        dest.writeString(this.enable)
        dest.writeString(this.onViewEnable)
        dest.writeString(this.onTradeEnable)
        dest.writeString(this.mkRateYn)
        dest.writeInt(this.mkMaxRate)
        dest.writeInt(this.mkMinRate)
        dest.writeInt(if (this.favorite) 1 else 0)
    }

    constructor(parcel: Parcel) : super(parcel) {
        id = parcel.readInt()
        // A flag of 0 would leave null here, and the !! would then throw, so the writer must have
        // sent 1.
        openTime = (if (parcel.readInt() != 0) DateTime(parcel.readLong()) else null)!!
        mkSellTime = (if (parcel.readInt() != 0) DateTime(parcel.readLong()) else null)!!
        name = parcel.readString()!!
        baseCoinId = parcel.readInt()
        baseCoinCode = parcel.readString()!!
        dealCoinCode = parcel.readString()!!
        coinId = parcel.readInt()

        b_close = parcel.J()!!
        close = parcel.J()!!
        acc_amount = parcel.J()!!
        mk_ci_code = parcel.readString()!!
        callUnit = parcel.J()!!
        amount = parcel.J()!!
        volume = parcel.J()!!

        minTrade = parcel.J()!!
        minTradePrice = parcel.J()!!

        isContract = parcel.readString()!!

        open = parcel.J()!!
        high = parcel.J()!!
        low = parcel.J()!!
        krw_close = parcel.J()!!

        enable = parcel.readString()!!
        onViewEnable = parcel.readString()!!
        onTradeEnable = parcel.readString()!!
        mkRateYn = parcel.readString()!!
        mkMaxRate = parcel.readInt()
        mkMinRate = parcel.readInt()
        favorite = parcel.readInt() != 0
    }


    /**
     * Parcelable requires this static CREATOR. It rebuilds instances through the parcel
     * constructor and creates arrays filled with nulls.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeCoin> = object : Parcelable.Creator<ExchangeCoin> {
            override fun createFromParcel(source: Parcel): ExchangeCoin {
                return ExchangeCoin(source)
            }

            override fun newArray(size: Int): Array<ExchangeCoin?> {
                return arrayOfNulls(size)
            }
        }
    }
}
