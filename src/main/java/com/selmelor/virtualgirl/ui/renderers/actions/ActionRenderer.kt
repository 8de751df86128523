package com.selmelor.virtualgirl.ui.renderers.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pedrogomez.renderers.Renderer
import com.selmelor.virtualgirl.databinding.ActionRendererRowBinding
import com.selmelor.virtualgirl.models.ActionData

/**
 * One row of the actions list: the action's image and name, and the lock icon while it is locked.
 * A tap on the row reports the action to the listener.
 */
class ActionRenderer(private val context: Context, private val listener: OnActionClicked) :
        Renderer<ActionData>() {

    interface OnActionClicked {
        fun onActionClicked(actionData: ActionData)
    }

    private lateinit var binding: ActionRendererRowBinding

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = ActionRendererRowBinding.inflate(inflater, parent, false)
        binding.actionRowLayout.setOnClickListener { listener.onActionClicked(content) }
        return binding.root
    }

    override fun render() {
        val actionData = content
        binding.actionImageView.setImageResource(actionData.imageResourceId)
        binding.titleTextView.setText(actionData.nameResourceId)
        binding.lockImageView.visibility =
                if (actionData.isLocked(context)) View.VISIBLE else View.GONE
    }
}
