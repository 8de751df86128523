/*
 * Checks how AdsHelper reads a kept AdParams. With nothing kept, every flag reads false, every
 * number reads zero and every list reads empty. With the server's stored answer kept, each
 * Constants key finds a value. Each test runs against a fresh Robolectric application, so the
 * first test starts with nothing stored.
 */
package com.cyletec.framework.ads

import com.cyletec.framework.ads.models.AdParams
import com.google.gson.Gson
import com.selmelor.virtualgirl.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AdsHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun nothingKeptMeansNoAds() {
        assertFalse(AdsHelper.showAds(context))
        assertFalse(AdsHelper.showInterstitial(context, Constants.SHOW_VIDEO_UNLOCK_INTERSTITIAL))
        assertEquals(0, AdsHelper.getInterstitialConst(context, Constants.UNLOCK_INTERSTITIAL_CONST))
        assertEquals(0, AdsHelper.getAdUnitId(context, Constants.REWARDED_VIDEO_ID, false).size)
        assertTrue(AdsHelper.getAdParams(context).adsNetwork.isEmpty())
    }

    @Test
    fun keptAnswerIsReadByTheConstantsKeys() {
        // This is the file AnswerServer serves, read relative to the working directory, so the
        // real fixture is checked against the Constants keys.
        val answer = File("stubs/server/apps/virtualgirl/android_ads_v2.json").readText()
        AdsHelper.saveAdParams(context, Gson().fromJson(answer, AdParams::class.java))
        val networks = AdsHelper.getAdParams(context).adsNetwork
        // The fixture lists two networks. The id checks below expect exactly that many ids per
        // key.
        assertEquals(listOf(1, 4), networks)
        for (key in listOf(Constants.SHOW_ACTIONS, Constants.SHOW_VIDEO_UNLOCK_INTERSTITIAL,
                Constants.SHOW_REWARDED_VIDEO)) {
            assertTrue(key, AdsHelper.showInterstitial(context, key))
        }
        for (key in listOf(Constants.SHOW_ACTIONS_CONST, Constants.UNLOCK_INTERSTITIAL_CONST,
                Constants.UNLOCK_INTERSTITIAL_DAILY_COUNT, Constants.REWARDED_VIDEO_DAILY_COUNT)) {
            assertTrue(key, AdsHelper.getInterstitialConst(context, key) > 0)
        }
        for (key in listOf(Constants.UNLOCK_ACTION_REWARDED_INTERSTITIAL_ID, Constants.REWARDED_VIDEO_ID,
                Constants.ACTIONS_BANNER_ID, Constants.GAMES_BANNER_ID)) {
            // Each id list must hold one non-blank id per listed network, because ids pair with
            // networks by position.
            assertEquals(key, networks.size, AdsHelper.getAdUnitId(context, key, false).count { it.isNotBlank() })
        }
        // With true as the last argument, the banner key yields a single id instead of one per
        // network.
        assertEquals(1, AdsHelper.getAdUnitId(context, Constants.ACTIONS_BANNER_ID, true).size)
        // Flags stay off while ads are off.
        AdsHelper.saveAdParams(context, AdParams(showRewardedVideo = true))
        // This AdParams sets only the flag and leaves showAds at its default, which the first test
        // shows reads as off.
        assertFalse(AdsHelper.showInterstitial(context, Constants.SHOW_REWARDED_VIDEO))
    }
}
