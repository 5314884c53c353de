/*
 * Finds RegisterActivity's views under a root view, fills the activity's six view fields, and
 * attaches click listeners that all call onViewClick. The three views that have both a field and a
 * click handler (btn_get_code, tv_register_next, tv_call_phone) are looked up once and then cast.
 * The views that only handle clicks (iv_back, tv_contract, tv_privacy) exist only in this class's
 * fields. unbind nulls the activity fields, then removes each listener, and throws if called
 * again.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private RegisterActivity target;

  private View btnGetCodeView;

  private View tvRegisterNextView;

  private View tvCallPhoneView;

  /**
   * iv_back, tv_contract and tv_privacy have no activity field, so these references are the only
   * way to remove their listeners.
   */
  private View ivBackView;

  private View tvContractView;

  private View tvPrivacyView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view serves as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if et_phone is missing or is not an EditText; the quoted text names the field in that
    // error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // A single lookup serves both the Button field and the listener, so the view is searched for
    // only once.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClick'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    // Every listener here calls onViewClick, which picks the action from the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_next, "field 'tvRegisterNext' and method 'onViewClick'");
    target.tvRegisterNext = Utils.castView(view, R.id.tv_register_next, "field 'tvRegisterNext'", TextView.class);
    tvRegisterNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // No listener is set here; the activity attaches its own checked-change listener in initView.
    target.cbHaveRead = Utils.findRequiredViewAsType(source, R.id.cb_have_read, "field 'cbHaveRead'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClick'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    tvCallPhoneView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_contract, "method 'onViewClick'");
    tvContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws rather than touching view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.btnGetCode = null;
    target.etCode = null;
    target.tvRegisterNext = null;
    target.cbHaveRead = null;
    target.tvCallPhone = null;

    // Removing the listeners drops the references that the anonymous classes hold to target.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    tvRegisterNextView.setOnClickListener(null);
    tvRegisterNextView = null;
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvContractView.setOnClickListener(null);
    tvContractView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
