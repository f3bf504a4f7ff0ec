/*
 * Checks runtime permissions, asks only for the missing ones through the activity's result
 * registry, and reports the outcome as a Single; showToast shows the short message used on a
 * refusal.
 */
package com.callaria.app.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import io.reactivex.Single

/** Context helpers: runtime permissions and toasts. */
object ContextUtil {
    /**
     * Asks for the permissions not yet granted; emits whether all are granted. A refusal shows the
     * explanation (res).
     */
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, res: Int): Single<Boolean> = Single.create { emitter ->
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            emitter.onSuccess(true)
            return@create
        }
        val registry = (activity as ComponentActivity).activityResultRegistry
        val key = "permissions:" + missing.joinToString(",")
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // Registered without a lifecycle owner, so the callback must unregister its own launcher,
        // which it reaches through the captured var.
        launcher = registry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // A name absent from the result map counts as refused: one granted and one denied
            // gives false plus the toast.
            val granted = missing.all { result[it] == true }
            if (!granted) showToast(activity, res)
            emitter.onSuccess(granted)
        }
        launcher.launch(missing.toTypedArray())
    }

    @JvmStatic
    fun showToast(context: Context, res: Int) {
        Toast.makeText(context, res, Toast.LENGTH_SHORT).show()
    }
}
