/*
 * Mutable data class of wallet fields, where only wAddr is nullable and defaults to null.
 */
package com.callaria.app.data.model

data class WalletSub(var midx: Int, var cidx: Int, var wAddr: String? = null, var seToken: String, var wDestTag: String, var wCreatetime: String) :
    BaseModel()
