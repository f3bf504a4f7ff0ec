package com.walletconnect

// Gson's @SerializedName under the short name the app's models use.
typealias tv2 = com.google.gson.annotations.SerializedName
