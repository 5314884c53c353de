/*
 * Binds OnlineServiceActivity's web view and share icon from its layout and sends back-icon clicks
 * to onViewClick. unbind nulls both fields and detaches the back listener. A missing id or wrong
 * view type makes the lookup throw an exception that names the field or method.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.jalnelia.widget.ProgressWebView;

public class OnlineServiceActivity_ViewBinding implements Unbinder {
  private OnlineServiceActivity target;

  private View view7f0800be;

  public OnlineServiceActivity_ViewBinding(OnlineServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineServiceActivity_ViewBinding(final OnlineServiceActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ProgressWebView.class);
    target.imgFunction = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'imgFunction'", ImageView.class);
    // The back icon has no field, so its view is kept here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view7f0800be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineServiceActivity target = this.target;
    // Throws on a second call, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.imgFunction = null;

    view7f0800be.setOnClickListener(null);
    view7f0800be = null;
  }
}
