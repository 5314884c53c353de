/*
 * Connects InputPhoneDialog's four @BindView fields to its layout and forwards clicks on the
 * clear, submit and close views to onViewClicked. Only those three clickable views are held here,
 * so unbind can detach their listeners after nulling the dialog's fields.
 */
package com.jalnelia.home.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class InputPhoneDialog_ViewBinding implements Unbinder {
  private InputPhoneDialog target;

  private View ivClearInputView;

  private View tvSubmitView;

  private View ivCloseView;

  public InputPhoneDialog_ViewBinding(final InputPhoneDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without iv_clear_input fails when
    // the dialog binds.
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'ivClearInput' and method 'onViewClicked'");
    target.ivClearInput = Utils.castView(view, R.id.iv_clear_input, "field 'ivClearInput'", ImageView.class);
    ivClearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phone field gets no listener; taps on it are not routed to onViewClicked.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind runs from the dialog's onDestroyView; a second call on the same binding finds target
    // null and throws.
    InputPhoneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClearInput = null;
    target.etPhone = null;
    target.tvSubmit = null;
    target.ivClose = null;

    // Removing the listeners drops their captured reference to the dialog before the view fields
    // are cleared.
    ivClearInputView.setOnClickListener(null);
    ivClearInputView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
