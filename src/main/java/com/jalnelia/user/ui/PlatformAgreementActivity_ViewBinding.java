/*
 * Attaches a debounced listener to three views of PlatformAgreementActivity. Each listener
 * forwards to the activity's onViewClick, which tells them apart by view id. unbind removes the
 * listeners and throws if called twice.
 */
package com.jalnelia.user.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

/**
 * Sends clicks on back and the two agreement rows to onViewClick.
 */
public class PlatformAgreementActivity_ViewBinding implements Unbinder {
  private PlatformAgreementActivity target;

  private View[] clickRefs;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public PlatformAgreementActivity_ViewBinding(PlatformAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlatformAgreementActivity_ViewBinding(final PlatformAgreementActivity target, View source) {
    this.target = target;
    // Each id must exist in the tree, or findRequiredView throws naming onViewClick.
    int[] ids = {R.id.iv_back, R.id.view_protocol, R.id.view_privacy};
    clickRefs = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickRefs[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClick'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No fields are bound, so unbind only drops the target and removes the listeners.
    target = null;

    for (View v : clickRefs) v.setOnClickListener(null);
    clickRefs = null;
  }
}
