/*
 * Binds the views of a QueryCarTypeActivity and releases them again. Each required view is looked
 * up by id in a root view and stored in the activity's fields. The back icon's taps go to the
 * activity's onViewClicked through a debouncing listener. unbind nulls the fields and detaches
 * that listener, and it may be called only once.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class QueryCarTypeActivity_ViewBinding implements Unbinder {
  private QueryCarTypeActivity target;

  private View ivBackView;

  /**
   * With no root given, the activity window's decor view is used, so any view in the activity's
   * content can be found.
   */
  public QueryCarTypeActivity_ViewBinding(QueryCarTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryCarTypeActivity_ViewBinding(final QueryCarTypeActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is looked up once and shared by the ivBack field and the click binding, which
    // is why its reference is also kept in ivBackView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llCarType = Utils.findRequiredViewAsType(source, R.id.ll_car_type, "field 'llCarType'", LinearLayout.class);
    target.rvCarType = Utils.findRequiredViewAsType(source, R.id.rv_car_type, "field 'rvCarType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QueryCarTypeActivity target = this.target;
    // target is cleared first, so a repeated unbind throws here instead of nulling views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.imgCar = null;
    target.tvCarName = null;
    target.llCarType = null;
    target.rvCarType = null;

    // Detaching the listener drops the inner class's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
