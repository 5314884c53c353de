/*
 * Binds each UpdateDialog view field to its layout view by id, attaches debounced click listeners
 * that forward to onViewClicked, and undoes all of it in unbind. The constructor fails through
 * Utils if a required id is missing or has the wrong type, and the message names the field. The
 * four clickable views are also kept in fields, so unbind can detach their listeners after the
 * dialog's own fields are cleared.
 */
package com.jalnelia.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private UpdateDialog target;

  private View updateVersionView;
  private View nextTimeView;
  private View chooseUpdateView;
  private View closeView;

  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_update_version, "field 'tvUpdateVersion' and method 'onViewClicked'");
    target.tvUpdateVersion = Utils.castView(view, R.id.tv_update_version, "field 'tvUpdateVersion'", TextView.class);
    updateVersionView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tvUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'tvUpdateInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_time, "field 'tvNextTime' and method 'onViewClicked'");
    target.tvNextTime = Utils.castView(view, R.id.tv_next_time, "field 'tvNextTime'", TextView.class);
    nextTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_update, "field 'tvChooseUpdate' and method 'onViewClicked'");
    target.tvChooseUpdate = Utils.castView(view, R.id.tv_choose_update, "field 'tvChooseUpdate'", TextView.class);
    chooseUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEnsureUpdate = Utils.findRequiredViewAsType(source, R.id.iv_ensure_update, "field 'ivEnsureUpdate'", ImageView.class);
    target.ivNextTime = Utils.findRequiredViewAsType(source, R.id.iv_next_time, "field 'ivNextTime'", ImageView.class);
    target.ivChooseUpdate = Utils.findRequiredViewAsType(source, R.id.iv_choose_update, "field 'ivChooseUpdate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateVersion = null;
    target.tvUpdateInfo = null;
    target.tvNextTime = null;
    target.tvChooseUpdate = null;
    target.ivEnsureUpdate = null;
    target.ivNextTime = null;
    target.ivChooseUpdate = null;
    target.ivClose = null;

    // Each listener captures the dialog, so detaching the listeners releases the dialog from these
    // views.
    updateVersionView.setOnClickListener(null);
    updateVersionView = null;
    nextTimeView.setOnClickListener(null);
    nextTimeView = null;
    chooseUpdateView.setOnClickListener(null);
    chooseUpdateView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
