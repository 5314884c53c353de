/*
 * Binds the views of a dialog's layout to the dialog's fields and sends clicks on the brand tab
 * and the close icon to its onViewClicked method. The constructor looks up each view by id inside
 * the source view and fails at once if a view is missing or has the wrong type. It keeps the two
 * clickable views so their listeners can be removed later. unbind clears the fields and listeners,
 * and only one call is allowed.
 */
package com.jalnelia.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class SelectBrandTypeDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call detects that the bindings are
     * already cleared.
     */
    private SelectBrandTypeDialog target;

    /**
     * Kept apart from the target's field so the listener can still be removed after unbind has
     * nulled that field.
     */
    private View tvBrandTabView;
    private View ivCloseView;

    public SelectBrandTypeDialog_ViewBinding(final SelectBrandTypeDialog target, View source) {
        this.target = target;

        View view;
        target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
        target.vSlider = Utils.findRequiredView(source, R.id.v_slider, "field 'vSlider'");
        // The description names both the field and the method, so a missing view reports every
        // binding that depends on it.
        view = Utils.findRequiredView(source, R.id.tv_brand_tab, "field 'tvBrandTab' and method 'onViewClicked'");
        target.tvBrandTab = Utils.castView(view, R.id.tv_brand_tab, "field 'tvBrandTab'", TextView.class);
        tvBrandTabView = view;
        // Both listeners pass the clicked view to the same onViewClicked, which can tell them
        // apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvBrandType = Utils.findRequiredViewAsType(source, R.id.tv_brand_type, "field 'tvBrandType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.progressBrand = Utils.findRequiredViewAsType(source, R.id.progress_brand, "field 'progressBrand'", ProgressBar.class);
        target.progressBrandType = Utils.findRequiredViewAsType(source, R.id.progress_brand_type, "field 'progressBrandType'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SelectBrandTypeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBrand = null;
        target.rvType = null;
        target.vSlider = null;
        target.tvBrandTab = null;
        target.tvBrandType = null;
        target.ivClose = null;
        target.progressBrand = null;
        target.progressBrandType = null;

        // The anonymous listeners capture the target, so removing them stops the views from
        // keeping the dialog reachable.
        tvBrandTabView.setOnClickListener(null);
        tvBrandTabView = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
