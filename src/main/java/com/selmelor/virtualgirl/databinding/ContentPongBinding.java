/*
 * Binds the content_pong layout, a FrameLayout root with one required child, a PongView. inflate
 * creates the tree and passes it to bind, which finds the PongView by id and throws, naming
 * R.id.pong, if it is absent.
 */
package com.selmelor.virtualgirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmelor.virtualgirl.R;
import com.selmelor.virtualgirl.games.pong.PongView;

public final class ContentPongBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PongView pong;

  private ContentPongBinding(@NonNull FrameLayout rootView, @NonNull PongView pong) {
    this.rootView = rootView;
    this.pong = pong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with attaching left to the check below. That check needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_pong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pong;
      // The generic lookup result is cast to PongView on assignment, so a view of another type
      // under this id throws ClassCastException here.
      PongView pong = ViewBindings.findChildViewById(rootView, id);
      if (pong == null) {
        break missingId;
      }

      // Only reached with a non-null PongView. The root must be a FrameLayout.
      return new ContentPongBinding((FrameLayout) rootView, pong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
