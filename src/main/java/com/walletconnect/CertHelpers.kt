package com.walletconnect

/** Setting the NICE foreigner result copies it into the Identify (setForeignerNice); it reads null. */
var com.callaria.app.data.model.Identify.foreignerNice: com.callaria.app.data.model.ForeignerNice?
    get() = null
    set(value) {
        value?.let { setForeignerNice(it) }
    }
