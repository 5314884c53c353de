/*
 * Binds the holder's tvDirectRent to R.id.tv_direct_rent and clears it on unbind. Unbind may run
 * only once; a second call throws.
 */
package com.jalnelia.car.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class PopOrderTypeAdapter$PopOrderTypeHolder_ViewBinding implements Unbinder {
  private PopOrderTypeAdapter.PopOrderTypeHolder target;

  public PopOrderTypeAdapter$PopOrderTypeHolder_ViewBinding(PopOrderTypeAdapter.PopOrderTypeHolder target,
      View source) {
    this.target = target;

    // Throws if the item layout has no tv_direct_rent view or if that view is not a TextView.
    target.tvDirectRent = Utils.findRequiredViewAsType(source, R.id.tv_direct_rent, "field 'tvDirectRent'", TextView.class);
  }

  @Override
  public void unbind() {
    PopOrderTypeAdapter.PopOrderTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDirectRent = null;
  }
}
