/*
 * Looks up each required child view of a car-search layout, stores it in the matching field of the
 * CarFragment, and routes clicks on six of them to the fragment's onViewClicked. The constructor
 * does every lookup before it returns, so a missing id or a view of the wrong class fails when
 * binding rather than at first use. The six clickable views are also kept here so that unbind can
 * detach their listeners after clearing the fragment's fields, and unbind may run only once per
 * binding.
 */
package com.jalnelia.home.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.jalnelia.widget.SearchCarConditionView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private CarFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the other clickable views below are
   * held for the same reason.
   */
  private View tvSearchCarPickCityView;

  private View ivSearchView;

  private View etInputView;

  private View ivCallView;

  private View conditionBrandView;

  private View llConditionFilterView;

  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a lookup failure says which
    // binding needed this id; findRequiredView throws rather than returning null.
    view = Utils.findRequiredView(source, R.id.tv_search_car_pick_city, "field 'tvSearchCarPickCity' and method 'onViewClicked'");
    target.tvSearchCarPickCity = Utils.castView(view, R.id.tv_search_car_pick_city, "field 'tvSearchCarPickCity'", TextView.class);
    tvSearchCarPickCityView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its re-enable,
    // posted to the main thread, has run, so a rapid double tap reaches onViewClicked once; all
    // six views share this one handler, which must tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onViewClicked'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    etInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sort and first-pay condition views are bound as fields only, so they get no listener and
    // no view field here; findRequiredViewAsType looks up and casts in one step.
    target.conditionSort = Utils.findRequiredViewAsType(source, R.id.condition_sort, "field 'conditionSort'", SearchCarConditionView.class);
    view = Utils.findRequiredView(source, R.id.condition_brand, "field 'conditionBrand' and method 'onViewClicked'");
    target.conditionBrand = Utils.castView(view, R.id.condition_brand, "field 'conditionBrand'", SearchCarConditionView.class);
    conditionBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conditionFirstPay = Utils.findRequiredViewAsType(source, R.id.condition_first_pay, "field 'conditionFirstPay'", SearchCarConditionView.class);
    view = Utils.findRequiredView(source, R.id.ll_condition_filter, "field 'llConditionFilter' and method 'onViewClicked'");
    target.llConditionFilter = Utils.castView(view, R.id.ll_condition_filter, "field 'llConditionFilter'", LinearLayout.class);
    llConditionFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvSelectedConditionList = Utils.findRequiredViewAsType(source, R.id.rv_selected_condition_list, "field 'rvSelectedConditionList'", RecyclerView.class);
    target.rvCarList = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'rvCarList'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.rvSortCondition = Utils.findRequiredViewAsType(source, R.id.rv_sort_condition, "field 'rvSortCondition'", RecyclerView.class);
    target.llSortCondition = Utils.findRequiredViewAsType(source, R.id.ll_sort_condition, "field 'llSortCondition'", LinearLayout.class);
    target.rvFirstPayCondition = Utils.findRequiredViewAsType(source, R.id.rv_first_pay_condition, "field 'rvFirstPayCondition'", RecyclerView.class);
    target.llFirstPayCondition = Utils.findRequiredViewAsType(source, R.id.ll_first_pay_condition, "field 'llFirstPayCondition'", LinearLayout.class);
    target.tvGetNanyCar = Utils.findRequiredViewAsType(source, R.id.tv_get_many_car, "field 'tvGetNanyCar'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the fragment's fields can
    // still be nulled below; a second call finds null and throws IllegalStateException.
    CarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the fragment holds into this layout, so the fragment keeps no views
    // once its view is torn down.
    target.tvSearchCarPickCity = null;
    target.ivSearch = null;
    target.etInput = null;
    target.ivCall = null;
    target.conditionSort = null;
    target.conditionBrand = null;
    target.conditionFirstPay = null;
    target.llConditionFilter = null;
    target.rvSelectedConditionList = null;
    target.rvCarList = null;
    target.srlRefresh = null;
    target.rvSortCondition = null;
    target.llSortCondition = null;
    target.rvFirstPayCondition = null;
    target.llFirstPayCondition = null;
    target.tvGetNanyCar = null;

    // Each listener captures the fragment; removing it before dropping the view reference breaks
    // the path from the views back to the fragment.
    tvSearchCarPickCityView.setOnClickListener(null);
    tvSearchCarPickCityView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    etInputView.setOnClickListener(null);
    etInputView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    conditionBrandView.setOnClickListener(null);
    conditionBrandView = null;
    llConditionFilterView.setOnClickListener(null);
    llConditionFilterView = null;
  }
}
