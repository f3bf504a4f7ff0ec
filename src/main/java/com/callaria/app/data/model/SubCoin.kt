/*
 * Read-only model whose out fee defaults to zero and whose title, track URL and token default to
 * empty strings.
 */
package com.callaria.app.data.model

import java.math.BigDecimal

class SubCoin : BaseModel() {
    val outFee: BigDecimal = BigDecimal.ZERO
    val title = ""
    val trackUrl = ""
    val seToken = ""
}
