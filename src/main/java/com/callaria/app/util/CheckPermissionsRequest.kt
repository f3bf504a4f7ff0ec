package com.callaria.app.util

import android.app.Activity
import com.callaria.app.R
import com.walletconnect.h93
import com.walletconnect.k93
import com.walletconnect.nd3
import io.reactivex.Single

class CheckPermissionsRequest(
    private val activity: Activity,
    private val content: Int
) : (String) -> Single<k93> {
    override fun invoke(permissionName: String): Single<k93> {
        val builder = h93.o2(activity)
        builder.b = arrayOf(permissionName)
        builder.d = builder.b(R.string.file_permission_title)
        // The content text comes from the caller. EachPermissionRequest always uses
        // file_permission_content2 instead.
        builder.e = builder.b(content)
        return Single.create(nd3(builder))
    }
}
