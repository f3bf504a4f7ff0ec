package com.callaria.app.data.model

import com.walletconnect.tv2

data class Favorite(
        @tv2(value = "midx", alternate = ["MIDX"]) val midx: Int = 0,
        @tv2(value = "mkidx", alternate = ["MKIDX"]) val mkidx: Int = 0
) : BaseModel() {
}
