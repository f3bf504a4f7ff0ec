/*
 * Parcelable model of a withdrawal destination, holding coin identifiers, address and tag, fee and
 * amount, VASP details and recipient names. An instance is built empty, from a Coin or from a
 * Parcel. The Parcel constructor and writeToParcel share one fixed field order, and fee and amount
 * pass through the J and T extensions instead of plain string or int calls. The text getters
 * format amount, fee and their sum with formatAmount(-1), and getCompleteVerifyText chooses a
 * string resource from supportedMode.
 */
package com.callaria.app.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.callaria.app.FConstant
import com.callaria.app.R
import com.walletconnect.J
import com.walletconnect.T
import com.walletconnect.formatAmount
import java.math.BigDecimal

class WithdrawalAddress : BaseModel {
    var id: Int = 0
    var memberId: Int = 0
    var createdAt: String = ""
    var priceOver: Boolean = true
    var vaspId: String = ""
    var vaspName: String = ""
    var vaspNameKr: String = ""
    var vaspType: String = ""
    var supportedMode: String = ""
    var resultId: String = ""
    var subIndex: Int = 0
    var tagYn: String = "N"
    var uuid: String = ""
    var withdrawalType: String = FConstant.Withdrawal.INNER.value
    var surname: String = ""
    var givenName: String = ""
    var coName: String = ""
    var coinJson: String = ""
    var coinId : Int = 0
    var marketId : Int = 0
    var address: String = ""
    var decimalPoint: Int = 0
    var name: String = ""
    var code: String = ""
    var seToken: String = ""
    var tag: String = ""
    var local: Boolean = false

    /**
     * Both values are nullable, but getAmountText, getFeeText and total all use !!, so a null here
     * makes them throw NullPointerException.
     */
    var fee: BigDecimal? = BigDecimal.ZERO
    var amount: BigDecimal? = BigDecimal.ZERO


    constructor() : super()

    /**
     * Reads the fields after the superclass's, in the same order writeToParcel writes them. id,
     * memberId and createdAt are not in the parcel and come back as 0, 0 and empty. Booleans
     * arrive as ints, where 1 means true.
     */
    constructor(parcel: Parcel) : super(parcel) {
        coinId = parcel.readInt()
        address = parcel.readString()!!
        decimalPoint = parcel.readInt()
        name = parcel.readString()!!
        tag = parcel.readString()!!
        seToken = parcel.readString()!!
        code = parcel.readString()!!
        fee = parcel.J()!!
        amount = parcel.J()!!
        local = parcel.readInt() == 1
        priceOver = parcel.readInt() == 1
        vaspId = parcel.readString()!!
        vaspName = parcel.readString()!!
        vaspNameKr = parcel.readString()!!
        vaspType = parcel.readString()!!
        supportedMode = parcel.readString()!!
        resultId = parcel.readString()!!
        subIndex = parcel.readInt()
        tagYn = parcel.readString()!!
        uuid = parcel.readString()!!
        withdrawalType = parcel.readString()!!
        surname = parcel.readString()!!
        givenName = parcel.readString()!!
        coName = parcel.readString()!!
        coinJson = parcel.readString()!!
        marketId = parcel.readInt()
    }

    fun getAmountText(): String {
        return amount!!.formatAmount(-1)
    }

    fun getFeeText(): String {
        return fee!!.formatAmount(-1)
    }

    /**
     * Sums before formatting, so fee 0.5 and amount 10 give the formatted form of 10.5.
     */
    val total get() = (fee!! + amount!!).formatAmount(-1)

    /**
     * Copies only coinId, marketId, code, name and tagYn from the coin. Address, fee, amount,
     * withdrawalType and every other field keep their declared defaults.
     */
    constructor(coin : Coin) : super() {
        coinId = coin.id
        marketId = coin.marketId
        code = coin.code
        name = coin.name
        tagYn = coin.tagYn
    }

    /**
     * Joins name and code with no separator between them.
     */
    val names get() = "$name$code"

    /**
     * Maps supportedMode "SYNC" and "ASYNC" to their string resources. Any other mode, including
     * the unset default, yields empty text.
     */
    fun getCompleteVerifyText(context: Context): String {
        return when (supportedMode) {
            "SYNC" -> {
                context.getString(R.string.complete_verify_name_sync)
            }
            "ASYNC" -> {
                context.getString(R.string.complete_verify_name_async)
            }
            else -> ""
        }
    }

    /**
     * Writes the superclass first, then each field at the position the Parcel constructor expects.
     * A new field must go in at the same place in both, or every later read gets the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(coinId)
        dest.writeString(address)
        dest.writeInt(decimalPoint)
        dest.writeString(name)
        dest.writeString(tag)
        dest.writeString(seToken)
        dest.writeString(code)
        dest.T(fee)
        dest.T(amount)
        dest.writeInt(if (local) 1 else 0)
        dest.writeInt(if (priceOver) 1 else 0)
        dest.writeString(vaspId)
        dest.writeString(vaspName)
        dest.writeString(vaspNameKr)
        dest.writeString(vaspType)
        dest.writeString(supportedMode)
        dest.writeString(resultId)
        dest.writeInt(subIndex)
        dest.writeString(tagYn)
        dest.writeString(uuid)
        dest.writeString(withdrawalType)
        dest.writeString(surname)
        dest.writeString(givenName)
        dest.writeString(coName)
        dest.writeString(coinJson)
        dest.writeInt(marketId)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalAddress> = object : Parcelable.Creator<WithdrawalAddress> {
            override fun createFromParcel(parcel: Parcel): WithdrawalAddress {
                return WithdrawalAddress(parcel)
            }

            override fun newArray(size: Int): Array<WithdrawalAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
