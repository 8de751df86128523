/*
 * Binds the content_actions layout: a FrameLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and two FrameLayouts named adPlaceholder and blackView. The constructor is
 * private, so callers get an instance only through inflate or bind; inflate creates the tree and
 * passes its root to bind. bind resolves the four children in a fixed order and stops at the first
 * one missing. It then turns that id into a resource name for the exception message.
 */
package com.selmelor.virtualgirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmelor.virtualgirl.R;

public final class ContentActionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView actionsRV;

  @NonNull
  public final FrameLayout adPlaceholder;

  @NonNull
  public final FrameLayout blackView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ContentActionsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView actionsRV,
      @NonNull FrameLayout adPlaceholder, @NonNull FrameLayout blackView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionsRV = actionsRV;
    this.adPlaceholder = adPlaceholder;
    this.blackView = blackView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done separately, so both cases go
    // through the same bind path.
    View root = inflater.inflate(R.layout.content_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActionsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to that lookup's id.
    // For example, if actionsRV and adPlaceholder resolve but blackView does not, id is
    // R.id.blackView at the throw.
    missingId: {
      id = R.id.actionsRV;
      RecyclerView actionsRV = ViewBindings.findChildViewById(rootView, id);
      if (actionsRV == null) {
        break missingId;
      }

      id = R.id.adPlaceholder;
      FrameLayout adPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.blackView;
      FrameLayout blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field is non-null. The cast
      // requires a FrameLayout root.
      return new ContentActionsBinding((FrameLayout) rootView, actionsRV, adPlaceholder, blackView,
          swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
