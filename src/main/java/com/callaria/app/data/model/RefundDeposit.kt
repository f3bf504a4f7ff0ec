/*
 * Models a refund or deposit record that can be passed between Android components as a Parcelable
 * and read from JSON through Gson. The no-argument constructor fills every string with a default.
 * The Parcel constructor and writeToParcel must keep the same field order, with the base class's
 * data first and trVolume last. The enable flag is set only by setEnabled or by reading a Parcel.
 * getTxId then uses that flag to choose how the transaction id is shown. statusText maps the raw
 * txStatus to localized text.
 */
package com.callaria.app.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.callaria.app.FConstant
import com.callaria.app.R
import com.walletconnect.AmountFormat
import com.google.gson.annotations.SerializedName
import com.walletconnect.J
import com.walletconnect.T
import java.math.BigDecimal
import java.util.regex.Pattern
import kotlin.jvm.JvmField

class RefundDeposit : BaseModel {
    var txType: String
    var txStatus: String
    var sendExchange: String
    var trVolume: BigDecimal
    var txExchange: String
    var txAddress: String
    var txDestTag: String
    var txId: String
    var agentYn: String
    var txRegdate: String
    var txUpdate: String
    var adminMidx: String
    var riRegdate: String
    var riMemo: String
    var regDate: String
    var seToken: String
    var fromAddr: String
    var tradStatus: String
    var code: String
    var name: String
    var trackUrl: String
    var tagYn: String



    constructor() : super() {
        txType = ""
        txStatus = ""
        sendExchange = ""
        txExchange = ""
        txAddress = ""
        txDestTag = ""
        txId = ""
        agentYn = ""
        txRegdate = ""
        txUpdate = ""
        adminMidx = ""
        riRegdate = ""
        riMemo = ""
        regDate = ""
        seToken = ""
        fromAddr = ""
        tradStatus = ""
        code = ""
        name = ""
        trackUrl = ""
        // tagYn is the only string that defaults to "N"; all the other strings default to empty.
        tagYn = "N"
        trVolume = BigDecimal.ZERO
    }

    /**
     * The fields are read in exactly the order writeToParcel writes them, after the base class has
     * read its own part. Reordering either side shifts every later value. Each readString()!!
     * throws if a null string was written.
     */
    constructor(source: Parcel) : super(source) {
        // This gives trVolume a value early; the final read from the Parcel replaces it.
        trVolume = BigDecimal.ZERO
        tradrIdx = source.readInt()
        tradIdx = source.readInt()
        txType = source.readString()!!
        txStatus = source.readString()!!
        sendExchange = source.readString()!!
        midx = source.readInt()
        txExchange = source.readString()!!
        txAddress = source.readString()!!
        txDestTag = source.readString()!!
        txId = source.readString()!!
        agentYn = source.readString()!!
        txRegdate = source.readString()!!
        txUpdate = source.readString()!!
        adminMidx = source.readString()!!
        riRegdate = source.readString()!!
        riMemo = source.readString()!!
        regDate = source.readString()!!
        seToken = source.readString()!!
        fromAddr = source.readString()!!
        tradStatus = source.readString()!!
        cidx = source.readInt()
        code = source.readString()!!
        name = source.readString()!!
        trackUrl = source.readString()!!
        tagYn = source.readString()!!
        // The flag is stored as an int, and any nonzero value means true. This matches the 1 or 0
        // written by writeToParcel.
        enable = source.readInt() != 0
        trVolume = source.J()!!
    }

    /**
     * Example: name "Alpha" and code "AL" give "Alpha (AL)". If either one is empty, the result is
     * an empty string.
     */
    val nameCode: String
        get() = if (name.isNotEmpty() && code.isNotEmpty()) "$name ($code)" else ""

    /**
     * When enable is true, the id goes through the under_line string resource; otherwise it is
     * returned unchanged.
     */
    fun getTxId(context: Context): String {
        return if (enable) context.getString(R.string.under_line, txId) else txId
    }

    /**
     * Gson fills this field from either the JSON key "cidx" or "trCidx".
     */
    @SerializedName(value = "cidx", alternate = ["trCidx"])
    var cidx = 0
    var tradrIdx = 0
    var tradIdx = 0
    var midx = 0

    /**
     * This flag is not recalculated when txId changes, so setEnabled has to be called again.
     */
    var enable = false

    fun getAmount(): String {
            return AmountFormat.format(trVolume, -1)
    }

    fun setEnabled() {
        // The flag is true only for a non-empty txId made up entirely of letters, digits, '.',
        // ':', '_' or '-'. Example: "ab12:CD-3" passes, while "a b" and "" fail.
        enable = txId.isNotEmpty() && Pattern.matches("^[a-zA-Z0-9.:_-]*$", txId)
    }

    /**
     * The first matching branch wins. Any of the five COMPLETE-type values gives the same
     * "complete" text, and a status that matches nothing returns an empty string.
     */
    fun statusText(context: Context): String {
        var string = ""
        if (txStatus == FConstant.DepositStatus.WAIT.value) {
            string = context.getString(R.string.wait)
        } else if (txStatus == FConstant.DepositStatus.REJECT.value) {
            string = context.getString(R.string.reject_2)
        } else if (txStatus == FConstant.DepositStatus.REQUEST.value) {
            string = context.getString(R.string.request)
        } else if (txStatus == FConstant.DepositStatus.COMPLETE.value || txStatus == FConstant.DepositStatus.COMPLETE1.value || txStatus == FConstant.DepositStatus.COMPLETE2.value || txStatus == FConstant.DepositStatus.COMPLETE3.value || txStatus ==FConstant.DepositStatus.COMPLETE_PARAMETER.value) {
            string = context.getString(R.string.complete)
        }
        return string
    }

    /**
     * The base class writes first, then the fields follow in the order the Parcel constructor
     * reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(tradrIdx)
        dest.writeInt(tradIdx)
        dest.writeString(txType)
        dest.writeString(txStatus)
        dest.writeString(sendExchange)
        dest.writeInt(midx)
        dest.writeString(txExchange)
        dest.writeString(txAddress)
        dest.writeString(txDestTag)
        dest.writeString(txId)
        dest.writeString(agentYn)
        dest.writeString(txRegdate)
        dest.writeString(txUpdate)
        dest.writeString(adminMidx)
        dest.writeString(riRegdate)
        dest.writeString(riMemo)
        dest.writeString(regDate)
        dest.writeString(seToken)
        dest.writeString(fromAddr)
        dest.writeString(tradStatus)
        dest.writeInt(cidx)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(trackUrl)
        dest.writeString(tagYn)
        dest.writeInt(if (enable) 1 else 0)
        dest.T(trVolume)
    }

    /**
     * createFromParcel builds each object through the Parcel constructor, and newArray returns an
     * array filled with nulls.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundDeposit> = object : Parcelable.Creator<RefundDeposit> {
            override fun createFromParcel(source: Parcel): RefundDeposit {
                return RefundDeposit(source)
            }

            override fun newArray(size: Int): Array<RefundDeposit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
