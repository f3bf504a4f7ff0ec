/*
 * Country catalogue row with codes, continent, English and Korean names, and an enable flag.
 */
package com.callaria.app.data.model

data class Country(
    var cntidx: Int,
    var cntContient: String = "",
    var cntName: String = "",
    var cntCode2: String = "",
    var cntCode: String = "",
    var cntNameKo: String = "",
    var cntEnable: String = "Y",
    var cntLocalCode: String = ""
) : BaseModel() {
    /**
     * With both name fields empty, this still returns "/".
     */
    fun getNation() = "$cntName/$cntNameKo"
}
