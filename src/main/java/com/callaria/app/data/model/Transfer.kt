/*
 * Holds one deposit or withdrawal record read by Gson, where the date and type fields also accept
 * their alternate JSON names, plus display fields that stay empty until a Coin is attached.
 * Assigning ext or calling setExt copies the coin's code and track URL and decides whether the
 * transaction id counts as linkable; getTransactionId and getStatus then turn the raw values into
 * display text.
 */
package com.callaria.app.data.model

import android.content.Context
import com.callaria.app.R
import com.google.gson.annotations.SerializedName
import com.walletconnect.AmountFormat
import java.math.BigDecimal
import java.util.regex.Pattern

//~ 입출금내역
data class Transfer (
    var id: Int,
    var userId: Int,
    @field:SerializedName(value = "date", alternate = ["requestDate"])
    var date: String,
    var coinId: Int,
    @field:SerializedName(value = "transferType", alternate = ["remittanceType"])
    var transferType: String,
    var amount: BigDecimal,
    var fee: BigDecimal,
    var transactionId: String? = null,
    var status: String,
    var statusCode: String? = null,
    var fromAddress: String? = null,
    var fromTag: String? = null,
    var toAddress: String? = null,
    var toTag: String? = null,
    var total: Int,
    var innerTransfer: String? = null,
    var txGetter: String? = null,
    var inBankName: String? = null
): BaseModel() {

    /** setExt(coin) 로 채움 */
    var code: String = ""
    var trackUrl: String = ""
    /**
     * Stays false until setExt runs, so getTransactionId uses the plain form until a coin is
     * attached.
     */
    var enable: Boolean = false

    /** only for display */
    fun onAmount(): String = AmountFormat.format(amount, -1)
    fun onFee(): String = AmountFormat.format(fee, -1)
    /**
     * True only for an exact match of transferType with the deposit label; any other value,
     * including unknown ones, counts as not a deposit.
     */
    val isDeposit: Boolean get() = transferType == "입금"


    /** 상태 문자열을 표시용 문구로 변환 */
    fun getStatus(context: Context): String = when(status) {
        "신청접수중" -> context.getString(R.string.trade_status_v)
        "신청취소" -> context.getString(R.string.trade_status_cc)
        "준비" -> context.getString(R.string.trade_status_r)
        "처리중" -> context.getString(R.string.trade_status_p)
        "실패" -> context.getString(R.string.trade_status_f)
        "완료" -> context.getString(R.string.trade_status_ee)
        "거절" -> context.getString(R.string.trade_status_j)

        "승인" -> context.getString(R.string.trade_status_e)
        "미승인" -> context.getString(R.string.trade_status_w)
        "취소" -> context.getString(R.string.trade_status_c)
        "폐기" -> context.getString(R.string.trade_status_d)
        "미입금" -> context.getString(R.string.trade_status_ff)
        else -> "NONE"
    }

    fun getTransactionId(context: Context): String {
        return if (enable) {
            // The id goes in as the format argument of the under_line resource; a null id is
            // passed through unchanged.
            return "${context.getString(R.string.under_line, transactionId)}"
        } else {
            // A null id becomes a single space, so the result is never empty.
            return "${transactionId ?: " "}"
        }
    }



    /** The row's coin (the list screens set it on each row): setting it fills the display fields through setExt. */
    @Transient @set:JvmName("putExt")
    var ext: Coin? = null
        set(value) {
            field = value
            // Setting null keeps code, trackUrl and enable from the previous coin.
            if (value != null) setExt(value)
        }

    /**
     * enable is computed from transactionId at call time, so a later change to transactionId is
     * not reflected until setExt runs again.
     */
    fun setExt(coin: Coin) {
        code = coin.code
        trackUrl = coin.trackUrl
        // The non-null assertion relies on the isNullOrEmpty check just before it.
        enable = !transactionId.isNullOrEmpty() && Pattern.matches(
                "^[a-zA-Z0-9.-:-_]*$",
                transactionId!!
            )
    }
}
