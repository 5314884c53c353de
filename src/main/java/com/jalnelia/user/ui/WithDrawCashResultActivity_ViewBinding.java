/*
 * Wires a WithDrawCashResultActivity to its layout: the constructors look up four views by id into
 * the activity's fields and route clicks on btn_sure to onViewClicked(View), and unbind undoes
 * both.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class WithDrawCashResultActivity_ViewBinding implements Unbinder {
  private WithDrawCashResultActivity target;

  /**
   * Kept only so unbind can detach the click listener from the btn_sure view.
   */
  private View view7f090096;

  public WithDrawCashResultActivity_ViewBinding(WithDrawCashResultActivity target) {
    // The whole window's decor view is searched, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawCashResultActivity_ViewBinding(final WithDrawCashResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.imageState = Utils.findRequiredViewAsType(source, R.id.image_state, "field 'imageState'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // One lookup serves both the field and the listener, and a missing view makes the lookup throw
    // rather than leave a null field.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawCashResultActivity target = this.target;
    // A second unbind call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageState = null;
    target.tvResult = null;
    target.tvContent = null;
    target.btnSure = null;

    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
