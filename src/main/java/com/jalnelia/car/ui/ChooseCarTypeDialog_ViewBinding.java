/*
 * Connects ChooseCarTypeDialog's annotated fields to views in its inflated layout and sends taps
 * on the confirm view to onViewClicked. unbind clears everything again. The constructor runs once
 * for each ButterKnife.bind call in onCreateView. unbind is called from onDestroyView through the
 * stored Unbinder and succeeds only once.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class ChooseCarTypeDialog_ViewBinding implements Unbinder {
    private ChooseCarTypeDialog target;

    private View tvConfirmView;

    @UiThread
    public ChooseCarTypeDialog_ViewBinding(final ChooseCarTypeDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout, using the quoted field
        // name in the message.
        target.tvTable1 = Utils.findRequiredViewAsType(source, R.id.tv_table1, "field 'tvTable1'", TextView.class);
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a
        // double tap does not report or dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rvCarBrand = Utils.findRequiredViewAsType(source, R.id.rv_car_brand, "field 'rvCarBrand'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseCarTypeDialog target = this.target;
        // Clearing target first makes a repeated unbind fail immediately instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTable1 = null;
        target.view1 = null;
        target.tvConfirm = null;
        target.rvCarBrand = null;

        // The click listener reaches the dialog through target, so it is removed to let the view
        // release that reference.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
