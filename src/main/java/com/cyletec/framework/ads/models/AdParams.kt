package com.cyletec.framework.ads.models

/**
 * The ad configuration: the Gson model of the android_ads_v2.json answer. Its field names are the
 * keys that AdsHelper reads (the strings of Constants). Each unit-id list holds one id per entry of
 * adsNetwork, in the same order. The default instance shows no ads.
 */
data class AdParams(
    /** Ad networks in the order they are tried: ADMOB, AUDIENCE_NETWORK or UNITY. */
    val adsNetwork: List<Int> = emptyList(),
    val showAds: Boolean = false,
    val childDirected: Boolean = false,
    val showActionsInterstitial: Boolean = false,
    val actionsInterstitialConst: Int = 0,
    val showVideoUnlockInterstitial: Boolean = false,
    val unlockInterstitialConst: Int = 0,
    val unlockInterstitialDailyCount: Int = 0,
    val unlockActionRewardedInterstitialId: List<String> = emptyList(),
    val showRewardedVideo: Boolean = false,
    val rewardedVideoDailyCount: Int = 0,
    val rewardedVideoId: List<String> = emptyList(),
    val actionsBannerId: List<String> = emptyList(),
    val gamesBannerId: List<String> = emptyList()
) {
    companion object {
        const val ADMOB = 1
        const val AUDIENCE_NETWORK = 2
        const val UNITY = 4
    }
}
