/*
 * Tests locked picks on ActionsActivity, where ads load from the networks in adsNetwork order.
 * tapLocked opens the screen and taps the first locked action. networksTried reads from the log
 * which networks began a load. assertUnlocked checks both the stored lock and the RESULT_OK
 * result. The cases cover success on the first network, a fall-through past a blank id, every
 * network failing, networks without this ad type, a reload after an unearned close, and rewarded
 * video. The h1000dp qualifier gives every row a view holder.
 */
package com.cyletec.framework.ui

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.cyletec.framework.ActionsScreen
import com.cyletec.framework.ads.AdsHelper
import com.cyletec.framework.ads.models.AdParams
import com.selmelor.virtualgirl.R
import com.selmelor.virtualgirl.models.ActionData
import com.selmelor.virtualgirl.ui.ActionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class RewardedAdsTest {
    /**
     * With unlockInterstitialConst 1 every locked pick qualifies for the rewarded interstitial, up
     * to five a day. The ids pair by position with AdMob first and Unity second.
     */
    private fun interstitial(vararg ids: String) = AdParams(
        adsNetwork = listOf(AdParams.ADMOB, AdParams.UNITY), showAds = true,
        showVideoUnlockInterstitial = true, unlockInterstitialConst = 1, unlockInterstitialDailyCount = 5,
        unlockActionRewardedInterstitialId = ids.toList())

    /** Taps the first locked action; returns the screen and that action. */
    private fun tapLocked(params: AdParams): Pair<ActionsActivity, ActionData> {
        val activity = ActionsScreen.start(params)
        // The first action still locked in this screen's stored state. first throws if every
        // action is unlocked.
        val action = ActionData.actions.first { it.isLocked(activity) }
        ActionsScreen.tap(activity, action)
        return activity to action
    }

    /**
     * Each load logs "Loading <name>RewardedInterstitial". For example, "Loading
     * AdmobRewardedInterstitial" becomes "Admob". Any other message under the tag is filtered out.
     */
    private fun networksTried() = ShadowLog.getLogsForTag("RewardedInterstitial")
        .map { it.msg.removePrefix("Loading ").removeSuffix("RewardedInterstitial") }
        .filter { it == "Admob" || it == "Unity" }

    private fun assertUnlocked(activity: Activity, action: ActionData) {
        assertFalse(action.isLocked(activity))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun rewardedInterstitialLoadsFromAdmob() {
        // AdMob's id is non-blank, so AdMob serves the ad and Unity is never tried.
        val (activity, action) = tapLocked(interstitial("a", "u"))
        assertUnlocked(activity, action)
        assertEquals(listOf("Admob"), networksTried())
    }

    @Test
    fun rewardedInterstitialLoadsFromUnityWhenAdmobIdIsBlank() {
        // AdMob's id is blank, so AdMob logs a load and fails, and then Unity loads with "u".
        val (activity, action) = tapLocked(interstitial("", "u"))
        assertUnlocked(activity, action)
        assertEquals(listOf("Admob", "Unity"), networksTried())
    }

    @Test
    fun pickWaitingForTheChainAdvancesWhenEveryNetworkFails() {
        // Both ids are blank, and an interstitial is due on every unlocked pick, so every load in
        // the chain fails.
        AdsHelper.saveAdParams(RuntimeEnvironment.getApplication(),
            interstitial("", "").copy(showActionsInterstitial = true, actionsInterstitialConst = 1))
        // Picked before any load has reported back.
        val activity = Robolectric.buildActivity(ActionsActivity::class.java).create().start().resume().get()
        // An unlocked action is picked, so this pick goes through the actions interstitial rather
        // than the unlock.
        val action = ActionData.actions.first { !it.lockedByDefault }
        activity.onActionClicked(action)
        // Idling lets both loads fail. The pick that was waiting then completes with the action as
        // its result.
        shadowOf(Looper.getMainLooper()).idle()
        val picked = shadowOf(activity).resultIntent
            .getSerializableExtra(ActionsActivity.ACTION_DATA_KEY, ActionData::class.java)
        assertEquals(action, picked)
        assertEquals(listOf("Admob", "Unity"), networksTried())
    }

    @Test
    fun networksWithoutARewardedInterstitialAreSkipped() {
        // Audience Network has banners alone. After AdMob's blank id fails, the loads end.
        AdsHelper.saveAdParams(RuntimeEnvironment.getApplication(),
            interstitial("", "a").copy(adsNetwork = listOf(AdParams.ADMOB, AdParams.AUDIENCE_NETWORK)))
        // The activity is only created. Its loads start, and the loop below runs at most 100 tasks
        // one at a time.
        Robolectric.buildActivity(ActionsActivity::class.java).create()
        val looper = shadowOf(Looper.getMainLooper())
        repeat(100) { if (!looper.isIdle) looper.runOneTask() }
        // Reaching idle within those 100 tasks shows that no load kept posting new work.
        assertTrue(looper.isIdle)
        // With no network to load from, a locked pick unlocks as when every network fails.
        val (activity, action) = tapLocked(interstitial("a").copy(adsNetwork = listOf(AdParams.AUDIENCE_NETWORK)))
        assertUnlocked(activity, action)
    }

    @Test
    fun lockedPickWaitsForTheAdThatReloadsAfterAnUnearnedClose() {
        // Both ids are non-blank, so the first load succeeds once the looper runs.
        val activity = ActionsScreen.start(interstitial("a", "u"))
        shadowOf(Looper.getMainLooper()).idle()
        // The network reports the ad closed before its reward: the screen stays and loads the next ad.
        activity.onRewardedInterstitialClosed()
        val action = ActionData.actions.first { it.isLocked(activity) }
        // The pick arrives while the reloaded ad is still pending, so the action is still locked
        // right after the call.
        activity.onActionClicked(action)
        assertTrue(action.isLocked(activity))
        // Idling runs the reload, and then the waiting pick shows the ad and unlocks the action.
        shadowOf(Looper.getMainLooper()).idle()
        assertUnlocked(activity, action)
    }

    @Test
    fun rewardedVideoReportsItsRewardOrFalse() {
        // AdMob's id is the one at AdMob's position in adsNetwork.
        val video = AdParams(adsNetwork = listOf(AdParams.UNITY, AdParams.ADMOB), showAds = true,
            showRewardedVideo = true, rewardedVideoDailyCount = 3, rewardedVideoId = listOf("u", "v"))
        // With "v" at AdMob's position the video plays, earns its reward and unlocks the first
        // locked action.
        val (watched, action) = tapLocked(video)
        assertUnlocked(watched, action)
        // A space at AdMob's position gives no reward. The next locked action stays locked and the
        // not-earned toast shows.
        val (missed, other) = tapLocked(video.copy(rewardedVideoId = listOf("u", " ")))
        assertTrue(other.isLocked(missed))
        assertEquals(missed.getString(R.string.reward_not_earned), ShadowToast.getTextOfLatestToast())
        // The missed video neither unlocks nor counts when an unlocked action is picked next.
        ActionsScreen.tap(missed, ActionData.actions.first { !it.isLocked(missed) })
        // The count stands at 1, from the first screen's video alone.
        assertEquals(1, missed.getSharedPreferences("UNLOCK_VIDEOS_PREFERENCES", Context.MODE_PRIVATE)
            .getInt("rewarded_daily_count_key", 0))
        // The latest toast is still the not-earned one, so the unlocked pick added no toast.
        assertEquals(missed.getString(R.string.reward_not_earned), ShadowToast.getTextOfLatestToast())
    }
}
