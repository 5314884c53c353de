/*
 * Connects SupportBankListActivity's four view fields to the views in its layout and clears them
 * again on unbind. Each lookup fails at once if a required id is missing or has the wrong view
 * type.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.jalnelia.widget.indexbar.IndexBankBar;

public class SupportBankListActivity_ViewBinding implements Unbinder {
  private SupportBankListActivity target;

  public SupportBankListActivity_ViewBinding(SupportBankListActivity target) {
    // Searching from the decor view covers the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public SupportBankListActivity_ViewBinding(SupportBankListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvBankList = Utils.findRequiredViewAsType(source, R.id.rv_bank_list, "field 'rvBankList'", RecyclerView.class);
    target.barGuide = Utils.findRequiredViewAsType(source, R.id.bar_guide, "field 'barGuide'", IndexBankBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportBankListActivity target = this.target;
    // unbind can run only once per binding, because target is nulled right after this check and a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvBankList = null;
    target.barGuide = null;
    target.tvSideBarHint = null;
  }
}
