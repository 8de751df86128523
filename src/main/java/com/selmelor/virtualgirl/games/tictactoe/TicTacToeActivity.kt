/*
 * Sets the board layout and its toolbar, and loads the raw idle clip into the video view for
 * looping playback.
 */
package com.selmelor.virtualgirl.games.tictactoe

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selmelor.virtualgirl.R
import com.selmelor.virtualgirl.databinding.ActivityTictactoeBinding

/** The board, with the girl's idle video looping below it. */
class TicTacToeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTictactoeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTictactoeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Looping can only be set once the player is prepared, so it is done in the prepared
        // listener.
        binding.videoView.setOnPreparedListener { it.isLooping = true }
        binding.videoView.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.idle}"))
    }

    override fun onResume() {
        super.onResume()
        // Starting here rather than in onCreate makes the video play again each time the screen
        // returns.
        binding.videoView.start()
    }
}
