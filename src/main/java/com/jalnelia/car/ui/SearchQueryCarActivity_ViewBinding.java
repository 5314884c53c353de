/*
 * Links SearchQueryCarActivity's annotated fields to the views in its layout. It also routes the
 * back, delete and clear buttons to onViewClick. The constructor assigns each field, failing fast
 * if a required view is missing or has the wrong type. unbind later nulls those fields and
 * detaches the click listeners, and may be called only once.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class SearchQueryCarActivity_ViewBinding implements Unbinder {
  private SearchQueryCarActivity target;

  /**
   * Holds the back button view so unbind can remove its click listener.
   */
  private View view7f0901b6;

  /**
   * Holds the delete-history button view so unbind can remove its click listener.
   */
  private View view7f0901ce;

  /**
   * Holds the clear-text button view so unbind can remove its click listener.
   */
  private View view7f0901a0;

  /**
   * Uses the activity window's decor view as the root, so every ID is searched across the whole
   * activity layout.
   */
  @UiThread
  public SearchQueryCarActivity_ViewBinding(SearchQueryCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchQueryCarActivity_ViewBinding(final SearchQueryCarActivity target, View source) {
    this.target = target;

    View view;
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'rlSearch'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etSearch'", EditText.class);
    // Looks up the view untyped first so the same reference can be cast into the field and kept
    // for unbinding. The message names both the field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901b6 = view;
    // DebouncingOnClickListener collapses rapid repeated taps before forwarding to onViewClick, so
    // a double tap does not finish or clear twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.rvSuggest = Utils.findRequiredViewAsType(source, R.id.rv_suggest, "field 'rvSuggest'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClick'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
  }

  /**
   * Clears every field the constructor set and removes the three click listeners, so the activity
   * no longer references the views. target is nulled first, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchQueryCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearch = null;
    target.etSearch = null;
    target.ivBack = null;
    target.rvHot = null;
    target.ivDelete = null;
    target.rvHistory = null;
    target.rvSuggest = null;
    target.imgClear = null;
    target.llSearchHistory = null;

    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
  }
}
