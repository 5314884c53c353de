/*
 * Sends taps on the close icon in PersonAuthBookDialog's view to its onViewClicked, with repeat
 * taps ignored until the current one is handled. unbind removes that listener and throws on a
 * second call.
 */
package com.jalnelia.user.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class PersonAuthBookDialog_ViewBinding implements Unbinder {
  private PersonAuthBookDialog target;

  private View view7f0800e2;

  public PersonAuthBookDialog_ViewBinding(final PersonAuthBookDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0800e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With no bound fields on the dialog, clearing target and the single listener is the whole
    // cleanup.
    target = null;

    view7f0800e2.setOnClickListener(null);
    view7f0800e2 = null;
  }
}
