package com.callaria.app.util

import android.app.Activity
import com.callaria.app.R
import com.walletconnect.h93
import com.walletconnect.k93
import com.walletconnect.nd3
import io.reactivex.Single

class EachPermissionRequest(
    private val activity: Activity
) : (String) -> Single<k93> {
    /**
     * Asks for one permission with a fixed title and content2 text. Unlike FWebChrome, builder.c
     * is left unset.
     */
    override fun invoke(eachPermission: String): Single<k93> {
        val builder = h93.o2(activity)
        builder.b = arrayOf(eachPermission)
        builder.d = builder.b(R.string.file_permission_title)
        builder.e = builder.b(R.string.file_permission_content2)
        return Single.create(nd3(builder))
    }
}
