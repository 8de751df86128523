/*
 * Binds the main screen layout: a CoordinatorLayout root carrying a toolbar and an included main
 * section. The main section is exposed as a nested ContentMainBinding. inflate produces the view
 * and passes it to bind. bind resolves the included section, then the toolbar, and throws naming
 * the first absent one.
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

public final class ActivityMainBinding implements ViewBinding {
   public final ContentMainBinding mainContent;
   private final CoordinatorLayout rootView;
   public final Toolbar toolbar;

   private ActivityMainBinding(CoordinatorLayout rootView, ContentMainBinding mainContent, Toolbar toolbar) {
      this.rootView = rootView;
      this.mainContent = mainContent;
      this.toolbar = toolbar;
   }

   public static ActivityMainBinding bind(View rootView) {
      int missingId = R.id.main_content;
      // The section is found through its include id and bound at once. ContentMainBinding may
      // therefore throw for its own children before the toolbar is looked up.
      View mainContentView = ViewBindings.findChildViewById(rootView, missingId);
      if (mainContentView != null) {
         ContentMainBinding mainContent = ContentMainBinding.bind(mainContentView);
         missingId = R.id.toolbar;
         Toolbar toolbar = ViewBindings.findChildViewById(rootView, missingId);
         if (toolbar != null) {
            // The cast assumes the layout root is a CoordinatorLayout; any other root type raises
            // ClassCastException here.
            return new ActivityMainBinding((CoordinatorLayout)rootView, mainContent, toolbar);
         }
      }

      // Only reached on a failed lookup, with missingId naming either main_content or the toolbar,
      // whichever was checked last.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityMainBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false returns the inflated root for bind. Manual attaching
      // afterwards needs a non-null parent.
      View view = inflater.inflate(R.layout.activity_main, parent, false);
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
