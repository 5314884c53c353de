/*
 * Connects MyWalletActivity's annotated fields to views in its layout and routes clicks on the
 * back icon and the withdraw text to onViewClicked; unbind later undoes all of it. Every lookup
 * goes through Utils.findRequiredView or findRequiredViewAsType, which throw an exception naming
 * the field when the id is missing or the view has the wrong type. The two clickable views are
 * kept in fields so unbind can detach their listeners.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View view7f0800be;

  private View view7f080233;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set for
   * the ids to be found.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0800be = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivWalletInfoBg = Utils.findRequiredViewAsType(source, R.id.iv_wallet_info_bg, "field 'ivWalletInfoBg'", ImageView.class);
    target.tvAmountTag = Utils.findRequiredViewAsType(source, R.id.tv_amount_tag, "field 'tvAmountTag'", TextView.class);
    target.tvAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_amount_value, "field 'tvAmountValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_record_amount, "field 'tvTakeCash' and method 'onViewClicked'");
    target.tvTakeCash = Utils.castView(view, R.id.tv_record_amount, "field 'tvTakeCash'", TextView.class);
    view7f080233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vExchangeDetailBg = Utils.findRequiredView(source, R.id.v_exchange_detail_bg, "field 'vExchangeDetailBg'");
    target.vDividerLine = Utils.findRequiredView(source, R.id.v_divider_line, "field 'vDividerLine'");
    target.rvDetailList = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'rvDetailList'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.ivWalletInfoBg = null;
    target.tvAmountTag = null;
    target.tvAmountValue = null;
    target.tvTakeCash = null;
    target.vExchangeDetailBg = null;
    target.vDividerLine = null;
    target.rvDetailList = null;
    target.srlRefresh = null;
    target.tvEmpty = null;

    // Each listener captures the activity, so detaching them drops that last reference held by the
    // views.
    view7f0800be.setOnClickListener(null);
    view7f0800be = null;
    view7f080233.setOnClickListener(null);
    view7f080233 = null;
  }
}
