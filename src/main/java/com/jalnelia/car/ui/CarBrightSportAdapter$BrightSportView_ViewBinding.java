/*
 * Attaches the image view and the two text views of a CarBrightSportAdapter row holder by id
 * within the row view, and nulls them again when unbound.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarBrightSportAdapter$BrightSportView_ViewBinding implements Unbinder {
  private CarBrightSportAdapter.BrightSportView target;

  public CarBrightSportAdapter$BrightSportView_ViewBinding(CarBrightSportAdapter.BrightSportView target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CarBrightSportAdapter.BrightSportView target = this.target;
    // Only one unbind is allowed; target is nulled on the next line, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
