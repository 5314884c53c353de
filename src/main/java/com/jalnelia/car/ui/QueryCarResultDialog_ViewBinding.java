/*
 * Binds the views of a QueryCarResultDialog from a given root view and releases them again. The
 * constructor looks up each required view by id and stores it in the target's fields. It also
 * routes taps on the buy button to the target's onViewClicked through a debouncing listener.
 * unbind nulls those fields and detaches the listener. It works once only, because the cleared
 * target makes a second call throw IllegalStateException.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class QueryCarResultDialog_ViewBinding implements Unbinder {
  private QueryCarResultDialog target;

  /**
   * Kept separately from target.tvGoBuy so unbind can still reach the view and remove its listener
   * after the target's fields are nulled.
   */
  private View goBuyView;

  public QueryCarResultDialog_ViewBinding(final QueryCarResultDialog target, View source) {
    this.target = target;

    target.tvQueryResult = Utils.findRequiredViewAsType(source, R.id.tv_query_result, "field 'tvQueryResult'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    target.rlQueryResult = Utils.findRequiredViewAsType(source, R.id.rl_query_result, "field 'rlQueryResult'", RecyclerView.class);
    // The view is looked up once and then cast, because the same view feeds both the tvGoBuy field
    // and the onViewClicked click binding; the description string names both in any lookup error.
    View view = Utils.findRequiredView(source, R.id.tv_go_buy, "field 'tvGoBuy' and method 'onViewClicked'");
    target.tvGoBuy = Utils.castView(view, R.id.tv_go_buy, "field 'tvGoBuy'", TextView.class);
    goBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.conResult = Utils.findRequiredViewAsType(source, R.id.con_result, "field 'conResult'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    QueryCarResultDialog target = this.target;
    // Nulling target first makes unbind single-use: a repeated call fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQueryResult = null;
    target.tvTime = null;
    target.llCar = null;
    target.rlQueryResult = null;
    target.tvGoBuy = null;
    target.imgClose = null;
    target.conResult = null;

    // Removing the listener drops the anonymous class's reference to the dialog, so the view no
    // longer holds it after unbinding.
    goBuyView.setOnClickListener(null);
    goBuyView = null;
  }
}
