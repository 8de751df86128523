/*
 * Opens the actions screen through ActionsScreen and checks three things. The banner's wrapper and
 * view depend on the network listed. The toolbar's back arrow finishes the screen. A rate dialog
 * appears once visits reach BannerActivity.RATE_DIALOG_VISITS and never again after it is
 * answered.
 */
package com.cyletec.framework.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.cyletec.framework.ActionsScreen
import com.cyletec.framework.ads.models.AdParams
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.selmelor.virtualgirl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BannerActivityTest {

    /**
     * Returns the first view placed in adPlaceholder and the first child of that view's
     * fl_adplaceholder frame. Two banner ids are given so the position that was used can be read
     * back.
     */
    private fun bannerIn(networks: List<Int>): Pair<View, View> {
        val activity = ActionsScreen.start(AdParams(showAds = true, adsNetwork = networks,
            actionsBannerId = listOf("b0", "b1")))
        val wrapper = activity.binding.actionsContent.adPlaceholder.getChildAt(0)
        return wrapper to wrapper.findViewById<FrameLayout>(R.id.fl_adplaceholder)!!.getChildAt(0)
    }

    @Test
    fun bannerShowsInItsNetworksWrapper() {
        // The list puts Unity before AdMob, and an AdMob NativeAdView wrapper is expected.
        val (admobWrapper, admobAd) = bannerIn(listOf(AdParams.UNITY, AdParams.ADMOB))
        assertTrue(admobWrapper is NativeAdView)
        // The banner loaded with the unit id at the banner network's position.
        shadowOf(Looper.getMainLooper()).idle()
        // Once the load has run, the AdView's first child reads "Ad" followed by the unit id. "b1"
        // shows that the id at AdMob's position 1 was used, not "b0".
        assertEquals("Ad b1", ((admobAd as AdView).getChildAt(0) as TextView).text)
        // With Audience Network listed first, both the wrapper and the banner switch to Audience
        // Network's own classes.
        val (audienceWrapper, audienceAd) = bannerIn(listOf(AdParams.AUDIENCE_NETWORK, AdParams.ADMOB))
        assertTrue(audienceWrapper is NativeAdLayout)
        assertTrue(audienceAd is com.facebook.ads.AdView)
    }

    @Test
    fun toolbarBackArrowClosesTheScreen() {
        val activity = ActionsScreen.start(null)
        // The back arrow is found as the first ImageButton child of the toolbar. If there is none,
        // first throws.
        val toolbar = activity.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rateDialogWhenDueOpensTheStoreUntilAnswered() {
        // The first visit shows the tour instead, so the counted visits start with the second.
        repeat(BannerActivity.RATE_DIALOG_VISITS) { ActionsScreen.start(null) }
        // Exactly RATE_DIALOG_VISITS openings have shown no dialog yet.
        assertNull(ShadowDialog.getLatestDialog())
        val activity = ActionsScreen.start(null)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the click handler, which starts the store activity.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent the screen started from Robolectric's record.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${activity.packageName}", store.dataString)
        ActionsScreen.start(null)
        // One more visit after the answer adds no dialog, so the total stays at one.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
