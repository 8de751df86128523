// Stand-in for AdMob's NativeAdView (ad service, not served): the frame around an ad, inflated from
// XML as the root of ad_unified.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
