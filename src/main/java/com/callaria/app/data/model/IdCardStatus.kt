/*
 * Holds the result of an ID card authenticity check. Only resUserNm takes part in data-class
 * equality and hashing.
 */
package com.callaria.app.data.model

data class IdCardStatus(
    val resUserNm : String
) {
    var commBirthDate : String = "";
    var resSearchDateTime : String = "";
    var resAuthenticity : String = "";
    var resLicenseNumber : String = "";
    var resAuthenticityDesc : String = "";
    var resAuthenticityDesc1 : String = "";
    var resUserIdentiyNo : String = "";

    /**
     * Only the exact string "1" counts as authentic. Empty or any other value is false.
     */
    fun isOk() = "1" == resAuthenticity
}
