/*
 * The games menu screen, built on BannerActivity: it supplies the games banner ids, the
 * child-directed flag and a screen name for analytics, and opens pong or tic-tac-toe when tapped.
 */
package com.selmelor.virtualgirl.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.cyletec.framework.ads.AdsHelper
import com.cyletec.framework.ui.BannerActivity
import com.selmelor.virtualgirl.Constants
import com.selmelor.virtualgirl.databinding.ActivityGamesBinding
import com.selmelor.virtualgirl.games.pong.PongActivity
import com.selmelor.virtualgirl.games.tictactoe.TicTacToeActivity

class GamesActivity : BannerActivity<ActivityGamesBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityGamesBinding =
            { ActivityGamesBinding.inflate(it) }

    /**
     * false returns every id, one per network, so BannerActivity can pick the one at the chosen
     * network's position.
     */
    override fun getBannerUnitId(): Array<String> {
        return AdsHelper.getAdUnitId(this, Constants.GAMES_BANNER_ID, false)
    }

    override fun getChildDirectedBanner(): Boolean {
        return AdsHelper.isChildDirected(this)
    }

    override fun getScreenName(): String {
        return "GamesScreen"
    }

    override fun hasBackToolbarButton(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listeners are set only after super.onCreate, which fills binding.
        super.onCreate(savedInstanceState)
        binding.gamesContent.pongLayout.setOnClickListener {
            startActivity(Intent(this, PongActivity::class.java))
        }
        binding.gamesContent.ticTacToeLayout.setOnClickListener {
            startActivity(Intent(this, TicTacToeActivity::class.java))
        }
    }
}
