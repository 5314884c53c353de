/*
 * Looks up each view of the car query screen by id under a root view, stores it in the matching
 * field of CarQueryActivity, and wires eight of those views to one click handler on the activity.
 * The constructor has to run after the activity's content view is set, because every lookup
 * requires its view to exist. unbind is the closing call and undoes both steps. The private View
 * fields hold only the clickable views, so that unbind can detach their listeners; the
 * display-only views live solely in the activity's fields.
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

public class CarQueryActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here is what marks the bindings as
     * cleared.
     */
    private CarQueryActivity target;

    /**
     * Kept only so unbind can remove the listeners attached in the constructor; each field is
     * assigned exactly once there.
     */
    private View view7f0901b6;
    private View view7f09059e;
    private View view7f090266;
    private View view7f090268;
    private View view7f09025c;
    private View view7f090269;
    private View view7f09025b;
    private View view7f09025d;

    /**
     * Binds against the window's decor view, which contains the content view, so every id below is
     * searched under the whole window.
     */
    public CarQueryActivity_ViewBinding(CarQueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws an exception whose message includes the quoted field description
     * when the id is absent under source or the view has another type. A layout change that drops
     * or retypes one of these ids therefore fails here, not later in the activity.
     */
    public CarQueryActivity_ViewBinding(final CarQueryActivity target, View source) {
        this.target = target;

        View view;
        // A clickable view is first found as a plain View, then cast into the activity field and
        // kept here, so that unbind clears the listener on the very object it was attached to.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901b6 = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // clicks after an earlier one. That guard is shared by all such listeners, so two fast
        // taps on any two of these views run onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same method and pass the clicked view. That view is
                // the only thing that tells the eight sources apart.
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in one step and get no listener, so unbind only
        // has to null their fields.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_choose_car_brand, "field 'llChooseCarBrand' and method 'onViewClicked'");
        target.llChooseCarBrand = Utils.castView(view, R.id.ll_choose_car_brand, "field 'llChooseCarBrand'", LinearLayout.class);
        view7f090266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCarBrandName = Utils.findRequiredViewAsType(source, R.id.tv_cara_brand_name, "field 'tvCarBrandName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_car_audi, "field 'llCarAudi' and method 'onViewClicked'");
        target.llCarAudi = Utils.castView(view, R.id.ll_car_audi, "field 'llCarAudi'", LinearLayout.class);
        view7f09025b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCarAudiName = Utils.findRequiredViewAsType(source, R.id.tv_car_audi_name, "field 'tvCarAudiName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_choose_car_type, "field 'llChooseCarType' and method 'onViewClicked'");
        target.llChooseCarType = Utils.castView(view, R.id.ll_choose_car_type, "field 'llChooseCarType'", LinearLayout.class);
        view7f090268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCarTypeName = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarTypeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_car_color, "field 'llCarColor' and method 'onViewClicked'");
        target.llCarColor = Utils.castView(view, R.id.ll_car_color, "field 'llCarColor'", LinearLayout.class);
        view7f09025c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCarBodyColorName = Utils.findRequiredViewAsType(source, R.id.tv_car_body_color, "field 'tvCarBodyColorName'", TextView.class);
        target.tvCarInnerColor = Utils.findRequiredViewAsType(source, R.id.tv_car_inner_color, "field 'tvCarInnerColor'", TextView.class);
        // llCarColor and llCarColor2 are separate views with separate listeners, and both forward
        // to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_car_color2, "field 'llCarColor2' and method 'onViewClicked'");
        target.llCarColor2 = Utils.castView(view, R.id.ll_car_color2, "field 'llCarColor2'", LinearLayout.class);
        view7f09025d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_city, "field 'llChooseCity' and method 'onViewClicked'");
        target.llChooseCity = Utils.castView(view, R.id.ll_choose_city, "field 'llChooseCity'", LinearLayout.class);
        view7f090269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvProvinceAndCity = Utils.findRequiredViewAsType(source, R.id.tv_province_city, "field 'tvProvinceAndCity'", TextView.class);
        // tvQuery is a TextView, but it is wired for clicks exactly like the layouts above.
        view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onViewClicked'");
        target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
        view7f09059e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvQueryResult = Utils.findRequiredViewAsType(source, R.id.tv_query_result, "field 'tvQueryResult'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayout.class);
        // The field rvQueryResult is bound to the id rl_query_result; the two names differ, so
        // search by the id when changing the layout.
        target.rvQueryResult = Utils.findRequiredViewAsType(source, R.id.rl_query_result, "field 'rvQueryResult'", RecyclerView.class);
        target.tvSearchNow = Utils.findRequiredViewAsType(source, R.id.tv_search_now, "field 'tvSearchNow'", TextView.class);
        target.imgSearchNow = Utils.findRequiredViewAsType(source, R.id.img_search_now, "field 'imgSearchNow'", ImageView.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    }

    @Override
    public void unbind() {
        CarQueryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields releases the views, and any later use of them in the
        // activity fails with NullPointerException.
        target.ivBack = null;
        target.tvTitle = null;
        target.llChooseCarBrand = null;
        target.tvCarBrandName = null;
        target.llCarAudi = null;
        target.tvCarAudiName = null;
        target.llChooseCarType = null;
        target.tvCarTypeName = null;
        target.llCarColor = null;
        target.tvCarBodyColorName = null;
        target.tvCarInnerColor = null;
        target.llCarColor2 = null;
        target.llChooseCity = null;
        target.tvProvinceAndCity = null;
        target.tvQuery = null;
        target.tvQueryResult = null;
        target.tvTime = null;
        target.llCar = null;
        target.rvQueryResult = null;
        target.tvSearchNow = null;
        target.imgSearchNow = null;
        target.img1 = null;

        // Each listener holds the final target captured in the constructor. Removing it stops
        // these views from keeping the activity reachable and from forwarding clicks after unbind.
        view7f0901b6.setOnClickListener(null);
        view7f0901b6 = null;
        view7f090266.setOnClickListener(null);
        view7f090266 = null;
        view7f09025b.setOnClickListener(null);
        view7f09025b = null;
        view7f090268.setOnClickListener(null);
        view7f090268 = null;
        view7f09025c.setOnClickListener(null);
        view7f09025c = null;
        view7f09025d.setOnClickListener(null);
        view7f09025d = null;
        view7f090269.setOnClickListener(null);
        view7f090269 = null;
        view7f09059e.setOnClickListener(null);
        view7f09059e = null;
    }
}
