/*
 * At startup the Application stores itself in a static field and, when AdsHelper.showAds allows
 * it, sets the request configuration and initializes the Google Mobile Ads and Audience Network
 * SDKs.
 */
package com.selmelor.virtualgirl

import android.app.Application
import android.content.Context
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.cyletec.framework.ads.AdsHelper

class ApplicationConfig : Application() {
    override fun onCreate() {
        super.onCreate()
        initialize()
    }

    fun initialize() {
        application = this
        if(AdsHelper.showAds(this)){
            //TestDevices
            val testDevices = listOf("")
            val requestConfiguration = RequestConfiguration.Builder().setTestDeviceIds(testDevices).build()
            MobileAds.setRequestConfiguration(requestConfiguration)
            // The empty completion callback means nothing waits for initialization to finish.
            MobileAds.initialize(this) {}
            AudienceNetworkAds.initialize(this)
        }

    }

    companion object {
        var application: Application? = null
        val instance: Application?
            get() = application
        /**
         * The !! throws NullPointerException if this is read before initialize has stored the
         * application.
         */
        val applicationContextInstance: Context
            get() = application!!.applicationContext
    }
}
