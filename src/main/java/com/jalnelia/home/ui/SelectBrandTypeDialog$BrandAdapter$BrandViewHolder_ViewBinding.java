/*
 * Binds a brand row holder to the three views of its item layout and releases them again. The
 * constructor looks up the logo, name and tick views by id and stores them on the holder; unbind
 * clears those fields and drops the holder.
 */
package com.jalnelia.home.ui;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class SelectBrandTypeDialog$BrandAdapter$BrandViewHolder_ViewBinding implements Unbinder {
  private SelectBrandTypeDialog.BrandAdapter.BrandViewHolder target;

  public SelectBrandTypeDialog$BrandAdapter$BrandViewHolder_ViewBinding(SelectBrandTypeDialog.BrandAdapter.BrandViewHolder target,
      View source) {
    this.target = target;

    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", CheckedTextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectBrandTypeDialog.BrandAdapter.BrandViewHolder target = this.target;
    // The holder reference is nulled before the fields are cleared, so a second unbind finds it
    // null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrandLogo = null;
    target.tvBrandName = null;
    target.ivSelected = null;
  }
}
