/*
 * Copies the view references of one staging-plan row into the row holder, then clears them again
 * on unbind. The constructor looks up each id in the inflated row and casts it to the field's
 * type. It fails if an id is missing or has the wrong type. unbind nulls the same four fields.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class StagingSchemeDialog$StagingSchemeAdapter$StagingSchemeView_ViewBinding implements Unbinder {
  private StagingSchemeDialog.StagingSchemeAdapter.StagingSchemeView target;

  public StagingSchemeDialog$StagingSchemeAdapter$StagingSchemeView_ViewBinding(
      StagingSchemeDialog.StagingSchemeAdapter.StagingSchemeView target, View source) {
    this.target = target;

    target.tvFirstPayValue = Utils.findRequiredViewAsType(source, R.id.tv_first_pay_value, "field 'tvFirstPayValue'", TextView.class);
    target.tvMonthlyPayValue = Utils.findRequiredViewAsType(source, R.id.tv_monthly_pay_value, "field 'tvMonthlyPayValue'", TextView.class);
    target.tvMaxLengthStagingValue = Utils.findRequiredViewAsType(source, R.id.tv_max_length_staging_value, "field 'tvMaxLengthStagingValue'", TextView.class);
    target.llStagingParent = Utils.findRequiredViewAsType(source, R.id.ll_staging_parent, "field 'llStagingParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StagingSchemeDialog.StagingSchemeAdapter.StagingSchemeView target = this.target;
    // A second unbind finds target already null and throws, so each binding object can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstPayValue = null;
    target.tvMonthlyPayValue = null;
    target.tvMaxLengthStagingValue = null;
    target.llStagingParent = null;
  }
}
