// Reaches androidx.core's ActivityRecreator (package-private in the library) for the app's merged runnable r60 (kind 4).
package androidx.core.app

import android.app.Activity
import android.app.Application
import java.lang.reflect.Field
import java.lang.reflect.Method

object ActivityRecreatorAccess {
    @JvmStatic
    fun mainThreadField(): Field? = ActivityRecreator.mainThreadField

    @JvmStatic
    fun tokenField(): Field? = ActivityRecreator.tokenField

    @JvmStatic
    fun performStopActivity3Params(): Method? = ActivityRecreator.performStopActivity3ParamsMethod

    @JvmStatic
    fun performStopActivity2Params(): Method? = ActivityRecreator.performStopActivity2ParamsMethod

    @JvmStatic
    fun requestRelaunchActivity(): Method? = ActivityRecreator.requestRelaunchActivityMethod

    private val checkType: Class<*> get() = Class.forName("androidx.core.app.ActivityRecreator\$LifecycleCheckCallbacks")

    /** The library's lifecycle check for a recreated activity (a private class of the library). */
    @JvmStatic
    fun callbacks(activity: Activity): Application.ActivityLifecycleCallbacks =
        checkType.getDeclaredConstructor(Activity::class.java).apply { isAccessible = true }
            .newInstance(activity) as Application.ActivityLifecycleCallbacks

    /** Tells the lifecycle check which activity token is being recreated. */
    @JvmStatic
    fun setRecreatingToken(callbacks: Any, token: Any?) {
        checkType.getDeclaredField("currentlyRecreatingToken").apply { isAccessible = true }.set(callbacks, token)
    }
}
