/*
 * Gson maps each field from either its lowercase or uppercase key, and agreement is kept as a Y/N
 * string.
 */
package com.callaria.app.data.model

import com.google.gson.annotations.SerializedName

data class Terms(
    @SerializedName(value = "m_yn", alternate = ["M_YN"])
    var m_yn: String = "Y",

    @SerializedName(value = "midx", alternate = ["MIDX"])
    var midx: String? = null,

    @SerializedName(value = "reg_date", alternate = ["REG_DATE"])
    var reg_date: String = " ",

    @SerializedName(value = "type", alternate = ["TYPE"])
    var type: String? = null
):BaseModel() {

    /**
     * The match is case-sensitive, so "y" or "N" both give false.
     */
    fun getAgree() = "Y" == m_yn

}
