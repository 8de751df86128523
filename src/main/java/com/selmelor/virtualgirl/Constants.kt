/*
 * Holds app-wide constants: String keys that name ad settings such as show flags, daily counts and
 * ad unit ids, plus an autopromo app-id key, a dialog count, a cookies web page, banner id keys
 * and a path to the ads JSON configuration. Declaring them as const val in a companion object
 * makes them compile-time constants that are read as Constants.NAME without creating an instance.
 */
package com.selmelor.virtualgirl

class Constants {
    companion object{
        const val SHOW_ACTIONS = "showActionsInterstitial"
        const val SHOW_ACTIONS_CONST = "actionsInterstitialConst"
        const val SHOW_PLAY_GAME = "showPlayGameInterstitial"
        const val SHOW_VIDEO_UNLOCK_INTERSTITIAL = "showVideoUnlockInterstitial"
        const val UNLOCK_INTERSTITIAL_CONST = "unlockInterstitialConst"
        const val UNLOCK_INTERSTITIAL_DAILY_COUNT = "unlockInterstitialDailyCount"
        const val PLAY_GAME_INTERSTITIAL_ID = "playGameInterstitialId"
        const val UNLOCK_ACTION_REWARDED_INTERSTITIAL_ID = "unlockActionRewardedInterstitialId"
        const val SHOW_REWARDED_VIDEO = "showRewardedVideo"
        const val REWARDED_VIDEO_DAILY_COUNT = "rewardedVideoDailyCount"
        const val REWARDED_VIDEO_ID = "rewardedVideoId"
        const val ACTIONS_SELECTED_INTERSTITIAL_ID = "actionSelectedInterstitialId"
        const val SHOW_INTERSTITIALS_SPLASH = "showSplashInterstitial"
        const val SPLASH_INTERSTITIAL_ID = "splashInterstitialId"
        //AutoPromo
        const val APP_ID = "appId"
        /**
         * This is the only Int constant; every other value here is a String key, address or path.
         */
        const val AUTOPROMO_DIALOG_COUNT = 2
        //Web
        const val COOKIES_URL = "https://legal.example/cookies.html"
        //Banners
        const val GAMES_BANNER_ID = "gamesBannerId"
        const val ACTIONS_BANNER_ID = "actionsBannerId"
        //Json
        const val ADMOB_JSON_PATH = "/apps/virtualgirl/android_ads_v2.json"
    }
}
