/*
 * Loads and shows one Unity placement as a rewarded interstitial, turning Unity's load and show
 * listeners into the shared callback. No ad object is kept: the load only reports that the
 * placement is ready, and show asks Unity for the placement again by unitId.
 */
package com.cyletec.framework.ads.rewardedinterstitial

import android.app.Activity
import android.util.Log
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

/** Unity's rewarded ad for one placement. */
class UnityRewardedInterstitial(
    private val activity: Activity,
    private val unitId: String,
    private val callback: RewardedInterstitialCallback
) : RewardedInterstitialInterface {

    /** childDirected is not passed on: Unity takes no such flag with a load. */
    override fun initRewardedInterstitial(childDirected: Boolean) {
        UnityAds.load(unitId, object : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(placementId: String) {
                callback.onRewardedInterstitialAdLoaded()
            }

            override fun onUnityAdsFailedToLoad(placementId: String,
                    error: UnityAds.UnityAdsLoadError, message: String) {
                Log.d("RewardedInterstitial", "Unity failed to load: $error $message")
                callback.onRewardedInterstitialAdFailedToLoad()
            }
        })
    }

    override fun showRewardedInterstitial() {
        UnityAds.show(activity, unitId, object : IUnityAdsShowListener {
            // A failed show reports only a close, with no reward, so the caller still hears that
            // the ad is over.
            override fun onUnityAdsShowFailure(placementId: String,
                    error: UnityAds.UnityAdsShowError, message: String) {
                callback.onRewardedInterstitialClosed()
            }

            override fun onUnityAdsShowComplete(placementId: String,
                    state: UnityAds.UnityAdsShowCompletionState) {
                // The reward is reported only for COMPLETED, and always before the close; any
                // other completion state reports just the close.
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    callback.onRewardedInterstitialRewardEarned()
                }
                callback.onRewardedInterstitialClosed()
            }
        })
    }
}
