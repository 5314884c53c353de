/*
 * Connects ResetPwdGetCodeActivity's annotated fields and its click handler to views under a given
 * root. Each view is looked up by id and must exist with the expected type. The send-code button,
 * back and next views all route to onViewClick through DebouncingOnClickListener. References to
 * these three clickable views are kept so that unbind can detach their listeners and release them.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class ResetPwdGetCodeActivity_ViewBinding implements Unbinder {
  private ResetPwdGetCodeActivity target;

  private View btnGetCodeView;

  private View ivBackView;

  private View tvNextView;

  public ResetPwdGetCodeActivity_ViewBinding(ResetPwdGetCodeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdGetCodeActivity_ViewBinding(final ResetPwdGetCodeActivity target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    // btn_get_code is both the countdown target field and a click source, so one lookup serves
    // both before it is cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClick'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwdGetCodeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views along with the listeners
    // below.
    target.tvPhone = null;
    target.etCode = null;
    target.btnGetCode = null;

    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
