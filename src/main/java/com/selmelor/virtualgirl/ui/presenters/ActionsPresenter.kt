package com.selmelor.virtualgirl.ui.presenters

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

    fun getActions() {
        view.showLoading()
        view.showActions(ActionData.actions)
        view.hideLoading()
    }
}
