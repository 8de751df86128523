/*
 * Shared onCreate for the screens, in a fixed order: inflate and set the content, set up the
 * toolbar, log the screen, then add the banner. The subclass supplies the inflater, banner ids,
 * child flag and screen name through the abstract methods, and these are called while
 * super.onCreate runs. The rate dialog keeps its own preferences, apart from the ad configuration.
 */
package com.cyletec.framework.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.cyletec.framework.ads.AdsHelper
import com.cyletec.framework.ads.admobRequest
import com.cyletec.framework.ads.models.AdParams
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.selmelor.virtualgirl.R
import com.selmelor.virtualgirl.databinding.AdUnifiedBinding
import com.selmelor.virtualgirl.databinding.FacebookAdWrapperBinding

/**
 * Base of the screens: inflates binding and sets it as content, sets the layout's toolbar as
 * action bar, reports the screen to analytics, and when ads are shown puts a banner into the
 * layout's adPlaceholder. The banner comes from the first network of adsNetwork that has banners
 * (AdMob or Audience Network), with the unit id at the same position.
 */
abstract class BannerActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Set in onCreate; subclasses may touch it only after super.onCreate returns, as GamesActivity
     * does.
     */
    lateinit var binding: VB

    abstract fun getBindingInflater(): (LayoutInflater) -> VB
    /**
     * One id per entry of adsNetwork, in the same order; loadBanner takes the id at the chosen
     * network's index.
     */
    abstract fun getBannerUnitId(): Array<String>
    abstract fun getChildDirectedBanner(): Boolean
    abstract fun getScreenName(): String
    open fun hasBackToolbarButton(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because the findViewById calls below search the content set here.
        binding = getBindingInflater()(layoutInflater)
        setContentView(binding.root)
        findViewById<Toolbar>(R.id.toolbar)?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(hasBackToolbarButton())
        val screen = Bundle()
        screen.putString(FirebaseAnalytics.Param.SCREEN_NAME, getScreenName())
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, screen)
        // A layout without adPlaceholder gets no banner even when ads are on.
        if (AdsHelper.showAds(this)) {
            findViewById<FrameLayout>(R.id.adPlaceholder)?.let { loadBanner(it) }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun loadBanner(placeholder: FrameLayout) {
        val networks = AdsHelper.getAdParams(this).adsNetwork
        // If neither AdMob nor Audience Network is listed, indexOfFirst gives -1 and getOrNull(-1)
        // gives null, so no banner is made. For example, adsNetwork [4, 2] with ids ["u", "f"]
        // gives index 1, an Audience Network banner with id "f".
        val index = networks.indexOfFirst { it == AdParams.ADMOB || it == AdParams.AUDIENCE_NETWORK }
        val unitId = getBannerUnitId().getOrNull(index) ?: return
        if (networks[index] == AdParams.ADMOB) {
            val adView = AdView(this)
            adView.setAdSize(AdSize.BANNER)
            adView.setAdUnitId(unitId)
            AdUnifiedBinding.inflate(layoutInflater, placeholder, true).flAdplaceholder.addView(adView)
            adView.loadAd(admobRequest(getChildDirectedBanner()))
        } else {
            // Audience Network takes this flag as a global setting, not per request, so it is set
            // before the view is made and loaded.
            AdSettings.setMixedAudience(getChildDirectedBanner())
            val adView = com.facebook.ads.AdView(this, unitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50)
            FacebookAdWrapperBinding.inflate(layoutInflater, placeholder, true).flAdplaceholder.addView(adView)
            adView.loadAd()
        }
    }

    /**
     * Counts this visit and, from the RATE_DIALOG_VISITS-th visit on, asks the user to rate the
     * app, until the user rates it or declines.
     */
    fun showRateDialogIfNeeded() {
        val prefs = getSharedPreferences(RATE_PREFERENCES_NAME, Context.MODE_PRIVATE)
        if (prefs.getBoolean(RATE_ANSWERED_KEY, false)) return
        // Example with RATE_DIALOG_VISITS 3: the first two calls store 1 and 2 and return, and
        // every call from the third on shows the dialog until one of its buttons is pressed.
        val visits = prefs.getInt(RATE_VISITS_KEY, 0) + 1
        prefs.edit().putInt(RATE_VISITS_KEY, visits).apply()
        if (visits < RATE_DIALOG_VISITS) return
        AlertDialog.Builder(this)
            .setTitle(R.string.rate_dialog_title)
            .setMessage(R.string.rate_dialog_message)
            .setPositiveButton(R.string.rate_dialog_rate) { _, _ ->
                prefs.edit().putBoolean(RATE_ANSWERED_KEY, true).apply()
                // Opens this package's store page through the market URI scheme.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            .setNegativeButton(R.string.rate_dialog_decline) { _, _ ->
                prefs.edit().putBoolean(RATE_ANSWERED_KEY, true).apply()
            }
            .show()
    }

    companion object {
        const val RATE_DIALOG_VISITS = 3
        private const val RATE_PREFERENCES_NAME = "RATE_PREFERENCES"
        private const val RATE_VISITS_KEY = "rate_visits_key"
        private const val RATE_ANSWERED_KEY = "rate_answered_key"
    }
}
