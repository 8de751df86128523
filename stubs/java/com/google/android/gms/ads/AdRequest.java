// Stand-in for AdMob's AdRequest (ad service, not served): a plain request; the loads decide by
// their ad unit id alone.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
