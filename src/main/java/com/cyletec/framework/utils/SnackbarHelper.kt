package com.cyletec.framework.utils

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {
    /** Shows the message resId in a Snackbar over the activity's content. */
    fun showErrorMessage(activity: Activity, resId: Int) {
        val content = activity.findViewById<View>(android.R.id.content)!!
        Snackbar.make(content, resId, Snackbar.LENGTH_LONG).show()
    }
}
