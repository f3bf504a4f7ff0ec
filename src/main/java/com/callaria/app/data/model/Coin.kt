/*
 * Models one coin's exchange settings together with the user's holding of it, and can be passed
 * between Android components as a Parcelable. Yes/no settings are stored as strings, and derived
 * getters turn them into Booleans. Those Booleans then pick the warning icon and the warning
 * message. Only some of the fields go into a parcel, and the Parcel constructor must read them in
 * the same order that writeToParcel writes them.
 */
package com.callaria.app.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.callaria.app.R
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.BigDecimalParcel
import com.walletconnect.AmountFormat
import java.math.BigDecimal

class Coin : BaseModel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coin> = object : Parcelable.Creator<Coin> {
            override fun createFromParcel(source: Parcel): Coin = Coin(source)
            override fun newArray(size: Int): Array<Coin?> = arrayOfNulls(size)
        }
    }

    var id: Int = 0
    var code: String = ""
    var name: String = ""
    var color1: String = ""
    var color2: String = ""
    var trackUrl: String = ""
    var enable: String = ""
    var minOut: BigDecimal = BigDecimal.ZERO
    var outFee: BigDecimal = BigDecimal.ZERO
    var platformId: Int = 0
    var platformCode: String? = null
    var authPlatformId: Int = 0
    var ioInEnable: String = "N"
    var ioOutEnable: String = "N"
    var tagYn: String = "N"
    var subCoins: ArrayList<SubCoin> = ArrayList()
    var confirmCount: Int = 0
    var minReceiveUseYn: String = "N"
    var minReceiveVolume: BigDecimal = BigDecimal.ZERO
    var minReceiveFee: BigDecimal = BigDecimal.ZERO
    var autoYn: String? = null
    var thumbnail: String? = null
    var ciBnOutFee: Float = 0f
    var ciBnOutDecimalPoint: Int = 0
    var ciInfoUrl: String? = null
    var sort: Int = 0
    var _index: Long = 0

    // Formatted total; coin id 1 is shown without decimal places.
    var amount: String = "0"
        get() {
            // A zero or negative total shows as "0". Otherwise, a total of 0.123456789 with an id
            // other than 1 goes through cutDown and then format with 8 places, while id 1 uses 0
            // places.
            return when (total.compareTo(BigDecimal.ZERO) > 0) {
                true -> {
                    val decimal = when (id == 1) {
                        true -> 0
                        else -> 8
                    }
                    AmountFormat.format(AmountFormat.cutDown(total, decimal), decimal)
                }
                else -> "0"
            }
        }

    constructor() : super()
    constructor(name: String) : super() {
        this.name = name
    }

    /**
     * Only the exact strings "Y" or "true" enable this, so values such as "y", "N" or "false" give
     * false.
     */
    val minReceiveEnable: Boolean get() = minReceiveUseYn.isNotBlank() && minReceiveUseYn in listOf("Y", "true")

    val minReceiveFeeCode: String get() = "$minReceiveFee $code"

    val minReceiveVolumeCode: String get() = "$minReceiveVolume $code"

    var marketId: Int = 0
    val names get() = "$name$code"

    val inOut: Int
        get() = when {
            // The check for both directions being off must come first, because either single-flag
            // branch would also match that case. A result of 0 means no icon.
            !inEnable && !outEnable -> R.drawable.ic_warning
            !inEnable -> R.drawable.ic_nodeposit
            !outEnable -> R.drawable.ic_nowithdrawal
            else -> 0
        }

    fun getInOut(context: Context): String {
        return context.getString(
            when {
                !inEnable && !outEnable -> R.string.stop_deposit_withdrawal
                !inEnable -> R.string.stop_deposit
                !outEnable -> R.string.stop_withdrawal
                else -> return ""
            }
        )
    }

    val minOutStr: String get() = AmountFormat.format(minOut, -1)

    var total: BigDecimal = BigDecimal.ZERO
    val amountCode: String get() = "$amount $code"
    var krw: BigDecimal? = BigDecimal.ZERO
        get() = field ?: BigDecimal.ZERO
    val url: String get() = String.format("https://static.coinexchange.example/static/img/mobile/coin_%s.png", code)

    var chainName: String? = null
        get() = field ?: ""

    /**
     * The superclass data is read first, and then each field in the exact order used by
     * writeToParcel. The !! calls throw if a string or decimal in the parcel is null.
     */
    constructor(source: Parcel) : super(source) {
        id = source.readInt()
        code = source.readString()!!
        name = source.readString()!!
        trackUrl = source.readString()!!
        minOut = BigDecimalParcel.readDecimal(source)!!
        marketId = source.readInt()
        total = BigDecimalParcel.readDecimal(source)!!
        krw = BigDecimalParcel.readDecimal(source)!!
        tagYn = source.readString()!!
        chainName = source.readString()
    }

    val inEnable: Boolean get() = ioInEnable.isNotBlank() && ioInEnable in listOf("Y", "true")

    // Withdrawal is also unavailable while the current user is banned.
    val outEnable: Boolean get() = ioOutEnable.isNotBlank() && ioOutEnable in listOf("Y", "true") && !MyRepository.getInstance().myInfo.isBan()

    /**
     * Fields that are not written here, such as the colours, fees and flags other than tagYn, come
     * back with their default values after a round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(id)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(trackUrl)
        BigDecimalParcel.writeDecimal(dest, minOut)
        dest.writeInt(marketId)
        BigDecimalParcel.writeDecimal(dest, total)
        BigDecimalParcel.writeDecimal(dest, krw)
        dest.writeString(tagYn)
        dest.writeString(chainName)
    }

    /**
     * With id 3, name "Bitcoin" and code "BTC", this gives "Bitcoin (BTC)". With an id of 0 or
     * less, it gives only the name.
     */
    val nameCode: String get() = if (id > 0) "$name ($code)" else name
}
