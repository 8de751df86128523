/*
 * Sets the pong layout as the screen's content and its toolbar as the action bar; this screen has
 * no banner and no analytics, since it does not extend BannerActivity.
 */
package com.selmelor.virtualgirl.games.pong

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selmelor.virtualgirl.databinding.ActivityPongBinding

class PongActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPongBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
    }
}
