/*
 * Checks TicTacToeView through its tiles and board. A tap marks the player's tile and the app
 * answers at once, with the board holding 1 for the player, 2 for the app and 0 for empty. A
 * finished round toasts its result and clears the board and every tile. The @After idle drains
 * posted work at the end of each test.
 */
package com.selmelor.virtualgirl.games.tictactoe

import android.os.Looper
import com.selmelor.virtualgirl.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TicTacToeViewTest {
    private val activity = Robolectric.buildActivity(TicTacToeActivity::class.java).setup().get()
    private val ttt = activity.findViewById<TicTacToeView>(R.id.ttt_view)

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idling after each tap runs the app's answer before the next tap lands.
     */
    private fun tap(vararg tiles: Int) = tiles.forEach {
        ttt.tiles!![it].performClick()
        idle()
    }

    @Test
    fun tapMarksTheTileAndTheAppAnswersButATakenTileIsRefused() {
        tap(0)
        assertEquals(listOf(1, 2, 0, 0, 0, 0, 0, 0, 0), ttt.board.toList())
        assertEquals(R.drawable.ttt_x, shadowOf(ttt.tiles!![0].drawable).createdFromResId)
        assertEquals(R.drawable.ttt_o, shadowOf(ttt.tiles!![1].drawable).createdFromResId)
        // Both tiles are already taken, so neither tap changes the board.
        tap(0, 1)
        assertEquals(listOf(1, 2, 0, 0, 0, 0, 0, 0, 0), ttt.board.toList())
    }

    @Test
    fun roundsEndOnAWinOrADrawAndANewOneStarts() {
        // Each sequence assumes the app's answers. For example, after 0 and 3 the app must leave
        // the 0-4-8 diagonal open. The board clears after every round, so each sequence starts
        // empty.
        for ((taps, result) in listOf(intArrayOf(0, 3, 4, 8) to R.string.ttt_player_wins,
                intArrayOf(0, 2, 4, 5, 7) to R.string.ttt_draw,
                intArrayOf(0, 8, 2) to R.string.ttt_app_wins)) {
            tap(*taps)
            assertEquals(activity.getString(result), ShadowToast.getTextOfLatestToast())
            assertEquals(List(9) { 0 }, ttt.board.toList())
            assertEquals(List(9) { null }, ttt.tiles!!.map { it.drawable })
        }
        // The app takes its own win before it blocks the player's.
        assertEquals(5, TicTacToeView.appMove(intArrayOf(1, 1, 0, 2, 2, 0, 1, 0, 0)))
    }
}
