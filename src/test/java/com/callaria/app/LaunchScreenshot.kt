package com.callaria.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.callaria.standin.ExchangeServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.view.View
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Not a test: the start of the app under Robolectric (tools/start.sh). Starts the exchange stand-in on
 * loopback, starts the launcher activity of the manifest with its Application class, follows the started
 * activities to the screen the app reaches, prints it and saves that screen as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchScreenshot {
    @Test
    fun start() {
        ExchangeServer.start().use {
            val app = RuntimeEnvironment.getApplication()
            println("application: ${app.javaClass.name}")
            // the user allows notifications when the first start asks (the system's permission screen is not part of this host)
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
            println("launcher activity: ${info.name}")
            @Suppress("UNCHECKED_CAST")
            var controller = Robolectric.buildActivity(Class.forName(info.name) as Class<out Activity>, launcher).setup()
            // follow the activities that each screen starts, as the app moves on by itself
            repeat(20) {
                val deadline = System.currentTimeMillis() + 500
                while (System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
                val next = shadowOf(controller.get()).nextStartedActivity
                if (next == null) {
                    // a question on the way (e.g. the notification question of the first start): answer it as a user would
                    val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return@repeat
                    val confirm = dialog.findViewById<View>(R.id.confirm_) ?: return@repeat
                    println("dialog: ${dialog.javaClass.name} (confirmed)")
                    confirm.performClick()
                    return@repeat
                }
                val cls = Class.forName(next.component?.className ?: return@repeat)
                println("started: ${cls.name}")
                @Suppress("UNCHECKED_CAST")
                controller = Robolectric.buildActivity(cls as Class<out Activity>, next).setup()
            }
            println("reached activity: ${controller.get().javaClass.name}")
            val root = controller.get().window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File(System.getProperty("callaria.screenshot", "target/screenshots/launcher.png"))
            out.parentFile?.mkdirs()
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("saved ${root.width}x${root.height} screenshot to ${out.absolutePath}")
            assertTrue(out.length() > 0)
        }
    }
}
