/*
 * Binds the views that LoginForCodeActivity reads (phone field, code button, code field, agreement
 * checkbox and call text) onto its fields. It routes eight clickable views to the activity's
 * single onViewClick through debouncing listeners. Each clickable view is also kept in its own
 * field so unbind can remove its listener. The one-argument constructor binds against the window's
 * decor view, and unbind may be called only once.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class LoginForCodeActivity_ViewBinding implements Unbinder {
  private LoginForCodeActivity target;

  private View view2131296398;

  private View view2131297541;

  private View view2131296694;

  private View view2131297717;

  private View view2131297646;

  private View view2131297589;

  private View view2131297690;

  private View view2131297776;

  public LoginForCodeActivity_ViewBinding(LoginForCodeActivity target) {
    // Looks up views in the whole window content, so it must run after the activity's layout is
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginForCodeActivity_ViewBinding(final LoginForCodeActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // btnGetCode and tvCallPhone are both fields and click targets. So the view is found once,
    // cast to its declared type, stored, and then given the listener, while the other clickable
    // views are kept only for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClick'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    view2131296398 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on the code
    // button reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.cbHaveRead = Utils.findRequiredViewAsType(source, R.id.cb_have_read, "field 'cbHaveRead'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClick'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    view2131297541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClick'");
    view2131297717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClick'");
    view2131297646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract, "method 'onViewClick'");
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClick'");
    view2131297690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_login_for_pwd, "method 'onViewClick'");
    view2131297776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before this.target is nulled, so the activity's fields can still be
    // cleared. A second unbind throws rather than touching views that were already released.
    LoginForCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.btnGetCode = null;
    target.etCode = null;
    target.cbHaveRead = null;
    target.tvCallPhone = null;

    // Each listener is removed before its field is nulled, so no view keeps an anonymous listener
    // that refers to the activity.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    view2131297646.setOnClickListener(null);
    view2131297646 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
    view2131297690.setOnClickListener(null);
    view2131297690 = null;
    view2131297776.setOnClickListener(null);
    view2131297776 = null;
  }
}
