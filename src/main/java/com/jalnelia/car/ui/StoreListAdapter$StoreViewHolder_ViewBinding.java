/*
 * Copies the seven views of one store row into a StoreListAdapter.StoreViewHolder and clears them
 * in unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * name plus "_ViewBinding". Each lookup is required: if the inflated item layout lacks any of
 * these ids, construction throws, and the description string names the field in the error.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class StoreListAdapter$StoreViewHolder_ViewBinding implements Unbinder {
    private StoreListAdapter.StoreViewHolder target;

    public StoreListAdapter$StoreViewHolder_ViewBinding(StoreListAdapter.StoreViewHolder target, View source) {
        this.target = target;
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvSaleStoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_sale_store_status, "field 'tvSaleStoreStatus'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        // The two divider lines use findRequiredView without a type cast because their fields are
        // declared as plain View.
        target.vDividerLine = Utils.findRequiredView(source, R.id.v_divider_line, "field 'vDividerLine'");
        target.ivPhoneCall = Utils.findRequiredViewAsType(source, R.id.iv_phone_call, "field 'ivPhoneCall'", ImageView.class);
        target.vDividerLinePhone = Utils.findRequiredView(source, R.id.v_divider_line_phone, "field 'vDividerLinePhone'");
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The local copy lets this.target be nulled before the fields are, so a repeated call
        // fails fast instead of clearing twice.
        StoreListAdapter.StoreViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tvStoreName = null;
            target.tvSaleStoreStatus = null;
            target.tvDistance = null;
            target.vDividerLine = null;
            target.ivPhoneCall = null;
            target.vDividerLinePhone = null;
            target.tvAddress = null;
            return;
        }
        // Reached only when unbind has already run on this binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
