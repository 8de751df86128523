// Stand-in for AdMob's OnUserEarnedRewardListener (ad service, not served); the reward item that
// AdMob passes along is left out, as no caller reads it.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
