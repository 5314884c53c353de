/*
 * Connects LoginForPwdActivity's fields and click handler to its layout. The constructor looks up
 * each view in the source tree, fills the annotated fields and sends clicks on six views to
 * onViewClick. It keeps a reference to each clicked view so that unbind can remove their listeners
 * and drop every reference, and a second unbind call throws.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class LoginForPwdActivity_ViewBinding implements Unbinder {
  private LoginForPwdActivity target;

  private View tvCallPhoneView;
  private View ivBackView;
  private View tvRightView;
  private View tvLoginView;
  private View tvToLoginForCodeView;
  private View tvForgetPwdView;

  /**
   * Searches from the window's decor view, so it must run after the content view has been set.
   */
  public LoginForPwdActivity_ViewBinding(LoginForPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginForPwdActivity_ViewBinding(final LoginForPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the description string names the field in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_call_phone is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClick'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    tvCallPhoneView = view;
    // Each listener is a DebouncingOnClickListener, which drops rapid repeated clicks. The clicked
    // view is passed on so onViewClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The other five views are only click targets and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_login_for_code, "method 'onViewClick'");
    tvToLoginForCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClick'");
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginForPwdActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCallPhone = null;

    // Listeners are removed because each anonymous listener holds the final target, and so keeps
    // the activity reachable.
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvToLoginForCodeView.setOnClickListener(null);
    tvToLoginForCodeView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
