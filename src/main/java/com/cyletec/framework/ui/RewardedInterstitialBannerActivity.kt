/*
 * Loads a rewarded interstitial ad by trying the configured ad networks in order, then shows it
 * and moves the user to the next screen. onCreate starts loading when ads are activated.
 * getNextAdNetworkInterstitial builds the network adapter for the current index, and the load
 * callbacks either reset index on success or advance it on failure until the list runs out.
 * showInterstitial shows a loaded ad, waits behind a progress dialog with
 * showInterstitialWhenLoaded set, or calls showNextScreen when loading ended without an ad.
 * Closing the ad starts a reload and reports whether a reward was earned.
 */
package com.cyletec.framework.ui

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyletec.framework.ads.AdsHelper
import com.cyletec.framework.ads.models.AdParams
import com.cyletec.framework.ads.rewardedinterstitial.AdmobRewardedInterstitial
import com.cyletec.framework.ads.rewardedinterstitial.RewardedInterstitialCallback
import com.cyletec.framework.ads.rewardedinterstitial.RewardedInterstitialInterface
import com.cyletec.framework.ads.rewardedinterstitial.UnityRewardedInterstitial
import com.selmelor.virtualgirl.R

abstract class RewardedInterstitialBannerActivity<VB : ViewBinding> : BannerActivity<VB>(), RewardedInterstitialCallback {
    /**
     * Assigned only by getNextAdNetworkInterstitial; once set, initInterstitial reloads through
     * this object instead of choosing a network again.
     */
    private lateinit var rewardedInterstitial: RewardedInterstitialInterface
    private var dialog: ProgressDialog? = null
    /**
     * One position read from both adsNetwork and interstitialUnitId, so entry i of each list
     * belongs to the same network.
     */
    private var index = 0
    /**
     * Set by the reward callback, then read and cleared when the ad closes.
     */
    private var rewardEarned = false

    /**
     * Set when a show is requested before an ad is ready; the load callbacks check it to show the
     * ad or to advance once loading ends.
     */
    protected var showInterstitialWhenLoaded = false
    protected var isInterstitialAdLoaded = false

    /**
     * True after a load chain ends, by success or by every network failing, so showInterstitial
     * can tell "still loading" from "nothing left to try".
     */
    private var allAdLoadingFinished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(isInterstitialActivated)
            initInterstitial()
    }

    protected fun initInterstitial() {
        isInterstitialAdLoaded = false
        allAdLoadingFinished = false
        // Later calls skip network selection and reload through the object created last, without
        // returning to adsNetwork[index].
        if(!::rewardedInterstitial.isInitialized) {
            getNextAdNetworkInterstitial()
        } else {
            rewardedInterstitial.initRewardedInterstitial(childDirectedInterstitial)
        }
    }

    protected fun showInterstitial() {
        Log.d("RewardedInterstitial", "showInterstitial")
        showInterstitialWhenLoaded = false
        if(isInterstitialActivated) {
            Log.d("RewardedInterstitial", "showInterstitial --> Activated")
            if(isInterstitialAdLoaded) {
                Log.d("RewardedInterstitial", "showInterstitial --> Loaded")
                rewardedInterstitial.showRewardedInterstitial()
                // A loaded ad is shown once; the next show waits for the reload that
                // onRewardedInterstitialClosed starts.
                isInterstitialAdLoaded = false
            } else {
                Log.d("RewardedInterstitial", "showInterstitial --> NOT Loaded")
                if(allAdLoadingFinished) {
                    Log.d("RewardedInterstitial",
                        "showInterstitial --> allAdLoadingFinished BUT NO ADS -> Show Next Screen")
                    allAdLoadingFinished = false
                    // No ad is available, so the user advances as if rewarded, and a fresh load
                    // chain starts for the next request.
                    showNextScreen(true)
                    initInterstitial()
                } else {
                    Log.d("RewardedInterstitial", "showInterstitial --> loading more network ads index = $index")
                    showInterstitialLoading()
                    // With this flag set, the next load callback either shows the ad or calls
                    // showNextScreen.
                    showInterstitialWhenLoaded = true
                }
            }
        } else {
            Log.d("RewardedInterstitial", "showInterstitial --> interstitial NOT activated -> Show Next Screen")
            showNextScreen(true)
        }
    }

    fun showInterstitialLoading() {
        dialog = ProgressDialog.show(this, "",
            this.getString(R.string.loading_splash), true)
    }

    fun hideInterstitialLoading() {
        // The dialog is dismissed only while the activity is still alive; the reference is kept
        // afterwards.
        if(!isDestroyed && !isFinishing && dialog != null) dialog!!.dismiss()
    }

    private fun getNextAdNetworkInterstitial() {
        // For example, with adsNetwork [ADMOB, UNITY] and index 1, a Unity adapter is built with
        // interstitialUnitId[1].
        val currentNetwork: Int = AdsHelper.getAdParams(this).adsNetwork[index]
        Log.d("RewardedInterstitial", "Loading currentNetwork = $currentNetwork")
        // An unknown network code counts as a failed load, which moves on to the next entry.
        when (currentNetwork) {
            AdParams.ADMOB -> {
                Log.d("RewardedInterstitial", "Loading AdmobRewardedInterstitial")
                rewardedInterstitial = AdmobRewardedInterstitial(this, interstitialUnitId[index], this)
            }
            AdParams.UNITY -> {
                Log.d("RewardedInterstitial", "Loading UnityRewardedInterstitial")
                rewardedInterstitial = UnityRewardedInterstitial(this, interstitialUnitId[index], this)
            }
            else -> return onRewardedInterstitialAdFailedToLoad()
        }
        rewardedInterstitial.initRewardedInterstitial(childDirectedInterstitial)
    }

    abstract fun showNextScreen(rewardEarned: Boolean)

    companion object {
        // Every load outcome is logged under this event name with a "load" parameter.
        const val INTERSTITIAL_LOAD_EVENT = "interstitial_load"
    }

    override fun onRewardedInterstitialClosed() {
        Log.d("RewardedInterstitial", "onRewardedInterstitialClosed --> ")
        // Reloading first lets the next ad load while the next screen runs; rewardEarned is read
        // before it is reset.
        initInterstitial()
        showNextScreen(rewardEarned)
        rewardEarned = false
    }

    override fun onRewardedInterstitialRewardEarned() {
        Log.d("RewardedInterstitial", "onRewardedInterstitialRewardEarned --> show next screen")
        rewardEarned = true
    }

    override fun onRewardedInterstitialAdLoaded() {
        Log.d("Interstitial", "onInterstitialAdLoaded")
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val firebaseAnalyticsBundle = Bundle()
        firebaseAnalyticsBundle.putString("load", "success")
        firebaseAnalytics.logEvent(INTERSTITIAL_LOAD_EVENT, firebaseAnalyticsBundle)

        // Resetting to 0 makes a later failure chain start again from the first network.
        index = 0
        hideInterstitialLoading()
        isInterstitialAdLoaded = true
        allAdLoadingFinished = true
        if(showInterstitialWhenLoaded) {
            Log.d("Interstitial", "onInterstitialAdLoaded --> showInterstitialWhenLoaded")
            showInterstitialWhenLoaded = false
            rewardedInterstitial.showRewardedInterstitial()
        }
    }

    override fun onRewardedInterstitialAdFailedToLoad() {
        Log.d("RewardedInterstitial", "Error loading interstitial in network = $index")
        // For example, with two networks, a failure at index 0 gives 1 and loads the next network,
        // while a failure at index 1 gives 2, which is not less than the size of 2, so loading
        // stops.
        index++
        if(AdsHelper.getAdParams(this).adsNetwork.size > index) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val firebaseAnalyticsBundle = Bundle()
            firebaseAnalyticsBundle.putString("load", "error - load next network")
            firebaseAnalytics.logEvent(INTERSTITIAL_LOAD_EVENT, firebaseAnalyticsBundle)
            Log.d("RewardedInterstitial", "onInterstitialAdFailedToLoad --> Load next network ad")
            getNextAdNetworkInterstitial()
        } else {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val firebaseAnalyticsBundle = Bundle()
            firebaseAnalyticsBundle.putString("load", "error")
            firebaseAnalytics.logEvent(INTERSTITIAL_LOAD_EVENT, firebaseAnalyticsBundle)
            hideInterstitialLoading()
            index = 0
            Log.d("RewardedInterstitial", "onInterstitialAdFailedToLoad --> No more networks")
            // With no ad loaded, this flag makes the next showInterstitial call advance
            // immediately.
            allAdLoadingFinished = true
            if(showInterstitialWhenLoaded) {
                Log.d("RewardedInterstitial",
                    "onInterstitialAdFailedToLoad --> showInterstitialWhenLoaded -> Show Next Screen")
                showInterstitialWhenLoaded = false
                // The waiting caller advances with true, as showInterstitial does when it finds
                // loading already finished without an ad.
                showNextScreen(true)
            }
        }
    }

    protected abstract val isInterstitialActivated: Boolean
    protected abstract val childDirectedInterstitial: Boolean
    /**
     * It needs an entry for every adsNetwork index that loading can reach.
     */
    protected abstract val interstitialUnitId: Array<String>
}
