package com.cyletec.framework.ads.rewardedinterstitial

/** What a rewarded interstitial reports; the reward, when earned, comes before the close. */
interface RewardedInterstitialCallback {
    fun onRewardedInterstitialAdLoaded()
    fun onRewardedInterstitialAdFailedToLoad()
    fun onRewardedInterstitialRewardEarned()
    fun onRewardedInterstitialClosed()
}
