/*
 * Binds the content_games layout: a LinearLayout whose required children are an ad placeholder
 * FrameLayout and two LinearLayouts for the pong and tic-tac-toe entries. Both inflate overloads
 * route through bind, so a binding from either path has all three children resolved. bind checks
 * them in the order adPlaceholder, pongLayout, ticTacToeLayout and throws NullPointerException
 * naming the first absent id.
 */
package com.selmelor.virtualgirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmelor.virtualgirl.R;

public final class ContentGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adPlaceholder;

  @NonNull
  public final LinearLayout pongLayout;

  @NonNull
  public final LinearLayout ticTacToeLayout;

  private ContentGamesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adPlaceholder,
      @NonNull LinearLayout pongLayout, @NonNull LinearLayout ticTacToeLayout) {
    this.rootView = rootView;
    this.adPlaceholder = adPlaceholder;
    this.pongLayout = pongLayout;
    this.ticTacToeLayout = ticTacToeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.content_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGamesBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so leaving this block by break carries the id that
    // failed.
    missingId: {
      id = R.id.adPlaceholder;
      FrameLayout adPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.pongLayout;
      LinearLayout pongLayout = ViewBindings.findChildViewById(rootView, id);
      if (pongLayout == null) {
        break missingId;
      }

      id = R.id.ticTacToeLayout;
      LinearLayout ticTacToeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticTacToeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ContentGamesBinding((LinearLayout) rootView, adPlaceholder, pongLayout,
          ticTacToeLayout);
    }
    // Reached only after a break. At this point id belongs to the first child that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
