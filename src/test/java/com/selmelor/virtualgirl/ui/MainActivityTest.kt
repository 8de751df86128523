/*
 * Drives MainActivity under Robolectric through its content binding: the idle video and loading
 * screen, the round trip to ActionsActivity, typed commands with their refusal messages, and the
 * tour that a tap on games clears. Each test gets a fresh activity from the field initialisers.
 * The playing video is read back from the VideoView's shadow as an android.resource URI string.
 */
package com.selmelor.virtualgirl.ui

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.selmelor.virtualgirl.R
import com.selmelor.virtualgirl.databinding.ContentMainBinding
import com.selmelor.virtualgirl.models.ActionData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Binds the content layout by its root id, so the test reaches its views as typed fields.
     */
    private val content = ContentMainBinding.bind(activity.findViewById(R.id.main_content))
    /**
     * This is a getter, not a stored value, so each read returns the URI the VideoView holds at
     * that moment.
     */
    private val video get() = shadowOf(content.videoView).videoURIString

    private fun uri(resourceId: Int) = "android.resource://${activity.packageName}/$resourceId"

    @Test
    fun idleVideoPlaysThenTheActionReturnedFromActions() {
        assertEquals(uri(R.raw.idle), video)
        assertEquals(View.VISIBLE, content.loadingLayout.visibility)
        // Fires the prepared listener the activity registered, acting as the player being ready;
        // the loading layout must hide only after this.
        shadowOf(content.videoView).onPreparedListener.onPrepared(MediaPlayer())
        assertEquals(View.GONE, content.loadingLayout.visibility)

        content.actionsBt.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ActionsActivity::class.java.name, started.intent.component!!.className)
        val action = ActionData.actions[1]
        // Sends the chosen action back as an OK result under ACTION_DATA_KEY, as ActionsActivity
        // returns it; the video must then switch to that action's resource.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                Intent().putExtra(ActionsActivity.ACTION_DATA_KEY, action))
        assertEquals(uri(action.videoResourceId), video)
    }

    @Test
    fun typedCommandPlaysItsActionAndOthersAreRefused() {
        content.commandsBt.performClick()
        assertEquals(View.VISIBLE, content.commandLayout.visibility)
        // Uses the shown name of the first locked action, so refusal is tested with a real command
        // name. The test needs at least one locked action, or first throws.
        val locked = activity.getString(ActionData.actions.first { it.isLocked(activity) }.nameResourceId)
        // Whitespace only, an unknown word and a locked name must each show their own snackbar
        // message and leave the idle video playing.
        for ((command, message) in listOf(" " to R.string.command_empty,
                "fly" to R.string.command_unknown, locked to R.string.command_locked)) {
            content.commandEditText.setText(command)
            content.sendBt.performClick()
            // Runs posted main-looper work so the snackbar exists before its text is read.
            shadowOf(Looper.getMainLooper()).idle()
            val shown = activity.window.decorView
                    .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            assertEquals(activity.getString(message), shown.text.toString())
            assertEquals(uri(R.raw.idle), video)
            // Advances the looper clock by 5 s, longer than a short or long snackbar lasts, so the
            // next case reads its own message.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        }
        val action = ActionData.actions.first { !it.isLocked(activity) }
        // Leading spaces and upper case check that the command is matched after trimming and
        // without regard to case.
        content.commandEditText.setText("  " + activity.getString(action.nameResourceId).uppercase())
        content.sendBt.performClick()
        assertEquals(uri(action.videoResourceId), video)
        content.closeBt.performClick()
        assertEquals(View.GONE, content.commandLayout.visibility)
    }

    @Test
    fun tourShowsOnTheButtonsUntilGamesOpens() {
        val found = ArrayList<View>()
        // Searches the whole window for views showing the tour title. The list is cleared first,
        // so each call reports only the current state.
        val tourShown = {
            found.clear()
            activity.window.decorView.findViewsWithText(found,
                    activity.getString(R.string.tour_title), View.FIND_VIEWS_WITH_TEXT)
            found.isNotEmpty()
        }
        content.tourBt.performClick()
        assertTrue(tourShown())
        // One tap on games must both end the tour and start GamesActivity.
        content.gamesBt.performClick()
        assertFalse(tourShown())
        assertEquals(GamesActivity::class.java.name,
                shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
