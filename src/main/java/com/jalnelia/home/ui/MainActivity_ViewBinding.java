/*
 * Binds MainActivity's views and bottom-bar clicks. The constructor assigns ten fields by id and
 * hooks the home, car and mine areas to one click handler. unbind nulls those fields and removes
 * the three listeners. The listener views are kept here because the activity has no fields for
 * them.
 */
package com.jalnelia.home.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnelia.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private MainActivity target;

  private View rlHomeView;
  private View rlCarView;
  private View rlMineView;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so every one of these
    // ids must exist in the layout.
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.mTvNetState = Utils.findRequiredViewAsType(source, R.id.tv_net_state, "field 'mTvNetState'", TextView.class);
    target.ivBottomBarBg = Utils.findRequiredViewAsType(source, R.id.iv_bottom_bar_bg, "field 'ivBottomBarBg'", ImageView.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_home, "method 'onViewClicked'");
    rlHomeView = view;
    // All three areas call the same onViewClicked, which must tell them apart by v's id. The
    // debouncing listener drops further clicks until the re-enable callback it posts has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final so the anonymous listener can capture it, which keeps the activity
        // reachable from the view until unbind removes the listener.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_car, "method 'onViewClicked'");
    rlCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine, "method 'onViewClicked'");
    rlMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLayout = null;
    target.bottomNavigationView = null;
    target.mTvNetState = null;
    target.ivBottomBarBg = null;
    target.ivHome = null;
    target.tvHome = null;
    target.ivCar = null;
    target.tvCar = null;
    target.ivMine = null;
    target.tvMine = null;

    // Removing each listener drops the view's indirect reference to the activity.
    rlHomeView.setOnClickListener(null);
    rlHomeView = null;
    rlCarView.setOnClickListener(null);
    rlCarView = null;
    rlMineView.setOnClickListener(null);
    rlMineView = null;
  }
}
