/*
 * Checks PongView's game logic through its exposed fields. A real PongActivity lays the view out.
 * Each test places the ball and paddles and then calls step() for one tick, while touch moves the
 * player's paddle to the touch's x.
 */
package com.selmelor.virtualgirl.games.pong

import android.os.Looper
import android.view.MotionEvent
import com.selmelor.virtualgirl.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PongViewTest {
    /**
     * JUnit makes a new instance per test, so every test gets its own laid-out activity.
     */
    private val pong = Robolectric.buildActivity(PongActivity::class.java).setup().get()
            .findViewById<PongView>(R.id.pong)

    /**
     * The touch is a move event at y 0; only its x reaches the paddle.
     */
    private fun touch(x: Float) =
            pong.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 0f, 0))

    @Test
    fun ballMovesWhileTheGameShows() {
        assertTrue(pong.width > 0 && pong.height > 0)
        val y = pong.ballY
        // Advancing the paused looper's clock by 200 ms runs the view's pending frames, so the
        // ball moves on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertNotEquals(y, pong.ballY)
    }

    @Test
    fun ballBouncesOffWallsAndPaddles() {
        // The ball touches the right wall while moving right, and one step turns dx negative.
        pong.ballX = pong.width - pong.ballRadius
        pong.ballDx = pong.speed
        pong.step()
        assertTrue(pong.ballDx < 0)

        touch(pong.width / 3f)
        assertEquals(pong.width / 3f, pong.playerX, 0.01f)
        pong.ballX = pong.playerX
        // The ball rests on the top of the player's paddle while moving down, and the step sends
        // it up.
        pong.ballY = pong.playerTop - pong.ballRadius
        pong.ballDy = pong.speed
        pong.step()
        assertTrue(pong.ballDy < 0)

        pong.computerX = pong.ballX
        // The ball sits just below the computer's paddle, still moving up from the last bounce,
        // and the step sends it down.
        pong.ballY = pong.computerTop + pong.paddleHeight + pong.ballRadius
        pong.step()
        assertTrue(pong.ballDy > 0)
    }

    @Test
    fun missedBallScoresForTheOtherSideAndIsServedAgain() {
        touch(0f)
        pong.computerX = 0f
        // The ball is past the bottom edge with the player's paddle at 0, so the player misses.
        pong.ballX = pong.width * 0.9f
        pong.ballY = pong.height - 1f
        pong.ballDy = pong.speed
        pong.step()
        // In the same step the computer paddle moved from 0 toward the ball by 0.6 times speed.
        // For example, speed 10 puts it at 6.
        assertEquals(0.6f * pong.speed, pong.computerX, 0.01f)
        assertEquals(1, pong.computerScore)
        // The point re-serves the ball at mid-height.
        assertEquals(pong.height / 2f, pong.ballY, 0.01f)

        pong.ballX = pong.width * 0.9f
        pong.ballY = 1f
        pong.ballDy = -pong.speed
        // The ball is past the top edge while moving up, so the player scores. The serve after the
        // point leaves dy negative.
        pong.step()
        assertEquals(1, pong.playerScore)
        assertTrue(pong.ballDy < 0)
    }
}
