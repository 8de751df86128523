/*
 * Lists the calls a presenter makes on the actions screen: setup, the list, a loading indicator,
 * errors and a context.
 */
package com.selmelor.virtualgirl.ui.views

import android.content.Context
import com.selmelor.virtualgirl.models.ActionData

/**
 * What ActionsPresenter needs from the actions screen.
 */
interface ActionsView {
    fun showError(errorResourceId: Int)
    fun getViewContext(): Context
    fun initUi()
    fun showActions(actions: List<ActionData>)
    fun showLoading()
    fun hideLoading()
}
