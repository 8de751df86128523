/*
 * Binds the actions screen layout: a CoordinatorLayout root holding a toolbar and an included
 * content section. The content section gets its own ContentActionsBinding. inflate builds the
 * layout and hands it to bind, which resolves the content section first and the toolbar second.
 * bind throws, naming whichever view it could not find.
 */
package com.selmelor.virtualgirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmelor.virtualgirl.R;

public final class ActivityActionsBinding implements ViewBinding {
   public final ContentActionsBinding actionsContent;
   private final CoordinatorLayout rootView;
   public final Toolbar toolbar;

   private ActivityActionsBinding(CoordinatorLayout rootView, ContentActionsBinding actionsContent, Toolbar toolbar) {
      this.rootView = rootView;
      this.actionsContent = actionsContent;
      this.toolbar = toolbar;
   }

   public static ActivityActionsBinding bind(View rootView) {
      int missingId = R.id.actions_content;
      // The included section is found by its include id and bound immediately, so
      // ContentActionsBinding can throw for its own missing children before the toolbar is
      // checked.
      View actionsContentView = ViewBindings.findChildViewById(rootView, missingId);
      if (actionsContentView != null) {
         ContentActionsBinding actionsContent = ContentActionsBinding.bind(actionsContentView);
         missingId = R.id.toolbar;
         Toolbar toolbar = ViewBindings.findChildViewById(rootView, missingId);
         if (toolbar != null) {
            return new ActivityActionsBinding((CoordinatorLayout)rootView, actionsContent, toolbar);
         }
      }

      // Reached only after a null lookup. For example, if the content section was found but the
      // toolbar was not, missingId holds the toolbar id.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityActionsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating unattached keeps the inflated root as the value passed to bind. attachToParent
      // true requires a non-null parent.
      View view = inflater.inflate(R.layout.activity_actions, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }
}
