/*
 * Loads and shows one AdMob rewarded interstitial and passes its events to the callback.
 * initRewardedInterstitial starts a load that carries the child-directed tag. A successful load
 * keeps the ad and reports it as loaded, and a failed load reports the failure.
 * showRewardedInterstitial shows the kept ad once and then clears it, so every show needs a new
 * init first.
 */
package com.cyletec.framework.ads.rewardedinterstitial

import android.app.Activity
import android.util.Log
import com.cyletec.framework.ads.admobRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/** AdMob's rewarded interstitial for one ad unit. */
class AdmobRewardedInterstitial(
    private val activity: Activity,
    private val unitId: String,
    private val callback: RewardedInterstitialCallback
) : RewardedInterstitialInterface {
    /**
     * Null until a load succeeds, and null again after each show; a show while it is null does
     * nothing and reports nothing.
     */
    private var ad: RewardedInterstitialAd? = null

    override fun initRewardedInterstitial(childDirected: Boolean) {
        RewardedInterstitialAd.load(activity, unitId, admobRequest(childDirected),
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(loadedAd: RewardedInterstitialAd) {
                    // Attached before the ad is stored, so the show that follows reports the close
                    // when the ad is dismissed.
                    loadedAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            callback.onRewardedInterstitialClosed()
                        }
                    })
                    ad = loadedAd
                    callback.onRewardedInterstitialAdLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("RewardedInterstitial", "AdMob failed to load: ${error.message}")
                    callback.onRewardedInterstitialAdFailedToLoad()
                }
            })
    }

    override fun showRewardedInterstitial() {
        // An ad is shown once; the next show needs a new load.
        ad?.show(activity) { callback.onRewardedInterstitialRewardEarned() }
        ad = null
    }
}
