package com.selmelor.virtualgirl.games.tictactoe

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import butterknife.ButterKnife
import com.selmelor.virtualgirl.R

/**
 * The board: the player marks X on a free tile, the app answers with O (a win if it can make one,
 * else a block, else the first free tile). Three in a row or a full board ends the round, which
 * is told in a toast, and a new round starts with the player.
 */
class TicTacToeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object {
        const val FREE = 0
        const val PLAYER = 1
        const val APP = 2
        private val LINES = listOf(
                listOf(0, 1, 2), listOf(3, 4, 5), listOf(6, 7, 8),
                listOf(0, 3, 6), listOf(1, 4, 7), listOf(2, 5, 8),
                listOf(0, 4, 8), listOf(2, 4, 6))

        /** PLAYER or APP when that side holds three in a row, else FREE. */
        fun winner(board: IntArray): Int =
                LINES.firstOrNull { (a, b, c) ->
                    board[a] != FREE && board[a] == board[b] && board[b] == board[c]
                }?.let { board[it[0]] } ?: FREE

        fun appMove(board: IntArray): Int =
                winningMove(board, APP) ?: winningMove(board, PLAYER) ?: board.indexOf(FREE)

        private fun winningMove(board: IntArray, side: Int): Int? =
                board.indices.firstOrNull {
                    board[it] == FREE && winner(board.copyOf().also { next -> next[it] = side }) == side
                }
    }

    /** Filled in board order, zero to eight, by TicTacToeView_ViewBinding. */
    @JvmField
    var tiles: List<ImageView>? = null
    val board = IntArray(9)

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)
    }

    fun onTileClicked(tile: ImageView) {
        val index = tiles!!.indexOf(tile)
        if (board[index] != FREE) return
        mark(index, PLAYER)
        if (!endRoundIfOver()) {
            mark(appMove(board), APP)
            endRoundIfOver()
        }
    }

    private fun mark(index: Int, side: Int) {
        board[index] = side
        tiles!![index].setImageResource(if (side == PLAYER) R.drawable.ttt_x else R.drawable.ttt_o)
    }

    private fun endRoundIfOver(): Boolean {
        val result = when {
            winner(board) == PLAYER -> R.string.ttt_player_wins
            winner(board) == APP -> R.string.ttt_app_wins
            FREE !in board -> R.string.ttt_draw
            else -> return false
        }
        Toast.makeText(context, result, Toast.LENGTH_SHORT).show()
        board.fill(FREE)
        tiles!!.forEach { it.setImageDrawable(null) }
        return true
    }
}
