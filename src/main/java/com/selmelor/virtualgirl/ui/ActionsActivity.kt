/*
 * Lists the actions and decides on each tap which ad, if any, comes before returning the chosen
 * ActionData to the caller through setResult and finish. A locked action tries a counted unlock
 * interstitial first, then a rewarded video, and otherwise shows a toast. Each of those ads has
 * its own cap per 24-hour window, kept in UNLOCK_VIDEOS_PREFERENCES. An unlocked action may show a
 * plain interstitial every Nth tap. adType records which ad is pending, so showNextScreen knows
 * whether to unlock selectedActionData. That field must be set before any path reaches
 * showNextScreen.
 */
package com.selmelor.virtualgirl.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.ads.RewardedVideoAd
import com.pedrogomez.renderers.RVRendererAdapter
import com.cyletec.framework.ads.AdsHelper
import com.cyletec.framework.ads.videoad.VideoAdManager
import com.cyletec.framework.ads.videoad.VideoAdManagerListener
import com.cyletec.framework.ui.RewardedInterstitialBannerActivity
import com.cyletec.framework.utils.SnackbarHelper
import com.selmelor.virtualgirl.R
import com.selmelor.virtualgirl.databinding.ActivityActionsBinding
import com.selmelor.virtualgirl.models.ActionData
import com.selmelor.virtualgirl.ui.presenters.ActionsPresenter
import com.selmelor.virtualgirl.ui.renderers.actions.ActionRenderer
import com.selmelor.virtualgirl.ui.renderers.actions.ActionRendererBuilder
import com.selmelor.virtualgirl.ui.views.ActionsView
import com.selmelor.virtualgirl.utils.FirstStartup
import java.util.concurrent.TimeUnit
import tourguide.tourguide.Overlay
import tourguide.tourguide.Pointer
import tourguide.tourguide.ToolTip
import tourguide.tourguide.TourGuide

class ActionsActivity : RewardedInterstitialBannerActivity<ActivityActionsBinding>(), ActionsView,
    SwipeRefreshLayout.OnRefreshListener, ActionRenderer.OnActionClicked, VideoAdManagerListener {

    companion object {
        const val ACTION_DATA_KEY = "action_data_key"
        /**
         * Keys in the default shared preferences for the two tap counters. Each counter keeps
         * rising and is only tested with modulo.
         */
        const val ACTION_INTERSTITIAL_COUNTER_KEY = "action_interstitial_counter_key"
        const val ACTION_UNLOCK_INTERSTITIAL_COUNTER_KEY = "action_unlock_interstitial_counter_key"
        fun getCallingIntent(context: Context) = Intent(context, ActionsActivity::class.java)
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityActionsBinding =
            { ActivityActionsBinding.inflate(it)}

    /**
     * Built in onCreate with this activity as its listener. initVideoAd is called only when the
     * showRewardedVideo flag is on.
     */
    private lateinit var videoAdManager: VideoAdManager
    private var dialog: ProgressDialog? = null
    private lateinit var presenter: ActionsPresenter
    private lateinit var adapter: RVRendererAdapter<ActionData>
    private var rewardedVideoAd: RewardedVideoAd? = null
    private var showRewardedVideoWhenLoaded = false
    private lateinit var tourGuideHandler: TourGuide
    /**
     * True only while the first-startup tour is up. It holds back the rate dialog in onResume and
     * guards tourGuideHandler, which is assigned only when this is set.
     */
    private var isFirstTime = false
    private val INTERSTITIAL = 1
    private val REWARDED_INTERSTITIAL = 2
    /**
     * 0 means no ad is pending. It is set to INTERSTITIAL, REWARDED_INTERSTITIAL or REWARDED_VIDEO
     * before the ad or showNextScreen runs, and set back to 0 in showNextScreen's unlock and
     * no-reward branches.
     */
    private var adType = 0
    /**
     * Set on every tap before any ad starts, because showNextScreen later unlocks it and returns
     * it.
     */
    private lateinit var selectedActionData: ActionData
    private val REWARDED_VIDEO = 3
    private var errorLoadingAd = false

    override fun getBannerUnitId(): Array<String> {
        return AdsHelper.getAdUnitId(this, "actionsBannerId", false)
    }

    override fun getChildDirectedBanner(): Boolean {
        return AdsHelper.isChildDirected(this)
    }

    override val childDirectedInterstitial: Boolean get() {
        return AdsHelper.isChildDirected(this)
    }

    override val interstitialUnitId: Array<String> get() {
        return AdsHelper.getAdUnitId(this, "unlockActionRewardedInterstitialId", false)
    }

    override val isInterstitialActivated: Boolean get() {
        return AdsHelper.showInterstitial(this, "showVideoUnlockInterstitial")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_activity_actions)

        // The same showRewardedVideo flag goes in here and also gates initVideoAd below. With it
        // off, no video is initialised and the locked-tap path never calls showVideoAd.
        videoAdManager = VideoAdManager(
                this,
                AdsHelper.getAdUnitId(this, "rewardedVideoId", false),
                AdsHelper.showInterstitial(this, "showRewardedVideo"),
                AdsHelper.isChildDirected(this),
                this)

        presenter = ActionsPresenter()
        // Attaches this activity as the ActionsView. initUi, showActions, showLoading, hideLoading
        // and showError are the view side of that link.
        presenter.attachView(this)

        if (AdsHelper.showInterstitial(this, "showRewardedVideo")) {
            videoAdManager.initVideoAd()
        }

        // On first startup the tour points at the list with a click technique. It stays until a
        // locked action is tapped.
        if (FirstStartup.isFirstActionsStartup(this)) {
            isFirstTime = true
            val toolTip = ToolTip()
                    .setTitle(getString(R.string.unlock_actions_tour))
                    .setDescription(getString(R.string.unlock_actions_desc_tour))
                    .setTextColor(Color.WHITE)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setShadow(true)
                    .setGravity(Gravity.CENTER)

            tourGuideHandler = TourGuide.init(this)
                    .with(TourGuide.Technique.CLICK)
                    .setPointer(Pointer())
                    .setToolTip(toolTip)
                    .setOverlay(Overlay())
                    .playOn(binding.actionsContent.actionsRV)
        }
    }

    override fun onResume() {
        super.onResume()
        // The rate dialog is skipped while the tour is showing, so the two never overlap.
        if (!isFirstTime) {
            showRateDialogIfNeeded()
        }
    }

    override fun showError(errorResourceId: Int) {
        SnackbarHelper.showErrorMessage(this, errorResourceId)
    }

    override fun getViewContext(): Context {
        return this
    }

    /**
     * Wires pull-to-refresh and the list, then asks the presenter for the actions. onRefresh
     * triggers the same request again.
     */
    override fun initUi() {
        binding.actionsContent.swipeRefreshLayout.setOnRefreshListener(this)
        binding.actionsContent.swipeRefreshLayout
                .setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark)
        binding.actionsContent.swipeRefreshLayout.setProgressViewOffset(false, 0, 100)

        binding.actionsContent.actionsRV.setHasFixedSize(true)
        binding.actionsContent.actionsRV.layoutManager = LinearLayoutManager(this)

        getActions()
    }

    override fun onRefresh() {
        getActions()
    }

    fun getActions() {
        presenter.getActions()
    }

    /**
     * Builds a new adapter on every call, so a refresh replaces the whole list. Because the
     * adapter exists before any tap, showNextScreen can notify it.
     */
    override fun showActions(actions: List<ActionData>) {
        val rendererBuilder = ActionRendererBuilder(this, this)
        adapter = RVRendererAdapter<ActionData>(rendererBuilder, actions)
        binding.actionsContent.actionsRV.adapter = adapter
    }

    override fun showLoading() {
        binding.actionsContent.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        binding.actionsContent.swipeRefreshLayout.isRefreshing = false
    }

    override fun onActionClicked(actionData: ActionData) {
        // For a locked action, the tour is dismissed on the first tap before anything else
        // happens.
        if (actionData.isLocked(this)) {

            if (isFirstTime) {
                isFirstTime = false
                tourGuideHandler.cleanUp()
            }

            selectedActionData = actionData

            // The unlock interstitial is chosen only while its flag is on and its daily cap is not
            // reached; otherwise the code falls back to the rewarded video, then to a toast.
            if (AdsHelper.showInterstitial(this, "showVideoUnlockInterstitial")
                    && !hasUnlockInterstitialLimitReached()) {
                val constant = AdsHelper.getInterstitialConst(this, "unlockInterstitialConst")
                val unlockAdCounter = unlockInterstitialAdCounter
                adType = REWARDED_INTERSTITIAL

                // The counter's default equals the constant, so the very first locked tap shows
                // the ad. For example, with constant 3 the reads go 3, 4, 5, 6, which shows the
                // ad, skips twice, then shows it again.
                if (unlockAdCounter % constant == 0) {
                    incrementUnlockInterstitialAdCounter()
                    binding.actionsContent.blackView.visibility = View.VISIBLE
                    showInterstitial()
                } else {
                    incrementUnlockInterstitialAdCounter()
                    showNextScreen(true)
                }
            } else if (AdsHelper.showInterstitial(this, "showRewardedVideo")
                    && !hasVideoLimitReached()) {
                // The result comes back through showNextScreen. Only a reward unlocks the action
                // and counts toward the video cap.
                adType = REWARDED_VIDEO
                videoAdManager.showVideoAd()
            } else {
                Toast.makeText(this, R.string.locked_video_clicked, Toast.LENGTH_SHORT).show()
            }
        } else {
            selectedActionData = actionData
            // An unlocked action uses the same modulo scheme with its own counter. Its default
            // also equals its constant, so the first tap shows the interstitial.
            if (AdsHelper.showInterstitial(this, "showActionsInterstitial")
                    && adCounter % AdsHelper.getInterstitialConst(this, "actionsInterstitialConst") == 0) {
                // INTERSTITIAL unlocks nothing in showNextScreen; it only marks that an ad stands
                // between the tap and returning the result.
                adType = INTERSTITIAL
                binding.actionsContent.blackView.visibility = View.VISIBLE
                showInterstitial()
            } else {
                showNextScreen(true)
            }
            // The counter goes up on every unlocked tap, whether or not an ad was shown.
            incrementAdCounter()
        }
    }

    /**
     * With no stored timestamp the elapsed time counts from 0, so the 24-hour window has passed
     * and the answer is false. Inside the window it compares the stored count with
     * rewardedVideoDailyCount. For example, with a limit of 3, a fourth video within 24 hours of
     * the first is refused.
     */
    private fun hasVideoLimitReached(): Boolean {
        val currentTime = System.currentTimeMillis()
        val prefs = getSharedPreferences("UNLOCK_VIDEOS_PREFERENCES", Context.MODE_PRIVATE)
        val lastRewardedActionsShowed = prefs.getLong("rewarded_timestamp_key", 0)
        var dailyLimitCount = prefs.getInt("rewarded_daily_count_key", 0)

        if (currentTime - lastRewardedActionsShowed >= TimeUnit.DAYS.toMillis(1)) {
            return false
        } else {
            return dailyLimitCount >= AdsHelper.getInterstitialConst(this, "rewardedVideoDailyCount")
        }
    }

    /**
     * A window opens at the first reward after 24 hours have passed since the last window start,
     * and the count restarts at 1. Later rewards inside the window only add to the count and do
     * not move its start.
     */
    private fun updateVideoLimit() {
        val currentTime = System.currentTimeMillis()
        val prefs = getSharedPreferences("UNLOCK_VIDEOS_PREFERENCES", Context.MODE_PRIVATE)
        val lastRewardedActionsShowed = prefs.getLong("rewarded_timestamp_key", 0)
        var dailyLimitCount = prefs.getInt("rewarded_daily_count_key", 0)
        val editor = prefs.edit()

        if (currentTime - lastRewardedActionsShowed >= TimeUnit.DAYS.toMillis(1)) {
            editor.putLong("rewarded_timestamp_key", currentTime)
            editor.putInt("rewarded_daily_count_key", 1)
        } else {
            editor.putInt("rewarded_daily_count_key", dailyLimitCount + 1)
        }

        editor.apply()
    }

    /**
     * Uses the same fixed-window rule as hasVideoLimitReached, but with separate keys. The two
     * caps therefore run on independent windows inside the same preferences file.
     */
    private fun hasUnlockInterstitialLimitReached(): Boolean {
        val currentTime = System.currentTimeMillis()
        val prefs = getSharedPreferences("UNLOCK_VIDEOS_PREFERENCES", Context.MODE_PRIVATE)
        val lastUnlockInterstitialActionsShowed = prefs.getLong("unlock_interstitial_timestamp_key", 0)
        var unlockInterstitialCount = prefs.getInt("unlock_interstitial_count_key", 0)

        if (currentTime - lastUnlockInterstitialActionsShowed >= TimeUnit.DAYS.toMillis(1)) {
            return false
        } else {
            return unlockInterstitialCount >= AdsHelper.getInterstitialConst(this, "unlockInterstitialDailyCount")
        }
    }

    /**
     * Opens or extends the unlock-interstitial window the same way updateVideoLimit does for
     * videos.
     */
    private fun updateUnlockInterstitialLimit() {
        val currentTime = System.currentTimeMillis()
        val prefs = getSharedPreferences("UNLOCK_VIDEOS_PREFERENCES", Context.MODE_PRIVATE)
        val lastUnlockInterstitialActionsShowed = prefs.getLong("unlock_interstitial_timestamp_key", 0)
        var unlockInterstitialCount = prefs.getInt("unlock_interstitial_count_key", 0)
        val editor = prefs.edit()

        if (currentTime - lastUnlockInterstitialActionsShowed >= TimeUnit.DAYS.toMillis(1)) {
            editor.putLong("unlock_interstitial_timestamp_key", currentTime)
            editor.putInt("unlock_interstitial_count_key", 1)
        } else {
            editor.putInt("unlock_interstitial_count_key", unlockInterstitialCount + 1)
        }

        editor.apply()
    }

    /**
     * With a reward, a pending unlock ad counts toward its cap, marks the action unlocked and
     * refreshes the list. With INTERSTITIAL or 0 none of that happens, and the action is returned
     * straight away.
     */
    override fun showNextScreen(rewardEarned: Boolean) {
        if (rewardEarned) {
            if (adType == REWARDED_INTERSTITIAL) {
                adType = 0
                updateUnlockInterstitialLimit()

                Toast.makeText(this,
                        getString(R.string.command_unlocked, getString(selectedActionData.nameResourceId)),
                        Toast.LENGTH_LONG).show()

                selectedActionData.setUnlocked(this)
                adapter.notifyDataSetChanged()
            }
            if (adType == REWARDED_VIDEO) {
                adType = 0
                updateVideoLimit()

                Toast.makeText(this,
                        getString(R.string.command_unlocked, getString(selectedActionData.nameResourceId)),
                        Toast.LENGTH_LONG).show()

                selectedActionData.setUnlocked(this)
                adapter.notifyDataSetChanged()
            }
            // Returns the selected action to the caller with RESULT_OK and closes this screen.
            var intent = Intent()
            intent.putExtra(ACTION_DATA_KEY, selectedActionData)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            // With no reward the action stays locked and the screen stays open. Hiding blackView
            // clears the cover that was raised before the interstitial.
            adType = 0
            Toast.makeText(this, getString(R.string.reward_not_earned), Toast.LENGTH_LONG).show()
            binding.actionsContent.blackView.visibility = View.GONE
        }
    }

    /**
     * When nothing is stored yet this returns the constant itself, which makes the first modulo
     * check succeed.
     */
    private val adCounter: Int
        get() {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            return prefs.getInt(ACTION_INTERSTITIAL_COUNTER_KEY, AdsHelper
                    .getInterstitialConst(this, "actionsInterstitialConst"))
        }

    private fun incrementAdCounter() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = prefs.edit()
        // Reads the current value through adCounter, so the first increment stores the constant
        // plus 1.
        editor.putInt(ACTION_INTERSTITIAL_COUNTER_KEY, adCounter + 1).apply()
    }

    /**
     * Uses the same default-to-constant rule as adCounter, but with the unlock constant and key.
     */
    private val unlockInterstitialAdCounter: Int
        get() {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            return prefs.getInt(ACTION_UNLOCK_INTERSTITIAL_COUNTER_KEY, AdsHelper
                    .getInterstitialConst(this, "unlockInterstitialConst"))
        }

    private fun incrementUnlockInterstitialAdCounter() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // Also reads through the getter, so the first stored value is unlockInterstitialConst plus
        // 1.
        prefs.edit().putInt(ACTION_UNLOCK_INTERSTITIAL_COUNTER_KEY, unlockInterstitialAdCounter + 1).apply()
    }

    override fun getScreenName(): String {
        return "ActionsScreen"
    }

    override fun hasBackToolbarButton(): Boolean {
        return true
    }
}
