/*
 * Connects QueryCarBrandActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type, and assigns it to the activity. Four of the views also get
 * debounced click listeners that all call onViewClicked, and those four views are kept here so
 * their listeners can be removed later. unbind nulls every field and listener, and it may run only
 * once per binding.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalnelia.R;
import com.jalnelia.widget.indexbar.IndexBar;

public class QueryCarBrandActivity_ViewBinding implements Unbinder {
  private QueryCarBrandActivity target;

  private View ivBackView;

  private View ivSearchView;

  private View etInputView;

  private View llSearchView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public QueryCarBrandActivity_ViewBinding(QueryCarBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryCarBrandActivity_ViewBinding(final QueryCarBrandActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All four click bindings call the same
    // method, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onViewClicked'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    etInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", RelativeLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only, with no listeners.
    target.tvHotBrands = Utils.findRequiredViewAsType(source, R.id.tv_hot_brands, "field 'tvHotBrands'", TextView.class);
    target.rvHotBrand = Utils.findRequiredViewAsType(source, R.id.rv_hot_brand, "field 'rvHotBrand'", RecyclerView.class);
    target.rvBrandList = Utils.findRequiredViewAsType(source, R.id.rv_brand_list, "field 'rvBrandList'", RecyclerView.class);
    target.barGuide = Utils.findRequiredViewAsType(source, R.id.bar_guide, "field 'barGuide'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.rvCarTypeList = Utils.findRequiredViewAsType(source, R.id.rv_car_type_list, "field 'rvCarTypeList'", RecyclerView.class);
    target.acParent = Utils.findRequiredViewAsType(source, R.id.ac_parent, "field 'acParent'", RelativeLayout.class);
    target.tabCar = Utils.findRequiredViewAsType(source, R.id.tab_car, "field 'tabCar'", TabLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
  }

  @Override
  public void unbind() {
    QueryCarBrandActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.etInput = null;
    target.llSearch = null;
    target.tvHotBrands = null;
    target.rvHotBrand = null;
    target.rvBrandList = null;
    target.barGuide = null;
    target.tvSideBarHint = null;
    target.rvCarTypeList = null;
    target.acParent = null;
    target.tabCar = null;
    target.llTab = null;
    target.imgCar = null;

    // Clearing the listeners stops the retained views from holding the activity through their
    // click callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    etInputView.setOnClickListener(null);
    etInputView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
