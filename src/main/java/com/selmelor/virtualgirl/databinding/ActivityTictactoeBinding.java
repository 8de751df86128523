/*
 * Holds typed references to the views of the activity_tictactoe layout: a CoordinatorLayout root,
 * a toolbar, a video area and an embedded tic-tac-toe board. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up each required child by id and throws if any is
 * absent. The board is stored as a nested TicTacToeBinding rather than a plain view, so its nine
 * cells are also checked when this binding is built.
 */
package com.selmelor.virtualgirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmelor.virtualgirl.R;

public final class ActivityTictactoeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding over the included board, built by passing the ttt_view child to
   * TicTacToeBinding.bind.
   */
  @NonNull
  public final TicTacToeBinding tttView;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final VideoView videoView;

  private ActivityTictactoeBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TicTacToeBinding tttView, @NonNull LinearLayout videoLayout,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tttView = tttView;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTictactoeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTictactoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachToParent is forced to false here.
    // Attaching is done by the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_tictactoe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTictactoeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. A break out of this block therefore leaves id
    // naming the first view not found, checked in the order toolbar, ttt_view, videoLayout,
    // videoView.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ttt_view;
      View tttView = ViewBindings.findChildViewById(rootView, id);
      if (tttView == null) {
        break missingId;
      }
      // If a cell is missing, the nested bind throws from inside itself and names a board cell id
      // rather than an id of this layout.
      TicTacToeBinding binding_tttView = TicTacToeBinding.bind(tttView);

      id = R.id.videoLayout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout.
      return new ActivityTictactoeBinding((CoordinatorLayout) rootView, toolbar, binding_tttView,
          videoLayout, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
