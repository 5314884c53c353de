/*
 * Binds the views of a ReservationDialog from its inflated layout and releases them again. Each
 * required view is looked up by id and stored in the dialog's fields. The close icon and the
 * appointment button each get a debouncing listener, and both pass the tapped view to
 * onViewClicked, which tells them apart by id. unbind nulls the fields, detaches both listeners
 * and may run only once.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class ReservationDialog_ViewBinding implements Unbinder {
  private ReservationDialog target;

  private View ivCloseView;

  private View tvAppointmentView;

  public ReservationDialog_ViewBinding(final ReservationDialog target, View source) {
    this.target = target;

    View view;
    // The close icon is looked up once and shared by the field and the click binding, and it is
    // also kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is forwarded so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'tvAppointment' and method 'onViewClicked'");
    target.tvAppointment = Utils.castView(view, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    tvAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneTag = Utils.findRequiredViewAsType(source, R.id.tv_phone_tag, "field 'tvPhoneTag'", TextView.class);
    // The divider is stored as a plain View, so no cast is needed.
    target.vDividerLine = Utils.findRequiredView(source, R.id.v_divider_line, "field 'vDividerLine'");
  }

  @Override
  public void unbind() {
    ReservationDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.etPhone = null;
    target.tvAppointment = null;
    target.tvPhoneTag = null;
    target.vDividerLine = null;

    // Both listeners are removed so that neither view keeps a reference to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvAppointmentView.setOnClickListener(null);
    tvAppointmentView = null;
  }
}
