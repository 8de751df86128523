// Stand-in for AdMob's OnInitializationCompleteListener (ad service, not served); the status that
// AdMob passes along is left out, as no caller reads it.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
