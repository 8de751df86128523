package com.selmelor.virtualgirl.ui.presenters

import com.selmelor.virtualgirl.R
import com.selmelor.virtualgirl.models.ActionData
import com.selmelor.virtualgirl.ui.views.ActionsView

/**
 * Feeds the actions screen with the shipped list of actions.
 */
class ActionsPresenter {
    private lateinit var view: ActionsView

    fun attachView(view: ActionsView) {
        this.view = view
        view.initUi()
    }

    /** Its one failure is a list with nothing to show, told through showError. */
    fun getActions() {
        view.showLoading()
        val actions = ActionData.actions
        if (actions.isEmpty()) {
            view.showError(R.string.no_actions)
        } else {
            view.showActions(actions)
        }
        view.hideLoading()
    }
}
