/*
 * Binds RealNameAuthActivity's seventeen view fields and ten click sources to a view tree. The
 * constructor fills each field with a required, type-checked lookup. It gives every click source a
 * debounced listener that forwards to onViewClick, so the activity tells clicks apart by view id.
 * unbind nulls the fields, removes the listeners and refuses to run twice.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

/**
 * Binds the real-name screen's views and sends clicks on the card images, the edit pencils, next
 * and the authorisation link to onViewClick.
 */
public class RealNameAuthActivity_ViewBinding implements Unbinder {
  private RealNameAuthActivity target;

  /**
   * Kept so unbind can remove every listener it attached.
   */
  private View[] clickRefs;

  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthActivity_ViewBinding(final RealNameAuthActivity target, View source) {
    this.target = target;
    // Each lookup throws if its id is missing or the view is not the declared type, naming the
    // field in the message.
    target.ivIdcard = Utils.findRequiredViewAsType(source, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
    target.ivTake1 = Utils.findRequiredViewAsType(source, R.id.iv_take1, "field 'ivTake1'", ImageView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.ivIdcardBack = Utils.findRequiredViewAsType(source, R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
    target.ivTake2 = Utils.findRequiredViewAsType(source, R.id.iv_take2, "field 'ivTake2'", ImageView.class);
    target.tvIdcardBack = Utils.findRequiredViewAsType(source, R.id.tv_idcard_back, "field 'tvIdcardBack'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", EditText.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.cbHaveRead = Utils.findRequiredViewAsType(source, R.id.cb_have_read, "field 'cbHaveRead'", CheckBox.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.llIdcard = Utils.findRequiredViewAsType(source, R.id.ll_idcard, "field 'llIdcard'", LinearLayout.class);
    // Looked up without a type check, so any View with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvIdcard1 = Utils.findRequiredViewAsType(source, R.id.tv_idcard1, "field 'tvIdcard1'", TextView.class);
    // Of these ten, iv_idcard, iv_take1, iv_idcard_back, iv_take2 and tv_contract are also bound
    // fields; the rest are looked up only for their clicks.
    int[] ids = {R.id.iv_back, R.id.iv_idcard, R.id.iv_take1, R.id.iv_idcard_back, R.id.iv_take2, R.id.iv_set_result, R.id.iv_set_idcard, R.id.iv_set_date, R.id.tv_next, R.id.tv_contract};
    clickRefs = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickRefs[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClick'");
      // The debounced listener ignores a repeat click before its posted reset runs, so a double
      // tap on next or an image calls onViewClick once.
      clickRefs[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    RealNameAuthActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the activity from holding views after unbind.
    target.ivIdcard = null;
    target.ivTake1 = null;
    target.tvIdcard = null;
    target.ivIdcardBack = null;
    target.ivTake2 = null;
    target.tvIdcardBack = null;
    target.etName = null;
    target.etNumber = null;
    target.etDate = null;
    target.llDate = null;
    target.llNumber = null;
    target.llName = null;
    target.cbHaveRead = null;
    target.tvContract = null;
    target.llIdcard = null;
    target.view = null;
    target.tvIdcard1 = null;

    // Removing the listeners drops their references to the activity.
    for (View v : clickRefs) v.setOnClickListener(null);
    clickRefs = null;
  }
}
