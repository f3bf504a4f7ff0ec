package com.callaria.app.data.model

import com.callaria.app.util.VerificationUtils
import com.walletconnect.tv2

data class Bank (
    @tv2(value = "code", alternate = ["bankCode", "BANKCODE"])   var code: String? = null,
    @tv2(value = "id", alternate = ["bankId", "BANKID"])         var id: Int,
    @tv2(value = "mcode", alternate = ["bankMCode", "BANKMCODE"]) var mcode : String = "",
    @tv2(value = "name", alternate = ["bankName", "BANKNAME"]) var name : String = "",
    @tv2(value = "accountNumber", alternate = ["ACCOUNTNUMBER"]) var accountNumber : String = "",
    @tv2(value = "status", alternate = ["STATUS"]) var status : String = "N",
    @tv2(value = "holder", alternate = ["HOLDER"]) var holder : String = "" ,
    var vrBankYn : String = "N"
):BaseModel() {
    /**
     * Joins name, masked number and the caller's text with " / ", e.g. name "A", data "x" gives "A
     * / <masked> / x".
     */
    fun getBankInfo(data: String): String {
        return "$name / ${getMaskingNumber()} / $data"
    }

    /**
     * An empty account number returns a single space, so the middle slot of getBankInfo is never
     * empty.
     */
    fun getMaskingNumber(): String {
        if(accountNumber.isNotEmpty()) {
            return VerificationUtils.maskFrom(6, accountNumber)
        }
        return " "
    }
}
