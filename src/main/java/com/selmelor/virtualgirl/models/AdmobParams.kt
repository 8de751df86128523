/*
 * Holds one immutable set of ad settings: on/off flags for each placement, integer counts and
 * constants, and string identifiers for the app and each ad unit.
 */
package com.selmelor.virtualgirl.models

/**
 * As a data class, equals, hashCode, toString and copy cover all eighteen constructor properties,
 * so changing one setting means copying with that one argument.
 */
data class AdmobParams(
    val adsNetwork: Int,
    val showAds: Boolean,
    val showSplashInterstitial: Boolean,
    val showRewardedVideo: Boolean,
    val rewardedVideoDailyCount: Int,
    val showVideoUnlockInterstitial: Boolean,
    val unlockInterstitialDailyCount: Int,
    val unlockInterstitialConst: Int,
    val showPlayGameInterstitial: Boolean,
    val showActionsInterstitial: Boolean,
    val actionsInterstitialConst: Int,
    val appId: String,
    val rewardedVideoId: String,
    val actionsBannerId: String,
    val actionSelectedInterstitialId: String,
    val gamesBannerId: String,
    val playGameInterstitialId: String,
    val splashInterstitialId: String
)
