/*
 * Runs ActionsActivity end to end. open builds and idles a new screen, pick taps a row and reports
 * whether blackView went up, and returned reads the action handed back with RESULT_OK. ads stores
 * an AdMob-only configuration with the chosen features turned on. Daily limits live in
 * UNLOCK_VIDEOS_PREFERENCES, which age rewinds to simulate passing hours. Several tests open the
 * screen more than once, because pick counts, limits and unlocks carry over between openings.
 */
package com.selmelor.virtualgirl.ui

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyletec.framework.ads.AdsHelper
import com.cyletec.framework.ads.models.AdParams
import com.selmelor.virtualgirl.R
import com.selmelor.virtualgirl.databinding.ActionRendererRowBinding
import com.selmelor.virtualgirl.models.ActionData
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// Rows 0-2 are unlocked from the start, rows 3-5 locked. Tall screen: every row is laid out.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ActionsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val actions = ActionData.actions
    /**
     * These are the same preferences the screen uses for its daily counts and timestamps.
     */
    private val limits = app.getSharedPreferences("UNLOCK_VIDEOS_PREFERENCES", Context.MODE_PRIVATE)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idling after setup runs the work that create and resume posted before any row is read.
     */
    private fun open() = Robolectric.buildActivity(ActionsActivity::class.java).setup().get().also { idle() }

    private fun content(a: ActionsActivity) = a.binding.actionsContent

    /**
     * bind wraps the row's existing views, so it reads what the adapter rendered.
     */
    private fun row(a: ActionsActivity, i: Int) =
        ActionRendererRowBinding.bind(content(a).actionsRV.findViewHolderForAdapterPosition(i)!!.itemView)

    /**
     * isShown is true only when the lock and all of its ancestors are visible.
     */
    private fun lockShown(a: ActionsActivity, i: Int) = row(a, i).lockImageView.isShown

    /** Taps row i and lets the ads report; true when the black cover went up for an ad. */
    private fun pick(a: ActionsActivity, i: Int): Boolean {
        row(a, i).actionRowLayout.performClick()
        // This is read before idling, while the pick still waits on its ad. After idling the ad's
        // callbacks have run.
        val covered = content(a).blackView.visibility == View.VISIBLE
        idle()
        return covered
    }

    /**
     * Null unless the screen finished with RESULT_OK.
     */
    private fun returned(a: Activity) = shadowOf(a).takeIf { it.resultCode == Activity.RESULT_OK }
        ?.resultIntent?.getSerializableExtra(ActionsActivity.ACTION_DATA_KEY, ActionData::class.java)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Collects the text of every TextView under v, depth first.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup)
        (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * With everyNthPick 0 the unlocked-pick interstitial is off. Otherwise it shows on every nth
     * unlocked pick. The rewarded video allows one a day.
     */
    private fun ads(unlock: Boolean = false, video: Boolean = false, everyNthPick: Int = 0) =
        AdsHelper.saveAdParams(app, AdParams(adsNetwork = listOf(AdParams.ADMOB), showAds = true,
            showActionsInterstitial = everyNthPick > 0, actionsInterstitialConst = everyNthPick,
            showVideoUnlockInterstitial = unlock, unlockInterstitialConst = 2, unlockInterstitialDailyCount = 2,
            unlockActionRewardedInterstitialId = listOf("unlock-id"), showRewardedVideo = video,
            rewardedVideoDailyCount = 1, rewardedVideoId = listOf("video-id"), actionsBannerId = listOf("banner-id")))

    /**
     * Shifts a stored timestamp back by the given hours. commit writes it before the next open
     * reads it. For example, 23 and then 1 add up to the 24 hours after which the daily count
     * renews.
     */
    private fun age(key: String, hours: Long) =
        limits.edit().putLong(key, limits.getLong(key, 0) - TimeUnit.HOURS.toMillis(hours)).commit()

    private fun pull(v: SwipeRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        val d = app.resources.displayMetrics.density
        // The drag runs from 10 dp to 400 dp, well past the distance SwipeRefreshLayout needs, so
        // the release starts a refresh.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to 400f,
            MotionEvent.ACTION_UP to 400f).forEach { (action, y) ->
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.width / 2f, y * d, 0))
        }
        assertTrue(v.isRefreshing)
        // One second lets the spinner's return animation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Robolectric draws no frames, and only a drawn frame ends the spinner's move
        // (View.onAnimationEnd, where the layout calls its refresh listener): end it as a frame would.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }
            .invoke((0 until v.childCount).map { v.getChildAt(it) }.first { it !is RecyclerView })
        // Idling runs the reload started by the refresh listener.
        idle()
    }

    @Test
    fun listsEveryActionWithItsLockIconAndListsAgainOnPull() {
        val a = open()
        val list = content(a).actionsRV
        fun assertRows() = actions.forEachIndexed { i, action ->
            assertEquals(a.getString(action.nameResourceId),
                row(a, i).titleTextView.text.toString())
            // On a new install, each row's lock shows exactly when the action is locked by
            // default.
            assertEquals(action.lockedByDefault, lockShown(a, i))
        }
        assertEquals(actions.size, list.adapter!!.itemCount)
        assertRows()
        val shown = list.adapter
        val swipe = content(a).swipeRefreshLayout
        pull(swipe)
        // The pull reloaded the list into a new adapter.
        assertNotSame(shown, list.adapter)
        assertRows()
        // The reload ends the refresh.
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun firstVisitShowsTheTourUntilALockedPickAndALaterVisitDoesNot() {
        val tour = app.getString(R.string.unlock_actions_tour)
        val first = open()
        // On the first visit both the tour title and its description are on screen.
        assertTrue(tour in texts(first.window.decorView))
        assertTrue(app.getString(R.string.unlock_actions_desc_tour) in texts(first.window.decorView))
        pick(first, 3)
        // A locked pick dismisses the tour, and a later opening does not show it again.
        assertFalse(tour in texts(first.window.decorView))
        assertFalse(tour in texts(open().window.decorView))
    }

    @Test
    fun lockedPickWithoutAdConfigurationToastsAndStaysLocked() {
        val a = open()
        // No ad configuration is stored, so the locked pick gets the locked toast and no result.
        pick(a, 4)
        assertEquals(app.getString(R.string.locked_video_clicked), toast())
        assertNull(returned(a))
        assertTrue(lockShown(a, 4))
    }

    @Test
    fun pickingAnUnlockedActionReturnsIt() {
        val a = open()
        pick(a, 3) // a locked pick first: its action must not be what the next pick returns
        pick(a, 1)
        assertTrue(a.isFinishing)
        // The result is the unlocked action from row 1, not the locked one picked first.
        assertEquals(actions[1], returned(a))
    }

    @Test
    fun lockedActionUnlockedThroughTheAdStaysUnlockedAfterARestart() {
        ads(unlock = true)
        val a = open()
        // The first locked pick shows the unlock ad, which unlocks the action and returns it.
        assertTrue(pick(a, 3))
        assertEquals(app.getString(R.string.command_unlocked, app.getString(actions[3].nameResourceId)), toast())
        assertEquals(actions[3], returned(a))
        val again = open()
        // After a restart row 3 stays unlocked and row 4 stays locked.
        assertFalse(lockShown(again, 3))
        assertTrue(lockShown(again, 4))
    }

    @Test
    fun unlockAdShowsOnEveryNthLockedPickWithinItsDailyLimit() {
        ads(unlock = true) // every 2nd locked pick, 2 unlocks a day
        // The first locked pick shows the ad.
        assertTrue(pick(open(), 3))
        val direct = open()
        assertFalse(pick(direct, 4))
        // The second unlocks and returns its action with no ad.
        assertEquals(actions[4], returned(direct))
        val refused = open()
        assertFalse(pick(refused, 5))
        // The third is refused because both daily unlocks are used.
        assertEquals(app.getString(R.string.locked_video_clicked), toast())
        age("unlock_interstitial_timestamp_key", 23)
        pick(open(), 5)
        // After 23 hours the third pick is still refused.
        assertEquals(app.getString(R.string.locked_video_clicked), toast())
        age("unlock_interstitial_timestamp_key", 1)
        val nextDay = open()
        // After one more hour, 24 in all, the pick shows the ad again and unlocks.
        assertTrue(pick(nextDay, 5))
        assertEquals(actions[5], returned(nextDay))
    }

    @Test
    fun rewardedVideoUnlocksWithinItsDailyLimit() {
        ads(video = true) // 1 video a day
        val a = open()
        pick(a, 3)
        // The first locked pick unlocks through the video.
        assertEquals(actions[3], returned(a))
        val refused = open()
        pick(refused, 4)
        assertEquals(app.getString(R.string.locked_video_clicked), toast())
        // The second is refused, since the day's one video is used.
        assertNull(returned(refused))
        age("rewarded_timestamp_key", 24)
        val nextDay = open()
        pick(nextDay, 4)
        // After 24 hours a video unlocks row 4.
        assertEquals(actions[4], returned(nextDay))
    }

    @Test
    fun unlockedPicksShowTheAdOnEveryNthPick() {
        ads(unlock = true, everyNthPick = 2)
        listOf(true, false, true).forEach { ad ->
            val a = open()
            // The pick count carries over between openings, so the ad shows on the first and third
            // openings and not on the second, and each still returns its action.
            assertEquals(ad, pick(a, 0))
            assertEquals(actions[0], returned(a))
        }
    }
}
