/*
 * Fills the three view fields of StoreListAdapter's placeholder holder from its item view, and
 * clears them in unbind. ButterKnife.bind finds this class through the holder's binary name plus
 * "_ViewBinding", so the class name has to match exactly. No listeners are attached here; the
 * adapter sets them at bind time.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class StoreListAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
    private StoreListAdapter.EmptyViewHolder target;

    public StoreListAdapter$EmptyViewHolder_ViewBinding(StoreListAdapter.EmptyViewHolder target, View source) {
        this.target = target;
        target.tvSelectedCity = Utils.findRequiredViewAsType(source, R.id.tv_selected_city, "field 'tvSelectedCity'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The reference is taken into a local and the field nulled first, so any later unbind call
        // reaches the IllegalStateException.
        StoreListAdapter.EmptyViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tvSelectedCity = null;
            target.etPhone = null;
            target.tvSubmit = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
