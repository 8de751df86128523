/*
 * Binds the pong screen layout: a CoordinatorLayout root with a toolbar and an included pong
 * section. The pong section is held as its own ContentPongBinding. inflate builds the tree and
 * calls bind, which handles the included section before the toolbar. bind reports the first absent
 * view by its resource name in the thrown exception.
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

public final class ActivityPongBinding implements ViewBinding {
   public final ContentPongBinding pongContent;
   private final CoordinatorLayout rootView;
   public final Toolbar toolbar;

   private ActivityPongBinding(CoordinatorLayout rootView, ContentPongBinding pongContent, Toolbar toolbar) {
      this.rootView = rootView;
      this.pongContent = pongContent;
      this.toolbar = toolbar;
   }

   public static ActivityPongBinding bind(View rootView) {
      int missingId = R.id.pong_content;
      // Locating the section by include id and binding it immediately means ContentPongBinding can
      // throw for its own missing views before the toolbar is checked.
      View pongContentView = ViewBindings.findChildViewById(rootView, missingId);
      if (pongContentView != null) {
         ContentPongBinding pongContent = ContentPongBinding.bind(pongContentView);
         missingId = R.id.toolbar;
         Toolbar toolbar = ViewBindings.findChildViewById(rootView, missingId);
         if (toolbar != null) {
            return new ActivityPongBinding((CoordinatorLayout)rootView, pongContent, toolbar);
         }
      }

      // If pong_content was found but the toolbar was not, missingId was already switched to the
      // toolbar id, so the message names the toolbar.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityPongBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityPongBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The root is inflated unattached so bind receives it rather than the parent. addView then
      // attaches it, which fails if parent is null.
      View view = inflater.inflate(R.layout.activity_pong, parent, false);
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
