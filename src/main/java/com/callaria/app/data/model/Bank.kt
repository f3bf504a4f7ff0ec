package com.callaria.app.data.model

import com.callaria.app.util.VerificationUtils
import com.google.gson.annotations.SerializedName

/**
 * Gson fills each annotated field from its main key or any listed alternate key, while vrBankYn
 * has no annotation and is matched only by its own name.
 */
data class Bank (
    @SerializedName(value = "code", alternate = ["bankCode", "BANKCODE"])   var code: String? = null,
    @SerializedName(value = "id", alternate = ["bankId", "BANKID"])         var id: Int,
    @SerializedName(value = "mcode", alternate = ["bankMCode", "BANKMCODE"]) var mcode : String = "",
    @SerializedName(value = "name", alternate = ["bankName", "BANKNAME"]) var name : String = "",
    @SerializedName(value = "accountNumber", alternate = ["ACCOUNTNUMBER"]) var accountNumber : String = "",
    @SerializedName(value = "status", alternate = ["STATUS"]) var status : String = "N",
    @SerializedName(value = "holder", alternate = ["HOLDER"]) var holder : String = "" ,
    var vrBankYn : String = "N"
):BaseModel() {
    /**
     * Joins the name, the masked account number and the caller's text with " / ", so name "A" and
     * data "x" give "A / <masked> / x".
     */
    fun getBankInfo(data: String): String {
        return "$name / ${getMaskingNumber()} / $data"
    }

    /**
     * Masking is handed to VerificationUtils.maskFrom with 6; an empty account number yields a
     * single space, not an empty string.
     */
    fun getMaskingNumber(): String {
        if(accountNumber.isNotEmpty()) {
            return VerificationUtils.maskFrom(6, accountNumber)
        }
        return " "
    }
}
