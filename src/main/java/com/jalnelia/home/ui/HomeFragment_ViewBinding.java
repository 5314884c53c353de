/*
 * Binds a home-screen layout to the HomeFragment: each required child view is looked up by id,
 * cast to its declared class and stored in a fragment field, and thirteen views get a debounced
 * click listener that forwards to the fragment's single onViewClick. Three of those clickable
 * views (ll_choose_car_quickly, iv_choose_car_type, tv_choose_car_type) have no fragment field and
 * are reachable only through this object. The constructor performs every lookup before returning,
 * so a missing or mistyped view fails during binding. unbind clears the fragment's fields, then
 * detaches every listener, and may be called once.
 */
package com.jalnelia.home.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.jalnelia.widget.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private HomeFragment target;

  /**
   * The View fields below hold exactly the views that got a click listener, so unbind can remove
   * each one; views bound only as fragment fields are not kept here.
   */
  private View tvCityView;

  private View etInputView;

  private View ivCallView;

  private View vfHeadlineView;

  private View llJptjMoreView;

  private View llNewsMoreView;

  private View etChooseCarTypeView;

  private View ivJpgAd1View;

  private View ivJpgAd2View;

  private View ivJpgAd3View;

  /**
   * These three fields are the only reference kept to their views, since the fragment has no field
   * for them.
   */
  private View llChooseCarQuicklyView;

  private View ivChooseCarTypeView;

  private View tvChooseCarTypeView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Plain lookups without listeners; each lookup searches source on its own, so their order does
    // not change what is found.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.stickyScrollView = Utils.findRequiredViewAsType(source, R.id.ssv, "field 'stickyScrollView'", StickyScrollView.class);
    target.llHomeSearch = Utils.findRequiredViewAsType(source, R.id.ll_home_search, "field 'llHomeSearch'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // Lookup failure messages combine the field and method names, so an exception names both uses
    // of the id.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // All thirteen listeners call the same onViewClick, which has to branch on v.getId(); the
    // debouncing base class ignores a click that comes before the previous click's re-enable has
    // run on the main thread, even when the clicks hit different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // ivSearch is bound as a field only, without a click listener, so taps on it reach no handler
    // set by this binding.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onViewClick'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    etInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClick'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The listener sits on the flipper itself, so onViewClick receives the flipper as v.
    view = Utils.findRequiredView(source, R.id.vf_headline, "field 'vfHeadline' and method 'onViewClick'");
    target.vfHeadline = Utils.castView(view, R.id.vf_headline, "field 'vfHeadline'", ViewFlipper.class);
    vfHeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rvPopularBrand = Utils.findRequiredViewAsType(source, R.id.rv_popular_brand, "field 'rvPopularBrand'", RecyclerView.class);
    target.rvCondition = Utils.findRequiredViewAsType(source, R.id.rv_condition, "field 'rvCondition'", RecyclerView.class);
    target.tvWysf = Utils.findRequiredViewAsType(source, R.id.tv_wysf, "field 'tvWysf'", TextView.class);
    target.tvXlqg = Utils.findRequiredViewAsType(source, R.id.tv_xlqg, "field 'tvXlqg'", TextView.class);
    target.tvJptj = Utils.findRequiredViewAsType(source, R.id.tv_jptj, "field 'tvJptj'", TextView.class);
    target.ivWysf = Utils.findRequiredViewAsType(source, R.id.iv_wysf, "field 'ivWysf'", ImageView.class);
    target.rvWysf = Utils.findRequiredViewAsType(source, R.id.rv_wysf, "field 'rvWysf'", RecyclerView.class);
    target.ivXlqg = Utils.findRequiredViewAsType(source, R.id.iv_xlqg, "field 'ivXlqg'", ImageView.class);
    target.rvXlqg = Utils.findRequiredViewAsType(source, R.id.rv_xlqg, "field 'rvXlqg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_jptj_more, "field 'llJptjMore' and method 'onViewClick'");
    target.llJptjMore = Utils.castView(view, R.id.ll_jptj_more, "field 'llJptjMore'", LinearLayout.class);
    llJptjMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rvJptj = Utils.findRequiredViewAsType(source, R.id.rv_jptj, "field 'rvJptj'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_news_more, "field 'llNewsMore' and method 'onViewClick'");
    target.llNewsMore = Utils.castView(view, R.id.ll_news_more, "field 'llNewsMore'", LinearLayout.class);
    llNewsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    // Bound both as an EditText field and as a click source, so the fragment can read its text and
    // react to taps through one id.
    view = Utils.findRequiredView(source, R.id.et_choose_car_type, "field 'etChooseCarType' and method 'onViewClick'");
    target.etChooseCarType = Utils.castView(view, R.id.et_choose_car_type, "field 'etChooseCarType'", EditText.class);
    etChooseCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The three ad images share one handler and differ only by id, so onViewClick must check
    // iv_jpg_ad_1 to iv_jpg_ad_3 to tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_jpg_ad_1, "field 'ivJpgAd1' and method 'onViewClick'");
    target.ivJpgAd1 = Utils.castView(view, R.id.iv_jpg_ad_1, "field 'ivJpgAd1'", ImageView.class);
    ivJpgAd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jpg_ad_2, "field 'ivJpgAd2' and method 'onViewClick'");
    target.ivJpgAd2 = Utils.castView(view, R.id.iv_jpg_ad_2, "field 'ivJpgAd2'", ImageView.class);
    ivJpgAd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jpg_ad_3, "field 'ivJpgAd3' and method 'onViewClick'");
    target.ivJpgAd3 = Utils.castView(view, R.id.iv_jpg_ad_3, "field 'ivJpgAd3'", ImageView.class);
    ivJpgAd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The activity-car rows and the indicator are bound without listeners; no click behaviour for
    // them is set by this binding.
    target.llActivityCarOne = Utils.findRequiredViewAsType(source, R.id.ll_activity_car_one, "field 'llActivityCarOne'", LinearLayout.class);
    target.llActivityCarTwo = Utils.findRequiredViewAsType(source, R.id.ll_activity_car_two, "field 'llActivityCarTwo'", LinearLayout.class);
    target.llActivityCarThree = Utils.findRequiredViewAsType(source, R.id.ll_activity_car_three, "field 'llActivityCarThree'", LinearLayout.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    // The description mentions only the method because the fragment has no field for this id; the
    // view is stored solely in llChooseCarQuicklyView.
    view = Utils.findRequiredView(source, R.id.ll_choose_car_quickly, "method 'onViewClick'");
    llChooseCarQuicklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_car_type, "method 'onViewClick'");
    ivChooseCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_car_type, "method 'onViewClick'");
    tvChooseCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes any second call throw
    // IllegalStateException instead of clearing twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 31 fragment fields, including those with listeners, so the fragment keeps no
    // reference into the torn-down layout.
    target.srlRefresh = null;
    target.stickyScrollView = null;
    target.llHomeSearch = null;
    target.llSearch = null;
    target.tvCity = null;
    target.ivSearch = null;
    target.etInput = null;
    target.ivCall = null;
    target.banner = null;
    target.vfHeadline = null;
    target.rvPopularBrand = null;
    target.rvCondition = null;
    target.tvWysf = null;
    target.tvXlqg = null;
    target.tvJptj = null;
    target.ivWysf = null;
    target.rvWysf = null;
    target.ivXlqg = null;
    target.rvXlqg = null;
    target.llJptjMore = null;
    target.rvJptj = null;
    target.llNewsMore = null;
    target.rvNews = null;
    target.etChooseCarType = null;
    target.ivJpgAd1 = null;
    target.ivJpgAd2 = null;
    target.ivJpgAd3 = null;
    target.llActivityCarOne = null;
    target.llActivityCarTwo = null;
    target.llActivityCarThree = null;
    target.ivIndicator = null;

    // Each listener holds the fragment; clearing it before dropping the view breaks the link from
    // the views back to the fragment, and it has to happen here because the three field-less views
    // are reachable only through these fields.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    etInputView.setOnClickListener(null);
    etInputView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    vfHeadlineView.setOnClickListener(null);
    vfHeadlineView = null;
    llJptjMoreView.setOnClickListener(null);
    llJptjMoreView = null;
    llNewsMoreView.setOnClickListener(null);
    llNewsMoreView = null;
    etChooseCarTypeView.setOnClickListener(null);
    etChooseCarTypeView = null;
    ivJpgAd1View.setOnClickListener(null);
    ivJpgAd1View = null;
    ivJpgAd2View.setOnClickListener(null);
    ivJpgAd2View = null;
    ivJpgAd3View.setOnClickListener(null);
    ivJpgAd3View = null;
    llChooseCarQuicklyView.setOnClickListener(null);
    llChooseCarQuicklyView = null;
    ivChooseCarTypeView.setOnClickListener(null);
    ivChooseCarTypeView = null;
    tvChooseCarTypeView.setOnClickListener(null);
    tvChooseCarTypeView = null;
  }
}
