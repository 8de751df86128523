/*
 * Binds the splash screen layout, a RelativeLayout root, to typed fields: an enter button, a
 * progress bar, the layout around that progress bar, and a splash image. inflate creates the
 * layout and passes it to bind; bind can also be given an already inflated splash view. bind
 * checks the four children in a fixed order: button, progress bar, loading layout, image. It
 * throws at the first child that is absent, so a returned binding has all four fields non-null.
 */
package com.selmelor.virtualgirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmelor.virtualgirl.R;

public final class ActivitySplashBinding implements ViewBinding {
   public final Button enterBt;
   public final ProgressBar loading;
   public final LinearLayout loadingLayout;
   private final RelativeLayout rootView;
   public final ImageView splashImage;

   private ActivitySplashBinding(RelativeLayout rootView, Button enterBt, ProgressBar loading, LinearLayout loadingLayout, ImageView splashImage) {
      this.rootView = rootView;
      this.enterBt = enterBt;
      this.loading = loading;
      this.loadingLayout = loadingLayout;
      this.splashImage = splashImage;
   }

   public static ActivitySplashBinding bind(View rootView) {
      // missingId tracks the view about to be looked up. For example, if enterBt and loading are
      // found but loadingLayout is not, the exception names loadingLayout.
      int missingId = R.id.enterBt;
      Button enterBt = ViewBindings.findChildViewById(rootView, R.id.enterBt);
      if (enterBt != null) {
         missingId = R.id.loading;
         ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
         if (loading != null) {
            missingId = R.id.loadingLayout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loadingLayout);
            if (loadingLayout != null) {
               missingId = R.id.splashImage;
               ImageView splashImage = ViewBindings.findChildViewById(rootView, R.id.splashImage);
               if (splashImage != null) {
                  // The cast requires a RelativeLayout root; another root type fails with
                  // ClassCastException after all four children were found.
                  return new ActivitySplashBinding((RelativeLayout)rootView, enterBt, loading, loadingLayout, splashImage);
               }
            }
         }
      }

      // Runs only when a lookup returned null; the numeric id is converted to its resource name
      // for the message.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivitySplashBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating unattached returns the RelativeLayout itself, which bind requires. The parent
      // only supplies layout params until addView attaches the view, and addView needs a non-null
      // parent.
      View view = inflater.inflate(R.layout.activity_splash, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
