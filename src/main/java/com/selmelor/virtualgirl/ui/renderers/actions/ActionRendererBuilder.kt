package com.selmelor.virtualgirl.ui.renderers.actions

import android.content.Context
import com.pedrogomez.renderers.RendererBuilder
import com.selmelor.virtualgirl.models.ActionData

/**
 * Every row of the actions list is an ActionRenderer reporting taps to the listener.
 */
class ActionRendererBuilder(context: Context, listener: ActionRenderer.OnActionClicked) :
        RendererBuilder<ActionData>(ActionRenderer(context, listener))
