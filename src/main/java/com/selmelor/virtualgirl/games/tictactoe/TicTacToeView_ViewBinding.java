/*
 * Connects the nine tile views of a TicTacToeView to its click handler and to its tiles list, then
 * undoes both on unbind. The constructor looks up each tile by id, from R.id.zero through
 * R.id.eight, and keeps the view in a field. It gives each tile a listener that passes the tapped
 * view, cast to ImageView, to target.onTileClicked. It then fills target.tiles in the same id
 * order. unbind may succeed only once per instance; it clears the target's list and every
 * listener.
 */
package com.selmelor.virtualgirl.games.tictactoe;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelor.virtualgirl.R;

public final class TicTacToeView_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and doubles as the flag that says bindings were already cleared.
   */
  private TicTacToeView target;

  /**
   * Each tile field is kept only so that unbind can detach its listener.
   */
  private View tileZeroView;

  private View tileOneView;

  private View tileTwoView;

  private View tileThreeView;

  private View tileFourView;

  private View tileFiveView;

  private View tileSixView;

  private View tileSevenView;

  private View tileEightView;

  /**
   * Uses the target itself as the root for the id lookups, so the nine tile ids must be found
   * within the target view.
   */
  public TicTacToeView_ViewBinding(TicTacToeView target) {
    this(target, target);
  }

  public TicTacToeView_ViewBinding(final TicTacToeView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so a layout lacking any tile fails here, at
    // construction, rather than on a later tap.
    view = Utils.findRequiredView(source, R.id.zero, "method 'onTileClicked'");
    tileZeroView = view;
    // The debouncing listener drops a tap that arrives while an earlier debounced tap is still
    // pending, so a quick double tap reaches onTileClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws if the tapped view is not an ImageView; its message names doClick and
        // onTileClicked.
        target.onTileClicked(Utils.castParam(p0, "doClick", 0, "onTileClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.one, "method 'onTileClicked'");
    tileOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTileClicked(Utils.castParam(p0, "doClick", 0, "onTileClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "method 'onTileClicked'");
    tileTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTileClicked(Utils.castParam(p0, "doClick", 0, "onTileClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "method 'onTileClicked'");
    tileThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTileClicked(Utils.castParam(p0, "doClick", 0, "onTileClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.four, "method 'onTileClicked'");
    tileFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTileClicked(Utils.castParam(p0, "doClick", 0, "onTileClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.five, "method 'onTileClicked'");
    tileFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTileClicked(Utils.castParam(p0, "doClick", 0, "onTileClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.six, "method 'onTileClicked'");
    tileSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTileClicked(Utils.castParam(p0, "doClick", 0, "onTileClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.seven, "method 'onTileClicked'");
    tileSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTileClicked(Utils.castParam(p0, "doClick", 0, "onTileClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.eight, "method 'onTileClicked'");
    tileEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTileClicked(Utils.castParam(p0, "doClick", 0, "onTileClicked", 0, ImageView.class));
      }
    });
    // The list follows id order, so index i is the view for the i-th id; for example, tiles.get(4)
    // is R.id.four. Each lookup throws rather than returning null, so the null filtering leaves
    // all nine entries in place.
    target.tiles = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.zero, "field 'tiles'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.one, "field 'tiles'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.two, "field 'tiles'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.three, "field 'tiles'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.four, "field 'tiles'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.five, "field 'tiles'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.six, "field 'tiles'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.seven, "field 'tiles'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.eight, "field 'tiles'", ImageView.class));
  }

  @Override
  public void unbind() {
    TicTacToeView target = this.target;
    // A second call throws here and touches nothing, because the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the list reference is dropped; the tile views themselves stay in the target's layout.
    target.tiles = null;

    // Detaching the listeners stops later taps from reaching a target that has been unbound.
    tileZeroView.setOnClickListener(null);
    tileZeroView = null;
    tileOneView.setOnClickListener(null);
    tileOneView = null;
    tileTwoView.setOnClickListener(null);
    tileTwoView = null;
    tileThreeView.setOnClickListener(null);
    tileThreeView = null;
    tileFourView.setOnClickListener(null);
    tileFourView = null;
    tileFiveView.setOnClickListener(null);
    tileFiveView = null;
    tileSixView.setOnClickListener(null);
    tileSixView = null;
    tileSevenView.setOnClickListener(null);
    tileSevenView = null;
    tileEightView.setOnClickListener(null);
    tileEightView = null;
  }
}
