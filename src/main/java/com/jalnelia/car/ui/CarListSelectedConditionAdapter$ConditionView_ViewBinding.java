/*
 * Wires the selected-condition holder's two views, the tvConditionName TextView and the
 * ivDeleteCondition ImageView, by id from the row view, and releases both in unbind.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarListSelectedConditionAdapter$ConditionView_ViewBinding implements Unbinder {
  private CarListSelectedConditionAdapter.ConditionView target;

  @UiThread
  public CarListSelectedConditionAdapter$ConditionView_ViewBinding(CarListSelectedConditionAdapter.ConditionView target,
      View source) {
    this.target = target;

    target.tvConditionName = Utils.findRequiredViewAsType(source, R.id.tv_condition_name, "field 'tvConditionName'", TextView.class);
    target.ivDeleteCondition = Utils.findRequiredViewAsType(source, R.id.iv_delete_condition, "field 'ivDeleteCondition'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListSelectedConditionAdapter.ConditionView target = this.target;
    // target is cleared first, so unbind can run only once per binding; a second call throws
    // IllegalStateException before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConditionName = null;
    target.ivDeleteCondition = null;
  }
}
