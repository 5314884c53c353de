/*
 * Looks up the notice row's icon, title and text views by id and stores them in a NoticeView
 * holder. unbind clears all three fields again, and it may run only once.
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

public class CarPurchaseNoticeAdapter$NoticeView_ViewBinding implements Unbinder {
  private CarPurchaseNoticeAdapter.NoticeView target;

  @UiThread
  public CarPurchaseNoticeAdapter$NoticeView_ViewBinding(
      CarPurchaseNoticeAdapter.NoticeView target, View source) {
    this.target = target;

    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPurchaseNoticeAdapter.NoticeView target = this.target;
    // A second unbind throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTag = null;
    target.tvTitle = null;
    target.tvValue = null;
  }
}
