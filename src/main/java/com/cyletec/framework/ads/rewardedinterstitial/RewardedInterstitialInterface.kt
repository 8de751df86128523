package com.cyletec.framework.ads.rewardedinterstitial

/** One network's rewarded interstitial: load it, then show it once it has loaded. */
interface RewardedInterstitialInterface {
    fun initRewardedInterstitial(childDirected: Boolean)
    fun showRewardedInterstitial()
}
