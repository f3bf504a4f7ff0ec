/*
 * Holds a flat record of transaction, sender and receiver, paging and coin display fields, and
 * turns some of them into text for list rows. The Parcel constructor and writeToParcel move all of
 * this state except enable and ext, and must handle the same fields in the same order after
 * BaseModel's part. CREATOR builds instances through that constructor. Assigning ext or calling
 * setExt copies a Coin's code, name, trackUrl and tagYn and recomputes enable, which getTxId then
 * reads. Status and type text comes from matching FConstant values to string resources, and an
 * unmatched value gives an empty string.
 */
package com.callaria.app.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.callaria.app.FConstant
import com.callaria.app.R
import com.walletconnect.BigDecimalParcel
import com.walletconnect.AmountFormat
import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * Every field starts with a non-null default, so an instance made with the no-argument constructor
 * can be written to a Parcel as is.
 */
class VerifyName : BaseModel {
    var tradIdx = 0
    var trMidx = 0
    var trCidx = 0
    var trTxId: String = ""

    var trType: String = ""

    var trAddress: String = ""
    var trVolume: BigDecimal = BigDecimal.ZERO
    var trStatus: String = ""
    var trDestTag: String = ""
    var tradRegDate: String = ""
    var tradStatus: String = ""
    var tradUpdateDate: String = ""
    var triSendMidx = 0
    var triSendNation: String = ""
    var triSendFirstName: String = ""
    var triSendLastName: String = ""
    var triSendBirth: String = ""
    /**
     * triReceiveMidx is a String while triSendMidx is an Int, and the parcel code uses
     * readString/writeString and readInt/writeInt to match.
     */
    var triReceiveMidx: String = ""
    var triReceiveNation: String = ""
    var triReceiveFirstName: String = ""
    var triReceiveLastName: String = ""
    var triReceiveBirth: String = ""
    var triConclusionPriceKrw: BigDecimal = BigDecimal.ZERO
    var triConclusionAmountPriceKrw: BigDecimal = BigDecimal.ZERO
    var triSendVaspCode: String = ""

    var triReceiveVaspCode: String = ""

    var triVerificationUuid: String = ""

    var trTxidx = 0
    var reTxFee: BigDecimal = BigDecimal.ZERO
    var seToken: String = ""
    var startDate: String = ""

    var endDate: String = ""

    /**
     * Paging defaults are 20 rows per page, starting at page 1; total and totalPages stay 0 until
     * they are assigned.
     */
    var countPerPage: Int = 20

    var page: Int = 1
    var total = 0
    var totalPages = 0

    var code: String = ""

    var name: String = ""

    var trackUrl: String = ""

    var tagYn: String = "N"

    var tradrIdx = 0
    var midx = 0
    var riMemo: String = ""

    var txType: String = ""

    var fromAddr: String = ""
    /**
     * This flag is not written to the Parcel, so after a round trip it is false and getTxId
     * returns the plain id until setEnabled runs again.
     */
    var enable = false

    constructor() : super()

    /**
     * Reads fields in exactly the order writeToParcel writes them, after BaseModel reads its own
     * part; a field added on only one side shifts every later read.
     */
    constructor(source: Parcel) : super(source) {
        tradIdx = source.readInt()
        trMidx = source.readInt()
        trCidx = source.readInt()
        // The !! throws on a null string; writeToParcel writes only non-null String fields, so
        // parcels it produced read back without that failure.
        trTxId = source.readString()!!
        trType = source.readString()!!
        trAddress = source.readString()!!
        // BigDecimal fields are read through BigDecimalParcel.readDecimal and written through BigDecimalParcel.writeDecimal, so the two calls
        // must stay paired at the same position.
        trVolume = BigDecimalParcel.readDecimal(source)!!
        trStatus = source.readString()!!
        trDestTag = source.readString()!!
        tradRegDate = source.readString()!!
        tradStatus = source.readString()!!
        tradUpdateDate = source.readString()!!
        triSendMidx = source.readInt()
        triSendNation = source.readString()!!
        triSendFirstName = source.readString()!!
        triSendLastName = source.readString()!!
        triSendBirth = source.readString()!!
        triReceiveMidx = source.readString()!!
        triReceiveNation = source.readString()!!
        triReceiveFirstName = source.readString()!!
        triReceiveLastName = source.readString()!!
        triReceiveBirth = source.readString()!!
        triConclusionPriceKrw = BigDecimalParcel.readDecimal(source)!!
        triConclusionAmountPriceKrw = BigDecimalParcel.readDecimal(source)!!
        triSendVaspCode = source.readString()!!
        triReceiveVaspCode = source.readString()!!
        triVerificationUuid = source.readString()!!
        trTxidx = source.readInt()
        reTxFee = BigDecimalParcel.readDecimal(source)!!
        seToken = source.readString()!!
        startDate = source.readString()!!
        endDate = source.readString()!!
        // This order (total, countPerPage, totalPages, page) differs from the declaration order
        // but matches writeToParcel.
        total = source.readInt()
        countPerPage = source.readInt()
        totalPages = source.readInt()
        page = source.readInt()
        code = source.readString()!!
        name = source.readString()!!
        trackUrl = source.readString()!!
        tagYn = source.readString()!!
        tradrIdx = source.readInt()
        midx = source.readInt()
        riMemo = source.readString()!!
        txType = source.readString()!!
        fromAddr = source.readString()!!
    }

    val amount: String
        get() = AmountFormat.format(trVolume, -1)

    /**
     * With name "Alpha" and code "ALP" this gives "Alpha (ALP)"; if either one is empty, the
     * result is an empty string.
     */
    val nameCode: String
        get() = if (name.isNotEmpty() && code.isNotEmpty()) "$name ($code)" else ""

    // Cuts the registration date off at its first '.'
    val formattedDate: String
        get() = if (tradRegDate.contains(".")) tradRegDate.substring(
            0,
            tradRegDate.indexOf(".")
        ) else tradRegDate

    /**
     * Returns trTxId wrapped in the under_line resource only when enable is true; otherwise it
     * returns the raw id, including an empty one.
     */
    fun getTxId(context: Context): String {
        return if (enable) context.getString(R.string.under_line, trTxId) else trTxId
    }

    /**
     * False only for REQUEST and COMPLETE1 to COMPLETE3, so plain COMPLETE, WAIT, REJECT and any
     * other status leave it true.
     */
    val isBtnVisible: Boolean
        get() = !(tradStatus == FConstant.DepositStatus.REQUEST.value ||
                tradStatus == FConstant.DepositStatus.COMPLETE1.value ||
                tradStatus == FConstant.DepositStatus.COMPLETE2.value ||
                tradStatus == FConstant.DepositStatus.COMPLETE3.value)

    /**
     * The else branch returns straight out of the function, so an unknown status skips the
     * resource lookup and yields an empty string; all four COMPLETE values share one label.
     */
    fun getTradStatusText(context: Context): String {
        val res = when (tradStatus) {
            FConstant.DepositStatus.WAIT.value -> R.string.wait
            FConstant.DepositStatus.REJECT.value -> R.string.reject_2
            FConstant.DepositStatus.REQUEST.value -> R.string.request
            FConstant.DepositStatus.COMPLETE.value,
            FConstant.DepositStatus.COMPLETE1.value,
            FConstant.DepositStatus.COMPLETE2.value,
            FConstant.DepositStatus.COMPLETE3.value -> R.string.complete
            else -> return ""
        }
        return context.getString(res)
    }

    /**
     * Four known txType values map to subtitle resources; anything else returns an empty string
     * before getString is called.
     */
    fun getTxTypeText(context: Context): String {
        val res = when (txType) {
            FConstant.DepositType.FOR_DEPOSIT.value -> R.string.do_deposit_subtitle
            FConstant.DepositType.FROM_ADDRESS.value -> R.string.from_address_subtitle
            FConstant.DepositType.RETURN_MINE.value -> R.string.address_mine_list_title
            FConstant.DepositType.RETURN_WHO.value -> R.string.address_who_list_title
            else -> return ""
        }
        return context.getString(res)
    }

    /**
     * True for WAIT and REJECT, two statuses for which isBtnVisible is also true.
     */
    val isWaiting: Boolean
        get() = FConstant.DepositStatus.WAIT.value == tradStatus ||
                FConstant.DepositStatus.REJECT.value == tradStatus

    // The tx id is shown as a link only when it is non-empty and made of plain id characters
    fun setEnabled() {
        // An empty trTxId gives false without running the pattern. The result is stored, so a
        // later change to trTxId leaves enable unchanged until this runs again.
        enable = trTxId.isNotEmpty() && Pattern.matches(
            "^[a-zA-Z0-9.-:-_]*$",
            trTxId
        )
    }

    /** The row's coin (the list screens set it on each row): setting it fills the display fields through setExt. */
    @Transient @set:JvmName("putExt")
    var ext: Coin? = null
        set(value) {
            // The putExt JVM name keeps this setter from clashing with setExt(Coin), which has the
            // same JVM signature.
            field = value
            // Assigning null stores null but leaves code, name, trackUrl, tagYn and enable as they
            // were.
            if (value != null) setExt(value)
        }

    /**
     * Copies the coin's display fields, then recomputes enable from the current trTxId, so trTxId
     * should already be set when this runs.
     */
    fun setExt(coin: Coin) {
        code = coin.code
        name = coin.name
        trackUrl = coin.trackUrl
        tagYn = coin.tagYn
        setEnabled()
    }

    /**
     * BaseModel writes first; the rest must mirror the Parcel constructor field by field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(tradIdx)
        dest.writeInt(trMidx)
        dest.writeInt(trCidx)
        dest.writeString(trTxId)
        dest.writeString(trType)
        dest.writeString(trAddress)
        BigDecimalParcel.writeDecimal(dest, trVolume)
        dest.writeString(trStatus)
        dest.writeString(trDestTag)
        dest.writeString(tradRegDate)
        dest.writeString(tradStatus)
        dest.writeString(tradUpdateDate)
        dest.writeInt(triSendMidx)
        dest.writeString(triSendNation)
        dest.writeString(triSendFirstName)
        dest.writeString(triSendLastName)
        dest.writeString(triSendBirth)
        dest.writeString(triReceiveMidx)
        dest.writeString(triReceiveNation)
        dest.writeString(triReceiveFirstName)
        dest.writeString(triReceiveLastName)
        dest.writeString(triReceiveBirth)
        BigDecimalParcel.writeDecimal(dest, triConclusionPriceKrw)
        BigDecimalParcel.writeDecimal(dest, triConclusionAmountPriceKrw)
        dest.writeString(triSendVaspCode)
        dest.writeString(triReceiveVaspCode)
        dest.writeString(triVerificationUuid)
        dest.writeInt(trTxidx)
        BigDecimalParcel.writeDecimal(dest, reTxFee)
        dest.writeString(seToken)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeInt(total)
        dest.writeInt(countPerPage)
        dest.writeInt(totalPages)
        dest.writeInt(page)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(trackUrl)
        dest.writeString(tagYn)
        dest.writeInt(tradrIdx)
        dest.writeInt(midx)
        dest.writeString(riMemo)
        dest.writeString(txType)
        dest.writeString(fromAddr)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyName> = object : Parcelable.Creator<VerifyName> {
            override fun createFromParcel(source: Parcel): VerifyName {
                return VerifyName(source)
            }

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<VerifyName?> {
                return arrayOfNulls(size)
            }
        }
    }
}
