/*
 * Helper for the UI tests. start stores the configuration before the activity is built, so the
 * screen reads it during setup. tap finds the row by the action's index in ActionData.actions and
 * then drains the main looper.
 */
package com.cyletec.framework

import android.os.Looper
import android.view.View
import com.cyletec.framework.ads.AdsHelper
import com.cyletec.framework.ads.models.AdParams
import com.selmelor.virtualgirl.R
import com.selmelor.virtualgirl.models.ActionData
import com.selmelor.virtualgirl.ui.ActionsActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the actions screen with a kept ad configuration (or none) and taps its rows. */
object ActionsScreen {
    fun start(params: AdParams?): ActionsActivity {
        // With null nothing is stored, so whatever an earlier call in the same test kept stays in
        // effect.
        params?.let { AdsHelper.saveAdParams(RuntimeEnvironment.getApplication(), it) }
        return Robolectric.buildActivity(ActionsActivity::class.java).setup().get()
    }

    fun tap(activity: ActionsActivity, action: ActionData) {
        // The row must already be laid out. For a row off screen the holder is null and !! throws.
        val row = activity.binding.actionsContent.actionsRV
            .findViewHolderForAdapterPosition(ActionData.actions.indexOf(action))!!.itemView
        row.findViewById<View>(R.id.actionRowLayout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
