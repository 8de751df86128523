/*
 * Runs as a single Robolectric test. start finds the launcher activity, polls until that
 * activity's enterBt view turns visible or twenty seconds pass, and then hands the window's decor
 * view to show and draws it into a bitmap. show walks the visible view tree depth first, printing
 * one indented line per named view.
 */
package com.selmelor.virtualgirl

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (start.sh): runs the app in its host, Robolectric, from the activity that the launch intent
 * names, lets the splash fetch the configuration, prints what the screen shows and writes its
 * screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the run at once when the manifest declares no launcher activity for the
        // package.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() carries the activity through create, start, resume and visible, so its layout
        // exists and any fetch it queues in onCreate is already underway.
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        val enter = activity.findViewById<View>(R.id.enterBt)
        val deadline = System.currentTimeMillis() + 20_000
        // The sleep gives Retrofit's callback thread time to post its answer, and idling the
        // paused main looper runs what was posted. After twenty seconds the screen is captured as
        // it stands.
        while (enter.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val root = activity.window.decorView
        println("Screen: ${screen.simpleName}")
        show(root, "  ")
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
        // produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun show(view: View, indent: String) {
        // Returning here prunes the whole subtree, so children of a gone or invisible layout are
        // never printed.
        if (view.visibility != View.VISIBLE) return
        // Views without an id, and views whose id has a top byte other than 0x7f, print nothing
        // but are still walked below.
        if (view.id != View.NO_ID && view.id ushr 24 == 0x7f) {
            // Only TextViews and their subclasses add their quoted text.
            val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
            println("$indent${view.javaClass.simpleName} ${view.resources.getResourceEntryName(view.id)}$text")
        }
        // Each level of depth adds two spaces to the indent.
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
