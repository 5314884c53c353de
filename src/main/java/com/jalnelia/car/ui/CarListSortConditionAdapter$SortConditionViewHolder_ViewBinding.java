/*
 * Looks up the sort-condition row's text view and selection-mark image by id in the row view and
 * stores them in the view holder's fields. unbind clears both fields again, so the holder's views
 * are usable only between construction and unbind.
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

public class CarListSortConditionAdapter$SortConditionViewHolder_ViewBinding implements Unbinder {
  private CarListSortConditionAdapter.SortConditionViewHolder target;

  @UiThread
  public CarListSortConditionAdapter$SortConditionViewHolder_ViewBinding(
      CarListSortConditionAdapter.SortConditionViewHolder target, View source) {
    this.target = target;

    target.tvSortCondition = Utils.findRequiredViewAsType(source, R.id.tv_sort_condition, "field 'tvSortCondition'", TextView.class);
    target.ivConditionSelected = Utils.findRequiredViewAsType(source, R.id.iv_condition_selected, "field 'ivConditionSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListSortConditionAdapter.SortConditionViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortCondition = null;
    target.ivConditionSelected = null;
  }
}
