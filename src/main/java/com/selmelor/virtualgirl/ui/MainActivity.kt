/*
 * Plays the girl's videos on the main screen. playVideo records the clip in videoResourceId and
 * shows the loading layout. The prepared listener hides that layout and loops only the idle clip,
 * and the completion listener goes back to idle after a one-shot action. Actions arrive as an
 * ActionsActivity result or as a typed command matched by name. The tour tooltip over the buttons
 * is toggled by tourBt and cleared by the other buttons.
 */
package com.selmelor.virtualgirl.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.cyletec.framework.utils.SnackbarHelper
import com.selmelor.virtualgirl.R
import com.selmelor.virtualgirl.databinding.ActivityMainBinding
import com.selmelor.virtualgirl.models.ActionData
import tourguide.tourguide.Overlay
import tourguide.tourguide.Pointer
import tourguide.tourguide.ToolTip
import tourguide.tourguide.TourGuide

/**
 * The girl's screen: her idle video loops until an action, picked in ActionsActivity or typed as
 * a command, plays once; then she is idle again.
 */
class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * Request code for ActionsActivity; onActivityResult plays an action only under this code
         * with RESULT_OK.
         */
        const val ACTIONS_REQUEST = 1
    }

    private lateinit var binding: ActivityMainBinding
    /**
     * Read by the prepared listener: only R.raw.idle loops, so only an action clip reaches
     * completion and hands back to idle.
     */
    private var videoResourceId = R.raw.idle
    /**
     * Non-null exactly while a tour is shown; tourBt uses this to toggle it.
     */
    private var tourGuide: TourGuide? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val content = binding.mainContent

        content.videoView.setOnPreparedListener {
            it.isLooping = videoResourceId == R.raw.idle
            content.loadingLayout.visibility = View.GONE
        }
        content.videoView.setOnCompletionListener { playVideo(R.raw.idle) }
        playVideo(R.raw.idle)

        content.actionsBt.setOnClickListener {
            endTour()
            startActivityForResult(ActionsActivity.getCallingIntent(this), ACTIONS_REQUEST)
        }
        content.commandsBt.setOnClickListener {
            endTour()
            content.commandLayout.visibility = View.VISIBLE
        }
        content.closeBt.setOnClickListener { content.commandLayout.visibility = View.GONE }
        content.sendBt.setOnClickListener { sendCommand() }
        content.gamesBt.setOnClickListener {
            endTour()
            startActivity(Intent(this, GamesActivity::class.java))
        }
        content.tourBt.setOnClickListener { if (tourGuide == null) showTour() else endTour() }
    }

    override fun onResume() {
        super.onResume()
        // The video's surface is made anew when the screen shows again, and waits for a start.
        binding.mainContent.videoView.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing extra, or one that is not an ActionData, gives null, and nothing plays.
        val action = data?.getSerializableExtra(ActionsActivity.ACTION_DATA_KEY) as? ActionData
        if (requestCode == ACTIONS_REQUEST && resultCode == Activity.RESULT_OK && action != null) {
            playVideo(action.videoResourceId)
        }
    }

    private fun sendCommand() {
        val command = binding.mainContent.commandEditText.text.toString().trim()
        // Compares the trimmed text to each action's localized name, ignoring case: "  DANCE "
        // becomes "DANCE" and matches an action whose name string is "Dance".
        val action = ActionData.actions.firstOrNull {
            getString(it.nameResourceId).equals(command, ignoreCase = true)
        }
        when {
            // An empty command gets its own message before the name lookup is reported, and a
            // locked action is refused until setUnlocked has stored its unlock.
            command.isEmpty() -> SnackbarHelper.showErrorMessage(this, R.string.command_empty)
            action == null -> SnackbarHelper.showErrorMessage(this, R.string.command_unknown)
            action.isLocked(this) -> SnackbarHelper.showErrorMessage(this, R.string.command_locked)
            else -> playVideo(action.videoResourceId)
        }
    }

    private fun playVideo(resourceId: Int) {
        videoResourceId = resourceId
        binding.mainContent.loadingLayout.visibility = View.VISIBLE
        // Addresses the raw clip by its numeric id; the loading layout stays visible until the
        // prepared listener hides it.
        binding.mainContent.videoView.setVideoURI(Uri.parse("android.resource://$packageName/$resourceId"))
        binding.mainContent.videoView.start()
    }

    private fun showTour() {
        val toolTip = ToolTip()
                .setTitle(getString(R.string.tour_title))
                .setDescription(getString(R.string.tour_desc))
                .setTextColor(Color.WHITE)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setShadow(true)
                .setGravity(Gravity.CENTER)
        // The guide is kept so that endTour can clean it up and tourBt can tell that a tour is
        // showing.
        tourGuide = TourGuide.init(this)
                .with(TourGuide.Technique.CLICK)
                .setPointer(Pointer())
                .setToolTip(toolTip)
                .setOverlay(Overlay())
                .playOn(binding.mainContent.buttonsLayout)
    }

    /** The tour's tooltip stays over the buttons until the next button tap. */
    private fun endTour() {
        // With no tour showing, cleanUp is skipped and the field stays null.
        tourGuide?.cleanUp()
        tourGuide = null
    }
}
