/*
 * Binds the tic_tac_toe layout, whose root is a TicTacToeView holding nine ForegroundImageView
 * cells named zero through eight. bind looks the cells up in alphabetical order of their names
 * (eight, five, four, one, seven, six, three, two, zero), not numeric order. So when several cells
 * are missing, the error names the alphabetically first. The tttView field is not looked up but is
 * the root cast to TicTacToeView, so it and getRoot return the same object.
 * ActivityTictactoeBinding reaches this class by calling bind on its ttt_view child.
 */
package com.selmelor.virtualgirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmelor.virtualgirl.R;
import com.selmelor.virtualgirl.games.tictactoe.ForegroundImageView;
import com.selmelor.virtualgirl.games.tictactoe.TicTacToeView;

public final class TicTacToeBinding implements ViewBinding {
  @NonNull
  private final TicTacToeView rootView;

  @NonNull
  public final ForegroundImageView eight;

  @NonNull
  public final ForegroundImageView five;

  @NonNull
  public final ForegroundImageView four;

  @NonNull
  public final ForegroundImageView one;

  @NonNull
  public final ForegroundImageView seven;

  @NonNull
  public final ForegroundImageView six;

  @NonNull
  public final ForegroundImageView three;

  /**
   * Same reference as rootView, set from the cast root rather than from an id lookup.
   */
  @NonNull
  public final TicTacToeView tttView;

  @NonNull
  public final ForegroundImageView two;

  @NonNull
  public final ForegroundImageView zero;

  /**
   * Takes the cells in the same alphabetical order bind uses, with tttView placed between three
   * and two in that order.
   */
  private TicTacToeBinding(@NonNull TicTacToeView rootView, @NonNull ForegroundImageView eight,
      @NonNull ForegroundImageView five, @NonNull ForegroundImageView four,
      @NonNull ForegroundImageView one, @NonNull ForegroundImageView seven,
      @NonNull ForegroundImageView six, @NonNull ForegroundImageView three,
      @NonNull TicTacToeView tttView, @NonNull ForegroundImageView two,
      @NonNull ForegroundImageView zero) {
    this.rootView = rootView;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.one = one;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.tttView = tttView;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public TicTacToeView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicTacToeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicTacToeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent needs a non-null parent for
    // the addView that follows.
    View root = inflater.inflate(R.layout.tic_tac_toe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicTacToeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break path names the failing cell. For example, if
    // cells eight through three resolve but two is missing, id is R.id.two when the break fires,
    // and the message names that resource.
    missingId: {
      id = R.id.eight;
      ForegroundImageView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      ForegroundImageView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      ForegroundImageView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.one;
      ForegroundImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.seven;
      ForegroundImageView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      ForegroundImageView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.three;
      ForegroundImageView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root of the wrong type throws ClassCastException
      // before two and zero are checked, so a missing two or zero is then never reported.
      TicTacToeView tttView = (TicTacToeView) rootView;

      id = R.id.two;
      ForegroundImageView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      ForegroundImageView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. Both it and tttView hold the same
      // reference.
      return new TicTacToeBinding((TicTacToeView) rootView, eight, five, four, one, seven, six,
          three, tttView, two, zero);
    }
    // Reached only through a break, and reports the resource name of the first cell that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
