/*
 * Runs the app headlessly against a local stub server. It points the base_url preference at the
 * stub's port and launches the activity the manifest marks as launcher. It then lets the main
 * looper run for a while, prints every shown text and renders the window to a PNG. The preference
 * is committed before the launch so the app reads the stub's address from its first request.
 */
package norsaria.companyuser.mobileapp

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import norsaria.companyuser.stubs.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (see README): launches the manifest's launcher activity under Robolectric, prints the text of
 * each visible view and writes a PNG of the screen. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // the app's server: the replacement on a free loopback port, named by the base_url setting
        val port = StubServer.start(0)
        // commit writes synchronously, unlike apply, so the value is stored before the activity
        // starts.
        context.getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit().putString("base_url", "http://127.0.0.1:$port/").commit()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // If several activities are marked as launcher, the first match is used.
        val launcher = context.packageManager.queryIntentActivities(launch, 0).firstOrNull()
        if (launcher == null) {
            println("START: the manifest names no launcher activity")
            return
        }
        println("START: launching ${launcher.activityInfo.name}")
        // setup drives the activity through create, start and resume, and makes it visible.
        val activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(android.app.Activity::class.java),
            launch.setClassName(context, launcher.activityInfo.name)).setup().get()
        // Runs queued main-looper work for start.waitMillis milliseconds, 3000 by default, so
        // network answers and posted UI updates land before the screen is read.
        ShadowLooper.idleMainLooper(System.getProperty("start.waitMillis", "3000").toLong(), java.util.concurrent.TimeUnit.MILLISECONDS)
        val root = activity.window.decorView
        println("START: the screen shows:")
        printTexts(root)
        // createBitmap rejects a zero width or height, so a window that hasn't been laid out still
        // yields a 1x1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png", "target/start-screen.png")).absoluteFile
        // PNG is lossless, so the quality value 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: screen written to $png")
        StubServer.stop()
    }

    private fun printTexts(view: View) {
        // A view that isn't shown hides its whole subtree, so the walk stops there.
        if (!view.isShown) return
        if (view is TextView && (view.text.isNotEmpty() || !view.hint.isNullOrEmpty())) {
            // Empty text falls back to the hint in parentheses, so an empty field with hint "ID"
            // prints "  EditText: (ID)".
            println("  ${view.javaClass.simpleName}: ${view.text.ifEmpty { "(" + view.hint + ")" }}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
