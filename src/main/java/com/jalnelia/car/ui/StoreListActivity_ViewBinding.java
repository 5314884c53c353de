/*
 * Wires a StoreListActivity to its layout. The constructor looks up six required views and assigns
 * them to the activity's fields, and gives the tv_search_city view a click listener that calls
 * onViewClicked; unbind undoes all of this. Binding must happen after the activity's content view
 * is set, and unbind may be called only once per binding.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class StoreListActivity_ViewBinding implements Unbinder {
    private StoreListActivity target;
    /**
     * Kept so that unbind can detach the click listener after the activity reference has been
     * dropped.
     */
    private View view7f0905bc;

    public StoreListActivity_ViewBinding(StoreListActivity storeListActivity) {
        // Lookups start from the window's decor view, so every id must already be in the
        // activity's content; a missing id makes Utils throw an error that quotes the field
        // description.
        this(storeListActivity, storeListActivity.getWindow().getDecorView());
    }

    public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
        this.target = target;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStoreCount = Utils.findRequiredViewAsType(source, R.id.tv_store_count, "field 'tvStoreCount'", TextView.class);
        // Fetched as a plain View first, so the same instance can be cast into the field and also
        // given the listener; the description string names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_search_city, "field 'tvSearchCity' and method 'onViewClicked'");
        target.tvSearchCity = Utils.castView(view, R.id.tv_search_city, "field 'tvSearchCity'", TextView.class);
        this.view7f0905bc = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.ac_parent, "field 'rvStoreList'", RecyclerView.class);
        target.rlStoreCountParent = Utils.findRequiredViewAsType(source, R.id.rl_store_count_parent, "field 'rlStoreCountParent'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // this.target is cleared before the fields, so a second call takes the throw path below
        // instead of clearing again.
        StoreListActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.ivBack = null;
            target.tvTitle = null;
            target.tvStoreCount = null;
            target.tvSearchCity = null;
            target.rvStoreList = null;
            target.rlStoreCountParent = null;
            // Detaching the listener means the view no longer reaches the activity through the
            // anonymous listener class.
            this.view7f0905bc.setOnClickListener(null);
            this.view7f0905bc = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
