package com.selmelor.virtualgirl.games.tictactoe

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A tic-tac-toe tile: an image view kept square, as wide as its share of the row, with its
 * foreground (the layout's touch ripple) drawn over the mark.
 */
class ForegroundImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
