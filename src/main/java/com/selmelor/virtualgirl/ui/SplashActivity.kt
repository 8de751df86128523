package com.selmelor.virtualgirl.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyletec.framework.ads.AdsHelper
import com.cyletec.framework.ads.models.AdParams
import com.selmelor.virtualgirl.ApplicationConfig
import com.selmelor.virtualgirl.databinding.ActivitySplashBinding
import com.selmelor.virtualgirl.net.ApiClientEndpointsService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The launcher: fetches the ad configuration while loadingLayout shows, keeps it for AdsHelper and
 * starts the ad SDKs with it. A failed fetch keeps what was kept before. Either way enterBt then
 * leads to the main screen.
 */
class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.enterBt.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        // Retrofit answers on the main thread only where it detects Android's own VM, so each
        // answer is handed to it here.
        ApiClientEndpointsService.create().getAdmobParams().enqueue(object : Callback<AdParams> {
            override fun onResponse(call: Call<AdParams>, response: Response<AdParams>) {
                runOnUiThread {
                    response.body()?.let {
                        AdsHelper.saveAdParams(this@SplashActivity, it)
                        (application as ApplicationConfig).initialize()
                    }
                    showEnter()
                }
            }

            override fun onFailure(call: Call<AdParams>, t: Throwable) {
                runOnUiThread { showEnter() }
            }
        })
    }

    private fun showEnter() {
        binding.loadingLayout.visibility = View.GONE
        binding.enterBt.visibility = View.VISIBLE
    }
}
