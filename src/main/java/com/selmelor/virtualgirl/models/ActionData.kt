package com.selmelor.virtualgirl.models

import android.content.Context
import com.selmelor.virtualgirl.R
import java.io.Serializable

/**
 * One action of the girl: its name, its row image and its video. It travels in the result Intent,
 * so it is Serializable. An unlock is kept in SharedPreferences under the name's resource entry
 * name, which stays the same across builds, so it survives restarts and updates.
 */
data class ActionData(
    val nameResourceId: Int,
    val imageResourceId: Int,
    val videoResourceId: Int,
    val lockedByDefault: Boolean
) : Serializable {

    fun isLocked(context: Context): Boolean {
        return lockedByDefault && !preferences(context).getBoolean(unlockKey(context), false)
    }

    fun setUnlocked(context: Context) {
        preferences(context).edit().putBoolean(unlockKey(context), true).apply()
    }

    private fun preferences(context: Context) =
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private fun unlockKey(context: Context) =
            "unlocked_" + context.resources.getResourceEntryName(nameResourceId)

    companion object {
        private const val PREFERENCES_NAME = "UNLOCKED_ACTIONS_PREFERENCES"

        /** The actions that ship with the app, in the order the list shows them. */
        val actions: List<ActionData> = listOf(
                ActionData(R.string.action_wave, R.drawable.action_wave, R.raw.action_wave, false),
                ActionData(R.string.action_dance, R.drawable.action_dance, R.raw.action_dance, false),
                ActionData(R.string.action_jump, R.drawable.action_jump, R.raw.action_jump, false),
                ActionData(R.string.action_spin, R.drawable.action_spin, R.raw.action_spin, true),
                ActionData(R.string.action_kiss, R.drawable.action_kiss, R.raw.action_kiss, true),
                ActionData(R.string.action_clap, R.drawable.action_clap, R.raw.action_clap, true)
        )
    }
}
