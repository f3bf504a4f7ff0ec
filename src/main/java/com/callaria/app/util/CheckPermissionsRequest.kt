/*
 * Requests one named permission through ContextUtil, passing the activity and the constructor's
 * content value along, and yields the granted flag.
 */
package com.callaria.app.util

import android.app.Activity
import com.callaria.app.R
import io.reactivex.Single

class CheckPermissionsRequest(
    private val activity: Activity,
    private val content: Int
) : (String) -> Single<Boolean> {
    override fun invoke(permissionName: String): Single<Boolean> =
        ContextUtil.requestPermissions(activity, arrayOf(permissionName), content)
}
