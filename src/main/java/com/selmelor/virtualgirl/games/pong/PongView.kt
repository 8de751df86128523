package com.selmelor.virtualgirl.games.pong

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.selmelor.virtualgirl.R
import kotlin.math.abs

/**
 * A pong drawn by the view itself. The player's paddle, at the bottom, follows the touch; the
 * phone's paddle, at the top, follows the ball at a bounded speed. A ball that passes a paddle
 * scores a point for the other side and is served again. Sizes and speeds follow the view's size;
 * [step] plays one tick, posted every [TICK_MS] while the view is attached.
 */
class PongView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    companion object {
        const val TICK_MS = 16L
    }

    var ballX = 0f
    var ballY = 0f
    var ballDx = 0f
    var ballDy = 0f
    /** The paddles' centres. */
    var playerX = 0f
    var computerX = 0f
    var playerScore = 0
    var computerScore = 0

    val paddleWidth get() = width / 4f
    val paddleHeight get() = height / 40f
    val ballRadius get() = width / 40f
    /** The ball's speed down or up, per tick; the phone's paddle moves at most 0.6 of it. */
    val speed get() = height / 100f
    /** The paddles' top edges. */
    val computerTop get() = paddleHeight
    val playerTop get() = height - 2 * paddleHeight

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val playerColor = ContextCompat.getColor(context, R.color.pongPlayer)
    private val computerColor = ContextCompat.getColor(context, R.color.pongComputer)
    private val backgroundColor = ContextCompat.getColor(context, R.color.pongBackground)

    private val tick = object : Runnable {
        override fun run() {
            step()
            invalidate()
            postDelayed(this, TICK_MS)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post(tick)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        playerX = w / 2f
        computerX = w / 2f
        serve(1)
    }

    /** The ball starts in the middle, heading down to the player (1) or up to the phone (-1). */
    fun serve(direction: Int) {
        ballX = width / 2f
        ballY = height / 2f
        ballDx = speed / 2
        ballDy = speed * direction
    }

    fun step() {
        if (width == 0 || height == 0) return
        ballX += ballDx
        ballY += ballDy
        if (ballX < ballRadius || ballX > width - ballRadius) {
            ballDx = -ballDx
            ballX = ballX.coerceIn(ballRadius, width - ballRadius)
        }
        computerX += (ballX - computerX).coerceIn(-0.6f * speed, 0.6f * speed)
        if (ballDy > 0 && hits(playerX, playerTop)) bounce(playerX, -1)
        if (ballDy < 0 && hits(computerX, computerTop)) bounce(computerX, 1)
        if (ballY > height) {
            computerScore++
            serve(1)
        } else if (ballY < 0) {
            playerScore++
            serve(-1)
        }
    }

    private fun hits(paddleX: Float, paddleTop: Float) =
            ballY + ballRadius >= paddleTop && ballY - ballRadius <= paddleTop + paddleHeight &&
                    abs(ballX - paddleX) <= paddleWidth / 2 + ballRadius

    /** Sends the ball back, the more sideways the farther from the paddle's centre it hit. */
    private fun bounce(paddleX: Float, direction: Int) {
        ballDy = abs(ballDy) * direction
        ballDx = (ballX - paddleX) / (paddleWidth / 2) * speed
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        playerX = event.x.coerceIn(paddleWidth / 2, width - paddleWidth / 2)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(backgroundColor)
        paint.textSize = height / 10f
        paint.color = computerColor
        canvas.drawRect(computerX - paddleWidth / 2, computerTop,
                computerX + paddleWidth / 2, computerTop + paddleHeight, paint)
        canvas.drawText("$computerScore", width / 2f, height / 2f - paint.textSize, paint)
        paint.color = playerColor
        canvas.drawRect(playerX - paddleWidth / 2, playerTop,
                playerX + paddleWidth / 2, playerTop + paddleHeight, paint)
        canvas.drawText("$playerScore", width / 2f, height / 2f + 2 * paint.textSize, paint)
        paint.color = Color.WHITE
        canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
        canvas.drawCircle(ballX, ballY, ballRadius, paint)
    }
}
