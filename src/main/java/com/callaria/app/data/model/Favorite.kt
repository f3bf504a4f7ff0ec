/*
 * Gson model holding midx and mkidx, read from lowercase or uppercase JSON keys, both defaulting
 * to zero.
 */
package com.callaria.app.data.model

import com.google.gson.annotations.SerializedName

data class Favorite(
        @SerializedName(value = "midx", alternate = ["MIDX"]) val midx: Int = 0,
        @SerializedName(value = "mkidx", alternate = ["MKIDX"]) val mkidx: Int = 0
) : BaseModel() {
}
