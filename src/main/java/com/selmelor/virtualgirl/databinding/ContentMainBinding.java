/*
 * Gives typed access to the content_main layout: a root FrameLayout and thirteen child views. The
 * children are a VideoView, three Buttons, three ImageButtons, a command EditText, a ProgressBar,
 * and the FrameLayouts and LinearLayouts that group them. The private constructor only stores what
 * bind found. Callers reach it through either inflate overload, which inflates the layout and then
 * calls bind, or by calling bind directly on an existing root. bind resolves the children in the
 * order the fields are declared and stops at the first id it cannot find, throwing a
 * NullPointerException that names it.
 */
package com.selmelor.virtualgirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmelor.virtualgirl.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It is cast from the view passed to bind, not looked up
   * by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionsBt;

  @NonNull
  public final FrameLayout buttonsLayout;

  @NonNull
  public final FrameLayout buttonsTopLayout;

  @NonNull
  public final ImageButton closeBt;

  @NonNull
  public final EditText commandEditText;

  @NonNull
  public final LinearLayout commandLayout;

  @NonNull
  public final Button commandsBt;

  @NonNull
  public final Button gamesBt;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ImageButton sendBt;

  @NonNull
  public final ImageButton tourBt;

  @NonNull
  public final VideoView videoView;

  /**
   * Stores the views exactly as bind resolved them. bind calls this only after every lookup has
   * succeeded, passing the views in field order.
   */
  private ContentMainBinding(@NonNull FrameLayout rootView, @NonNull Button actionsBt,
      @NonNull FrameLayout buttonsLayout, @NonNull FrameLayout buttonsTopLayout,
      @NonNull ImageButton closeBt, @NonNull EditText commandEditText,
      @NonNull LinearLayout commandLayout, @NonNull Button commandsBt, @NonNull Button gamesBt,
      @NonNull ProgressBar loading, @NonNull LinearLayout loadingLayout,
      @NonNull ImageButton sendBt, @NonNull ImageButton tourBt, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.actionsBt = actionsBt;
    this.buttonsLayout = buttonsLayout;
    this.buttonsTopLayout = buttonsTopLayout;
    this.closeBt = closeBt;
    this.commandEditText = commandEditText;
    this.commandLayout = commandLayout;
    this.commandsBt = commandsBt;
    this.gamesBt = gamesBt;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.sendBt = sendBt;
    this.tourBt = tourBt;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while inflating detached. The addView below attaches the
    // view, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so the break path always reports the view that failed. For
    // example, if every view up to loadingLayout exists but sendBt does not: the first ten lookups
    // pass, id becomes R.id.sendBt, the lookup returns null, and control jumps to the throw with
    // that id.
    missingId: {
      id = R.id.actionsBt;
      Button actionsBt = ViewBindings.findChildViewById(rootView, id);
      if (actionsBt == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      FrameLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.buttonsTopLayout;
      FrameLayout buttonsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsTopLayout == null) {
        break missingId;
      }

      id = R.id.closeBt;
      ImageButton closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.commandEditText;
      EditText commandEditText = ViewBindings.findChildViewById(rootView, id);
      if (commandEditText == null) {
        break missingId;
      }

      id = R.id.commandLayout;
      LinearLayout commandLayout = ViewBindings.findChildViewById(rootView, id);
      if (commandLayout == null) {
        break missingId;
      }

      id = R.id.commandsBt;
      Button commandsBt = ViewBindings.findChildViewById(rootView, id);
      if (commandsBt == null) {
        break missingId;
      }

      id = R.id.gamesBt;
      Button gamesBt = ViewBindings.findChildViewById(rootView, id);
      if (gamesBt == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.sendBt;
      ImageButton sendBt = ViewBindings.findChildViewById(rootView, id);
      if (sendBt == null) {
        break missingId;
      }

      id = R.id.tourBt;
      ImageButton tourBt = ViewBindings.findChildViewById(rootView, id);
      if (tourBt == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. The root must be a
      // FrameLayout or the cast throws.
      return new ContentMainBinding((FrameLayout) rootView, actionsBt, buttonsLayout,
          buttonsTopLayout, closeBt, commandEditText, commandLayout, commandsBt, gamesBt, loading,
          loadingLayout, sendBt, tourBt, videoView);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
