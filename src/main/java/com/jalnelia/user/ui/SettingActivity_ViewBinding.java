/*
 * Connects SettingActivity's annotated fields and click handler to the views of its layout, and
 * later detaches them. The constructor looks up each id in the source view and fails on any
 * missing one. It stores the typed views in the activity's fields and routes clicks on seven views
 * to onViewClick. unbind may run only once: it clears the activity's fields and removes every
 * click listener.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each clickable view is kept here, including the three the activity has no field for, so unbind
   * can remove their listeners.
   */
  private View rlLoginPwdView;
  private View rlFeedbackView;
  private View rlVersionView;
  private View tvLogoutView;
  private View ivBackView;
  private View rlIdInformationView;
  private View rlPlatformAgreementView;

  /**
   * Uses the activity window's decor view as the root, so ids are looked up across the whole
   * window.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id or a wrong view type
    // fails with a message saying what needed it.
    view = Utils.findRequiredView(source, R.id.rl_login_pwd, "field 'rlLoginPwd' and method 'onViewClick'");
    target.rlLoginPwd = Utils.castView(view, R.id.rl_login_pwd, "field 'rlLoginPwd'", RelativeLayout.class);
    rlLoginPwdView = view;
    // Debouncing listeners drop rapid repeated clicks, so a quick double tap does not open two
    // screens or start two update checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClick'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The version label is only bound to its field and has no click handler.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onViewClick'");
    target.rlVersion = Utils.castView(view, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    rlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClick'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // These three views get only a listener, since the activity declares no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_id_information, "method 'onViewClick'");
    rlIdInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_platform_agreement, "method 'onViewClick'");
    rlPlatformAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of running on the already-cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoginPwd = null;
    target.rlFeedback = null;
    target.tvVersion = null;
    target.rlVersion = null;
    target.tvLogout = null;

    // Removing the listeners means the views no longer refer back to the activity through them.
    rlLoginPwdView.setOnClickListener(null);
    rlLoginPwdView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlIdInformationView.setOnClickListener(null);
    rlIdInformationView = null;
    rlPlatformAgreementView.setOnClickListener(null);
    rlPlatformAgreementView = null;
  }
}
