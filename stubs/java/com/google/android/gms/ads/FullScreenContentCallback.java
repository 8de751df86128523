// Stand-in for AdMob's FullScreenContentCallback (ad service, not served): told when a full-screen
// ad is closed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
