/*
 * Binds a card-shaped action row layout to typed fields: an action image, a row container, a lock
 * image and a title text. Callers either call inflate, which builds the layout and passes it to
 * bind, or hand an already inflated row straight to bind. bind looks up the four children in a
 * fixed order and throws at the first one that is absent. A returned binding therefore has every
 * child field non-null.
 */
package com.selmelor.virtualgirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmelor.virtualgirl.R;

public final class ActionRendererRowBinding implements ViewBinding {
   private final CardView rootView;
   public final ImageView actionImageView;
   public final LinearLayout actionRowLayout;
   public final ImageView lockImageView;
   public final TextView titleTextView;

   private ActionRendererRowBinding(CardView rootView, ImageView actionImageView, LinearLayout actionRowLayout, ImageView lockImageView, TextView titleTextView) {
      this.rootView = rootView;
      this.actionImageView = actionImageView;
      this.actionRowLayout = actionRowLayout;
      this.lockImageView = lockImageView;
      this.titleTextView = titleTextView;
   }

   public static ActionRendererRowBinding bind(View rootView) {
      // missingId is reassigned just before each lookup, so a null result leaves it naming that
      // view. For example, if the action image and row layout are found but lockImageView is not,
      // the exception names lockImageView.
      int missingId = R.id.actionImageView;
      ImageView actionImageView = ViewBindings.findChildViewById(rootView, R.id.actionImageView);
      if (actionImageView != null) {
         missingId = R.id.actionRowLayout;
         LinearLayout actionRowLayout = ViewBindings.findChildViewById(rootView, R.id.actionRowLayout);
         if (actionRowLayout != null) {
            missingId = R.id.lockImageView;
            ImageView lockImageView = ViewBindings.findChildViewById(rootView, R.id.lockImageView);
            if (lockImageView != null) {
               missingId = R.id.titleTextView;
               TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
               if (titleTextView != null) {
                  // The root is cast to CardView, so binding a view whose root is some other type
                  // fails with ClassCastException rather than the missing-view exception.
                  return new ActionRendererRowBinding((CardView)rootView, actionImageView, actionRowLayout, lockImageView, titleTextView);
               }
            }
         }
      }

      // Reached only when a lookup returned null; the id is turned into its resource name so the
      // message is readable.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActionRendererRowBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActionRendererRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating unattached returns the row itself rather than the parent, which is what bind
      // needs. The parent still supplies layout params, and attaching is done by hand afterwards.
      // Passing attachToParent true with a null parent fails at addView.
      View view = inflater.inflate(R.layout.action_renderer_row, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public CardView getRoot() {
      return this.rootView;
   }
}
