/*
 * Finds the views of a car detail screen by resource id, stores each in a field of the activity,
 * and sends clicks on seven of them to the activity's single onViewClicked method. The constructor
 * does all lookups and listener wiring at once, and unbind later undoes both. Between those two
 * calls, the binder keeps the activity and its own copies of the click-bound views. unbind works
 * only once: it clears the activity reference, so a second call throws IllegalStateException.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalnelia.R;
import com.jalnelia.widget.banner.RecyclerBanner;

/**
 * Holds the activity from construction until unbind. A null target is the marker that the bindings
 * have been cleared.
 */
public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind checks this field to reject a
   * repeated call.
   */
  private CarDetailActivity target;

  /**
   * These seven views are also stored in the activity's fields, but unbind nulls those fields
   * first. It then needs these separate references to remove the click listeners.
   */
  private View boundMoreSalesStoreView;
  private View boundPlatformServiceView;
  private View boundStarView;
  private View boundReservationConsultationView;
  private View boundBuyCarNowView;
  private View boundStagingSchemeContentView;
  private View boundSeeAllParameterView;

  /**
   * Searches the activity window's decor view. The layout must already be set on the activity, or
   * the required lookups below fail.
   */
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is missing or has the wrong view type, the library
   * throws while constructing. Fields bound before the failing one stay set on the target.
   */
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each click-bound view, because those views need a lookup, then a
    // cast, then a listener.
    View view;
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.bannerPicList = Utils.findRequiredViewAsType(source, R.id.banner_car_pic_list, "field 'bannerPicList'", RecyclerBanner.class);
    target.tvCurPage = Utils.findRequiredViewAsType(source, R.id.tv_cur_page, "field 'tvCurPage'", TextView.class);
    target.tvCarBrandAndType = Utils.findRequiredViewAsType(source, R.id.tv_car_brand_and_type, "field 'tvCarBrandAndType'", TextView.class);
    target.tvCarGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_car_guide_price, "field 'tvCarGuidePrice'", TextView.class);
    target.tvServicePurchaseTax = Utils.findRequiredViewAsType(source, R.id.tv_service_purchase_tax, "field 'tvServicePurchaseTax'", TextView.class);
    target.tvServiceFirstYearInsurance = Utils.findRequiredViewAsType(source, R.id.tv_service_first_year_insurance, "field 'tvServiceFirstYearInsurance'", TextView.class);
    target.tvFirstPayValue = Utils.findRequiredViewAsType(source, R.id.tv_first_pay_value, "field 'tvFirstPayValue'", TextView.class);
    target.tvMonthlyPayValue = Utils.findRequiredViewAsType(source, R.id.tv_monthly_pay_value, "field 'tvMonthlyPayValue'", TextView.class);
    target.tvMaxLengthStagingValue = Utils.findRequiredViewAsType(source, R.id.tv_max_length_staging_value, "field 'tvMaxLengthStagingValue'", TextView.class);
    // Click-bound views use two steps instead of findRequiredViewAsType. The untyped View is found
    // first, then cast for the field, and the same object is kept for unbinding. The description
    // text names both the field and the method so a lookup error says what needed the view.
    view = Utils.findRequiredView(source, R.id.tv_car_detail_more_sales_store, "field 'tvCarDetailMoreSalesStore' and method 'onViewClicked'");
    target.tvCarDetailMoreSalesStore = Utils.castView(view, R.id.tv_car_detail_more_sales_store, "field 'tvCarDetailMoreSalesStore'", TextView.class);
    boundMoreSalesStoreView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself. Every
    // listener here calls the same onViewClicked, so that method must tell the views apart from
    // the View it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNearbySaleStoreName = Utils.findRequiredViewAsType(source, R.id.tv_nearby_sale_store_name, "field 'tvNearbySaleStoreName'", TextView.class);
    target.tvSaleStoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_sale_store_status, "field 'tvSaleStoreStatus'", TextView.class);
    target.tvSaleStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_sale_store_address, "field 'tvSaleStoreAddress'", TextView.class);
    target.tvSaleStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_sale_store_phone, "field 'tvSaleStorePhone'", TextView.class);
    target.tvSaleStoreLocation = Utils.findRequiredViewAsType(source, R.id.tv_sale_store_location, "field 'tvSaleStoreLocation'", TextView.class);
    target.llCarDetailStagingSchemePartTitle = Utils.findRequiredViewAsType(source, R.id.ll_car_detail_staging_scheme_part_title, "field 'llCarDetailStagingSchemePartTitle'", LinearLayout.class);
    target.tvCarDetailPlatformPk = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_platform_pk, "field 'tvCarDetailPlatformPk'", TextView.class);
    target.rvCarTypeBright = Utils.findRequiredViewAsType(source, R.id.rv_car_type_bright, "field 'rvCarTypeBright'", RecyclerView.class);
    target.llCarDetailCarTypeBright = Utils.findRequiredViewAsType(source, R.id.ll_car_detail_car_type_bright, "field 'llCarDetailCarTypeBright'", LinearLayout.class);
    target.rvCarParameter = Utils.findRequiredViewAsType(source, R.id.rv_car_parameter, "field 'rvCarParameter'", RecyclerView.class);
    target.llCarDetailCarParameter = Utils.findRequiredViewAsType(source, R.id.ll_car_detail_car_parameter, "field 'llCarDetailCarParameter'", LinearLayout.class);
    target.rvCarPurchaseNotice = Utils.findRequiredViewAsType(source, R.id.rv_car_purchase_notice, "field 'rvCarPurchaseNotice'", RecyclerView.class);
    target.llCarDetailCarPurchaseNotice = Utils.findRequiredViewAsType(source, R.id.ll_car_detail_car_purchase_notice, "field 'llCarDetailCarPurchaseNotice'", LinearLayout.class);
    target.tvCarDetailCarPurchaseProcess = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_car_purchase_process, "field 'tvCarDetailCarPurchaseProcess'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // Same pattern as above: find, cast into the field, keep the reference for unbind, then
    // forward clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_platform_service, "field 'tvPlatformService' and method 'onViewClicked'");
    target.tvPlatformService = Utils.castView(view, R.id.tv_platform_service, "field 'tvPlatformService'", TextView.class);
    boundPlatformServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_star, "field 'tvStar' and method 'onViewClicked'");
    target.tvStar = Utils.castView(view, R.id.tv_star, "field 'tvStar'", TextView.class);
    boundStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reservation_consultation, "field 'tvReservationConsultation' and method 'onViewClicked'");
    target.tvReservationConsultation = Utils.castView(view, R.id.tv_reservation_consultation, "field 'tvReservationConsultation'", TextView.class);
    boundReservationConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_car_now, "field 'tvBuyCarNow' and method 'onViewClicked'");
    target.tvBuyCarNow = Utils.castView(view, R.id.tv_buy_car_now, "field 'tvBuyCarNow'", TextView.class);
    boundBuyCarNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tlCarDetail = Utils.findRequiredViewAsType(source, R.id.tl_car_detail, "field 'tlCarDetail'", TabLayout.class);
    // This click target is a LinearLayout rather than a TextView, so taps anywhere in the staging
    // scheme container reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_car_staging_scheme_content, "field 'llCarStagingSchemeContent' and method 'onViewClicked'");
    target.llCarStagingSchemeContent = Utils.castView(view, R.id.ll_car_staging_scheme_content, "field 'llCarStagingSchemeContent'", LinearLayout.class);
    boundStagingSchemeContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last click-bound view. After this, all seven bound*View fields are set, which unbind relies
    // on when it calls setOnClickListener on each without a null check.
    view = Utils.findRequiredView(source, R.id.tv_see_all_parameter, "field 'tvSeeAllParameter' and method 'onViewClicked'");
    target.tvSeeAllParameter = Utils.castView(view, R.id.tv_see_all_parameter, "field 'tvSeeAllParameter'", TextView.class);
    boundSeeAllParameterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The field name and the resource id name differ here. Only the id decides which view is
    // found.
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_tuijian, "field 'rvRecommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before any other work means a second unbind
    // call hits the exception. The rest of this call still has the activity to clear.
    CarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field removes the activity's references to the views. Code that reads
    // these fields after unbind gets null.
    target.ivRight2 = null;
    target.bannerPicList = null;
    target.tvCurPage = null;
    target.tvCarBrandAndType = null;
    target.tvCarGuidePrice = null;
    target.tvServicePurchaseTax = null;
    target.tvServiceFirstYearInsurance = null;
    target.tvFirstPayValue = null;
    target.tvMonthlyPayValue = null;
    target.tvMaxLengthStagingValue = null;
    target.tvCarDetailMoreSalesStore = null;
    target.tvNearbySaleStoreName = null;
    target.tvSaleStoreStatus = null;
    target.tvSaleStoreAddress = null;
    target.tvSaleStorePhone = null;
    target.tvSaleStoreLocation = null;
    target.llCarDetailStagingSchemePartTitle = null;
    target.tvCarDetailPlatformPk = null;
    target.rvCarTypeBright = null;
    target.llCarDetailCarTypeBright = null;
    target.rvCarParameter = null;
    target.llCarDetailCarParameter = null;
    target.rvCarPurchaseNotice = null;
    target.llCarDetailCarPurchaseNotice = null;
    target.tvCarDetailCarPurchaseProcess = null;
    target.nsv = null;
    target.tvPlatformService = null;
    target.tvStar = null;
    target.tvReservationConsultation = null;
    target.tvBuyCarNow = null;
    target.tlCarDetail = null;
    target.llCarStagingSchemeContent = null;
    target.tvSeeAllParameter = null;
    target.ivBack = null;
    target.rvRecommend = null;

    // Listeners are removed through the binder's own references, because the activity fields were
    // just nulled. Each reference is then dropped so the binder no longer holds the view.
    boundMoreSalesStoreView.setOnClickListener(null);
    boundMoreSalesStoreView = null;
    boundPlatformServiceView.setOnClickListener(null);
    boundPlatformServiceView = null;
    boundStarView.setOnClickListener(null);
    boundStarView = null;
    boundReservationConsultationView.setOnClickListener(null);
    boundReservationConsultationView = null;
    boundBuyCarNowView.setOnClickListener(null);
    boundBuyCarNowView = null;
    boundStagingSchemeContentView.setOnClickListener(null);
    boundStagingSchemeContentView = null;
    // After this, the binder holds no views and no activity, and any later unbind call throws.
    boundSeeAllParameterView.setOnClickListener(null);
    boundSeeAllParameterView = null;
  }
}
