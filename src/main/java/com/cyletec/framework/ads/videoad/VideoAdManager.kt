package com.cyletec.framework.ads.videoad

import android.app.Activity
import android.content.Context
import android.util.Log
import com.cyletec.framework.ads.AdsHelper
import com.cyletec.framework.ads.admobRequest
import com.cyletec.framework.ads.models.AdParams
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * AdMob's rewarded video, with the unit id at AdMob's position in adsNetwork. showVideoAd shows
 * the loaded video, or loads one and shows it then; the listener hears whether the reward was
 * earned, or false when no video can be had (not activated, AdMob not configured, load failed).
 * context must be the Activity that shows the video.
 */
class VideoAdManager(
    private val context: Context,
    private val unitIds: Array<String>,
    private val isActivated: Boolean,
    private val childDirected: Boolean,
    private val listener: VideoAdManagerListener
) {
    private var rewardedAd: RewardedAd? = null
    private var loading = false
    private var showWhenLoaded = false

    fun initVideoAd() {
        val unitId = unitIds.getOrNull(AdsHelper.getAdParams(context).adsNetwork.indexOf(AdParams.ADMOB))
        if (!isActivated || unitId == null) return onNoVideo()
        loading = true
        RewardedAd.load(context, unitId, admobRequest(childDirected), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                loading = false
                rewardedAd = ad
                if (showWhenLoaded) showVideoAd()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.d("VideoAdManager", "Rewarded video failed to load: ${error.message}")
                loading = false
                onNoVideo()
            }
        })
    }

    fun showVideoAd() {
        val ad = rewardedAd
        if (ad == null) {
            showWhenLoaded = true
            if (!loading) initVideoAd()
            return
        }
        showWhenLoaded = false
        rewardedAd = null
        var rewardEarned = false
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                listener.showNextScreen(rewardEarned)
            }
        })
        ad.show(context as Activity) { rewardEarned = true }
    }

    private fun onNoVideo() {
        if (showWhenLoaded) {
            showWhenLoaded = false
            listener.showNextScreen(false)
        }
    }
}
