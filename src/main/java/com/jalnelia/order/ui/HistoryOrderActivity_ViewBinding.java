/*
 * Binds the history-order screen's views to fields of a HistoryOrderActivity and later clears
 * them. The constructor looks up each view by resource id under a root view, casts it to the
 * field's widget type and stores it on the target. It also gives the back image a debounced click
 * listener that calls the target's no-argument onViewClicked. unbind may run at most once after
 * construction; it nulls every bound field and detaches that listener.
 */
package com.jalnelia.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class HistoryOrderActivity_ViewBinding implements Unbinder {
  private HistoryOrderActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back image later.
   */
  private View ivBackView;

  public HistoryOrderActivity_ViewBinding(HistoryOrderActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set;
    // otherwise each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryOrderActivity_ViewBinding(final HistoryOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The anonymous listener captures target, which is why the parameter is final; unbind detaches
    // it so the view no longer references the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'mIvRight1'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'mIvRight2'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    target.mMyreceyview = Utils.findRequiredViewAsType(source, R.id.myreceyview, "field 'mMyreceyview'", RecyclerView.class);
    target.mImageNo = Utils.findRequiredViewAsType(source, R.id.image_no, "field 'mImageNo'", ImageView.class);
    target.mNomessage = Utils.findRequiredViewAsType(source, R.id.nomessage, "field 'mNomessage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HistoryOrderActivity target = this.target;
    // A second unbind call throws here, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight1 = null;
    target.mIvRight2 = null;
    target.mTvRight = null;
    target.mRlTitle = null;
    target.mMyreceyview = null;
    target.mImageNo = null;
    target.mNomessage = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
