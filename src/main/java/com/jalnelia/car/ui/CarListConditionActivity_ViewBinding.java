/*
 * Attaches the filter activity's four views and routes clicks on its reset and count controls to
 * onViewClicked. The one-argument constructor searches the window's decor view, and the second
 * constructor does the lookups. The two clickable views are also kept in fields, so unbind can
 * detach their listeners after clearing the activity's view fields. unbind can run once; a second
 * call throws.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarListConditionActivity_ViewBinding implements Unbinder {
    private CarListConditionActivity target;

    private View tvResetConditionView;
    private View tvCarListCountView;

    public CarListConditionActivity_ViewBinding(CarListConditionActivity target) {
        // The decor view is the root of the activity window, so every id in the content layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public CarListConditionActivity_ViewBinding(final CarListConditionActivity target, View source) {
        this.target = target;

        target.rvCondition = Utils.findRequiredViewAsType(source, R.id.rv_condition, "field 'rvCondition'", RecyclerView.class);

        // A view lookup followed by a cast lets the same view serve as both a field and a click
        // source.
        View view = Utils.findRequiredView(source, R.id.tv_reset_condition, "field 'tvResetCondition' and method 'onViewClicked'");
        target.tvResetCondition = Utils.castView(view, R.id.tv_reset_condition, "field 'tvResetCondition'", TextView.class);
        tvResetConditionView = view;
        // Butter Knife's debouncing listener ignores a click that arrives while another debounced
        // click is still being handled, which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_car_list_count, "field 'tvCarListCount' and method 'onViewClicked'");
        target.tvCarListCount = Utils.castView(view, R.id.tv_car_list_count, "field 'tvCarListCount'", TextView.class);
        tvCarListCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The back view is bound without a click handler here, because the activity sets its
        // listener itself in initView.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        CarListConditionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCondition = null;
        target.tvResetCondition = null;
        target.tvCarListCount = null;
        target.ivBack = null;

        // The listeners hold the activity, so they are removed to let it be collected after
        // unbinding.
        tvResetConditionView.setOnClickListener(null);
        tvResetConditionView = null;
        tvCarListCountView.setOnClickListener(null);
        tvCarListCountView = null;
    }
}
