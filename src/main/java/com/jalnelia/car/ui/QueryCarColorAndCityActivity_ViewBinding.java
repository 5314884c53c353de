/*
 * Connects QueryCarColorAndCityActivity's annotated fields and its onViewClicked handler to the
 * views of its layout. Binding from the activity alone looks inside its window's decor view. The
 * four clickable views route taps through DebouncingOnClickListener to one shared onViewClicked.
 * unbind reverses all of it and can run only once.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class QueryCarColorAndCityActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null target marks the bindings as cleared.
   */
  private QueryCarColorAndCityActivity target;

  /**
   * The click views are kept so unbind can remove their listeners.
   */
  private View ivBackView;

  private View llLocationView;

  private View llChooseCityView;

  private View tvSearchView;

  @UiThread
  public QueryCarColorAndCityActivity_ViewBinding(QueryCarColorAndCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryCarColorAndCityActivity_ViewBinding(final QueryCarColorAndCityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, and the text names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a tap that comes right after another one on any view, so a
    // double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llCarType = Utils.findRequiredViewAsType(source, R.id.ll_car_type, "field 'llCarType'", LinearLayout.class);
    target.rvCarColor = Utils.findRequiredViewAsType(source, R.id.rv_car_color, "field 'rvCarColor'", RecyclerView.class);
    target.llCarColor = Utils.findRequiredViewAsType(source, R.id.ll_car_color, "field 'llCarColor'", LinearLayout.class);
    target.rvCarInnerColor = Utils.findRequiredViewAsType(source, R.id.rv_car_inner_color, "field 'rvCarInnerColor'", RecyclerView.class);
    target.llCarInnerColor = Utils.findRequiredViewAsType(source, R.id.ll_car_inner_color, "field 'llCarInnerColor'", LinearLayout.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name keeps the lower-case "c" from the activity's declaration.
    view = Utils.findRequiredView(source, R.id.ll_choose_city, "field 'llchooseCity' and method 'onViewClicked'");
    target.llchooseCity = Utils.castView(view, R.id.ll_choose_city, "field 'llchooseCity'", LinearLayout.class);
    llChooseCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseCity = Utils.findRequiredViewAsType(source, R.id.tv_choose_city, "field 'tvChooseCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_search, "field 'tvBtn'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryCarColorAndCityActivity target = this.target;
    // A second unbind fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields and detaching listeners breaks the links between the
    // views and the activity.
    target.ivBack = null;
    target.tvTitle = null;
    target.imgCar = null;
    target.tvCarName = null;
    target.llCarType = null;
    target.rvCarColor = null;
    target.llCarColor = null;
    target.rvCarInnerColor = null;
    target.llCarInnerColor = null;
    target.tvCityName = null;
    target.llLocation = null;
    target.llchooseCity = null;
    target.tvChooseCity = null;
    target.tvBtn = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    llChooseCityView.setOnClickListener(null);
    llChooseCityView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
