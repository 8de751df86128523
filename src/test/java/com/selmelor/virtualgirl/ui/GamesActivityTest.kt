/*
 * Checks under Robolectric that tapping each game's layout in GamesActivity starts that game's
 * activity.
 */
package com.selmelor.virtualgirl.ui

import android.view.View
import com.selmelor.virtualgirl.R
import com.selmelor.virtualgirl.games.pong.PongActivity
import com.selmelor.virtualgirl.games.tictactoe.TicTacToeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GamesActivityTest {

    @Test
    fun eachLayoutOpensItsGame() {
        val activity = Robolectric.buildActivity(GamesActivity::class.java).setup().get()
        for ((layout, game) in listOf(R.id.pongLayout to PongActivity::class.java,
                R.id.ticTacToeLayout to TicTacToeActivity::class.java)) {
            activity.findViewById<View>(layout).performClick()
            // nextStartedActivity pops the oldest start the shadow recorded, so each pass reads
            // the start caused by its own click. If the click started nothing, it gives null and
            // the !! fails the test.
            assertEquals(game.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
