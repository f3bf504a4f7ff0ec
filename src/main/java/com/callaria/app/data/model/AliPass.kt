/*
 * Carries mutable token, sig and csessionid strings as a BaseModel.
 */
package com.callaria.app.data.model

data class AliPass constructor(
    var token: String,
    var sig: String,
    var csessionid: String
) : BaseModel() {

}
