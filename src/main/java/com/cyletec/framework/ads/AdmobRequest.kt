package com.cyletec.framework.ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

/**
 * An AdMob ad request. AdMob takes the child-directed tag from its request configuration, so it
 * is set there first, keeping the rest of that configuration.
 */
internal fun admobRequest(childDirected: Boolean): AdRequest {
    val tag = if (childDirected) RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
        else RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
    MobileAds.setRequestConfiguration(
        MobileAds.getRequestConfiguration().toBuilder().setTagForChildDirectedTreatment(tag).build())
    return AdRequest.Builder().build()
}
