package com.cyletec.framework.ads

import android.content.Context
import com.cyletec.framework.ads.models.AdParams
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Keeps the fetched ad configuration in SharedPreferences, so it survives restarts, and answers
 * from it by key (the strings of Constants, which are AdParams' field names). Until a
 * configuration is kept: no ads, every flag false, every constant 0, no unit ids.
 */
object AdsHelper {
    private const val PREFERENCES_NAME = "ADS_PREFERENCES"
    private const val AD_PARAMS_KEY = "ad_params_key"
    private val gson = Gson()

    fun saveAdParams(context: Context, adParams: AdParams) {
        preferences(context).edit().putString(AD_PARAMS_KEY, gson.toJson(adParams)).apply()
    }

    fun getAdParams(context: Context): AdParams =
        preferences(context).getString(AD_PARAMS_KEY, null)
            ?.let { gson.fromJson(it, AdParams::class.java) } ?: AdParams()

    fun showAds(context: Context): Boolean = getAdParams(context).showAds

    fun isChildDirected(context: Context): Boolean = getAdParams(context).childDirected

    /** The flag named by key, false whenever ads are off. */
    fun showInterstitial(context: Context, key: String): Boolean =
        showAds(context) && value(context, key)?.asBoolean == true

    fun getInterstitialConst(context: Context, key: String): Int = value(context, key)?.asInt ?: 0

    /** The unit ids named by key, one per network of adsNetwork; firstOnly keeps only the first. */
    fun getAdUnitId(context: Context, key: String, firstOnly: Boolean): Array<String> {
        val ids = value(context, key)?.asJsonArray?.map { it.asString } ?: emptyList()
        return (if (firstOnly) ids.take(1) else ids).toTypedArray()
    }

    private fun value(context: Context, key: String): JsonElement? =
        gson.toJsonTree(getAdParams(context)).asJsonObject.get(key)

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
}
