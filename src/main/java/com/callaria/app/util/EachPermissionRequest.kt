package com.callaria.app.util

import android.app.Activity
import com.callaria.app.R
import io.reactivex.Single

class EachPermissionRequest(
    private val activity: Activity
) : (String) -> Single<Boolean> {
    /**
     * Asks for one permission; a refusal shows the file_permission_content2 text.
     */
    override fun invoke(eachPermission: String): Single<Boolean> =
        ContextUtil.requestPermissions(activity, arrayOf(eachPermission), R.string.file_permission_content2)
}
