/*
 * Binds the games screen layout: a CoordinatorLayout root with a toolbar and an included games
 * section. The games section is wrapped in its own ContentGamesBinding. inflate creates the view
 * tree and delegates to bind, which checks the included section before the toolbar. bind throws
 * with the resource name of the first view it cannot find.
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

public final class ActivityGamesBinding implements ViewBinding {
   public final ContentGamesBinding gamesContent;
   private final CoordinatorLayout rootView;
   public final Toolbar toolbar;

   private ActivityGamesBinding(CoordinatorLayout rootView, ContentGamesBinding gamesContent, Toolbar toolbar) {
      this.rootView = rootView;
      this.gamesContent = gamesContent;
      this.toolbar = toolbar;
   }

   public static ActivityGamesBinding bind(View rootView) {
      int missingId = R.id.games_content;
      // The include id locates the section, and ContentGamesBinding.bind runs right away. Any of
      // its own missing children make it throw before the toolbar lookup happens.
      View gamesContentView = ViewBindings.findChildViewById(rootView, missingId);
      if (gamesContentView != null) {
         ContentGamesBinding gamesContent = ContentGamesBinding.bind(gamesContentView);
         missingId = R.id.toolbar;
         Toolbar toolbar = ViewBindings.findChildViewById(rootView, missingId);
         if (toolbar != null) {
            return new ActivityGamesBinding((CoordinatorLayout)rootView, gamesContent, toolbar);
         }
      }

      // missingId still holds the games_content id if the section was absent, or the toolbar id if
      // only the toolbar was absent.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityGamesBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityGamesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is inflated without attaching so the returned view is the CoordinatorLayout
      // itself. Attaching then happens through addView, which needs a non-null parent.
      View view = inflater.inflate(R.layout.activity_games, parent, false);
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
