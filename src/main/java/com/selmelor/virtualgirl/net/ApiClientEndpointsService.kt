/*
 * Declares the Retrofit endpoint that fetches the ad-parameters JSON and has Gson turn it into
 * AdParams; create() builds the OkHttp-backed client for it.
 */
package com.selmelor.virtualgirl.net

import com.cyletec.framework.ads.models.AdParams
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface ApiClientEndpointsService {

    @GET("/apps/virtualgirl/android_ads_v2.json")
    fun getAdmobParams(): Call<AdParams>

    companion object {

        // Read on every access, so a virtualgirl.api.url system property set before create()
        // replaces the default base URL.
        val API_URL: String get() = System.getProperty("virtualgirl.api.url", "https://appresources.example")

        fun create(): ApiClientEndpointsService {
            val httpClient = OkHttpClient().newBuilder()

            val retrofit = Retrofit.Builder()
                    .baseUrl(API_URL)
                    .client(httpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

            return retrofit.create(ApiClientEndpointsService::class.java)
        }
    }
}
