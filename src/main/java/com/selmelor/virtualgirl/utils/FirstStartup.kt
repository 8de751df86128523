package com.selmelor.virtualgirl.utils

import android.content.Context

/**
 * First-visit flags, kept in SharedPreferences so that each answers true once per install.
 */
object FirstStartup {
    private const val PREFERENCES_NAME = "FIRST_STARTUP_PREFERENCES"
    private const val FIRST_ACTIONS_STARTUP_KEY = "first_actions_startup_key"

    /** True on the first call only; the call itself marks the actions screen as visited. */
    fun isFirstActionsStartup(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val isFirst = prefs.getBoolean(FIRST_ACTIONS_STARTUP_KEY, true)
        if (isFirst) {
            prefs.edit().putBoolean(FIRST_ACTIONS_STARTUP_KEY, false).apply()
        }
        return isFirst
    }
}
