/*
 * Launches SplashActivity the way the launcher would, then waits in real time until its fetch ends
 * on the enter button. Each test starts a local AnswerServer, and one test also stops it again.
 * The fetch result is read through AdsHelper.showAds, which must be true when the server answered
 * and false when it was down.
 */
package com.selmelor.virtualgirl.ui

import android.os.Looper
import android.view.View
import com.cyletec.framework.ads.AdsHelper
import com.selmelor.virtualgirl.AnswerServer
import com.selmelor.virtualgirl.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Runs after each test, including the one that has already stopped the server.
     */
    @After
    fun tearDown() = AnswerServer.stop()

    /** Starts the launcher's activity and waits for the fetch to end on enterBt. */
    private fun launchAndFetch(): SplashActivity {
        val context = RuntimeEnvironment.getApplication()
        // Checks that the manifest's launcher entry is SplashActivity, so the test starts what a
        // user would.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        // Only create() runs here, so the loading state can be checked before the later lifecycle
        // steps.
        val controller = Robolectric.buildActivity(SplashActivity::class.java, launch).create()
        val activity = controller.get()
        val loading = activity.findViewById<View>(R.id.loadingLayout)
        val enter = activity.findViewById<View>(R.id.enterBt)
        assertEquals(View.VISIBLE, loading.visibility)
        assertEquals(View.GONE, enter.visibility)
        controller.start().resume().visible()
        // Polls for up to 10 s of wall-clock time, sleeping 20 ms and then running queued
        // main-looper work each round. If the deadline passes first, the asserts below fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (enter.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.GONE, loading.visibility)
        assertEquals(View.VISIBLE, enter.visibility)
        return activity
    }

    @Test
    fun fetchedConfigurationIsKeptAndEnterOpensMain() {
        AnswerServer.start()
        val activity = launchAndFetch()
        assertTrue(AdsHelper.showAds(activity))
        activity.findViewById<View>(R.id.enterBt).performClick()
        assertEquals(MainActivity::class.java.name,
                shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun serverDownStillEndsOnEnterWithoutAds() {
        AnswerServer.start()
        // Starting and then stopping leaves the server down, so the fetch fails. The screen must
        // still end on enter, with ads off.
        AnswerServer.stop()
        assertFalse(AdsHelper.showAds(launchAndFetch()))
    }
}
