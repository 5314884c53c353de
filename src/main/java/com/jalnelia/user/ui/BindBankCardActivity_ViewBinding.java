/*
 * Binds the views of BindBankCardActivity's layout to the activity's fields and sends clicks on
 * twelve of them to the activity's single onViewClick method, which must tell them apart by view
 * id. The constructor does every lookup at once from one root view, so the layout must already be
 * in place when it runs. unbind later drops every field and listener so the activity stops holding
 * the view tree. The private view references exist only so unbind can detach listeners, including
 * those on the back and right-icon views, which have no activity field.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.jalnelia.widget.Listen2PasteEditText;
import com.jalnelia.widget.VirtualKeyboardView;

/**
 * Implements ButterKnife's Unbinder so the owner can release everything with one unbind call. An
 * instance serves one activity and cannot be used again after unbind.
 */
public class BindBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BindBankCardActivity target;

  /**
   * Views that carry click listeners, kept so unbind can clear them. Where the activity has a
   * matching field, the reference is the same object as that field.
   */
  private View bankLogoViewRef;
  private View chooseBankViewRef;
  private View cardHolderViewRef;
  private View cameraViewRef;
  private View closeViewRef;
  private View promptViewRef;
  private View contractViewRef;
  private View clearViewRef;
  private View getCodeViewRef;
  private View noCodeViewRef;
  private View backViewRef;
  private View rightViewRef;

  /**
   * Uses the window's decor view as the lookup root, so each id is searched across the whole
   * window. Calling this before the content view is set makes the required lookups throw.
   */
  public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root for a layout held in a view other than the decor view. Every lookup is
   * required: a missing id, or a view of another type, throws IllegalStateException naming the
   * field from its description string. A layout change that drops or retypes a view therefore
   * fails here at bind time, not later with a NullPointerException.
   */
  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is first found as a plain View so the same reference
    // can fill the typed field and also take the listener.
    View view;
    target.llBankNumber = Utils.findRequiredViewAsType(source, R.id.ll_bank_number, "field 'llBankNumber'", ConstraintLayout.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", Listen2PasteEditText.class);
    target.ivLogoBg = Utils.findRequiredViewAsType(source, R.id.iv_logo_bg, "field 'ivLogoBg'", ImageView.class);
    // The description names both the field and the method, so a failure message tells which
    // binding needs this view.
    view = Utils.findRequiredView(source, R.id.iv_bank_logo, "field 'ivBankLogo' and method 'onViewClick'");
    target.ivBankLogo = Utils.castView(view, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    bankLogoViewRef = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled on the main thread, so a fast double tap runs onViewClick once. The anonymous
    // class captures the final target parameter, not the field, so clearing this.target in unbind
    // does not stop it; only removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_bank, "field 'tvChooseBank' and method 'onViewClick'");
    target.tvChooseBank = Utils.castView(view, R.id.tv_choose_bank, "field 'tvChooseBank'", TextView.class);
    chooseBankViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    // Bound as an ImageView despite its name, so the layout must hold an ImageView under this id
    // or the cast throws.
    target.tvBankNumberPlace = Utils.findRequiredViewAsType(source, R.id.tv_bank_number_place, "field 'tvBankNumberPlace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_card_holder, "field 'tvCardHolder' and method 'onViewClick'");
    target.tvCardHolder = Utils.castView(view, R.id.tv_card_holder, "field 'tvCardHolder'", TextView.class);
    cardHolderViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClick'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    cameraViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'llPhoneNumber'", ConstraintLayout.class);
    target.tvBankNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_bank_number1, "field 'tvBankNumber1'", TextView.class);
    target.tvCardHolder1 = Utils.findRequiredViewAsType(source, R.id.tv_card_holder1, "field 'tvCardHolder1'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCardPhone = Utils.findRequiredViewAsType(source, R.id.et_card_phone, "field 'etCardPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_promopt, "field 'ivPromopt' and method 'onViewClick'");
    target.ivPromopt = Utils.castView(view, R.id.iv_promopt, "field 'ivPromopt'", ImageView.class);
    promptViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.cbHaveRead = Utils.findRequiredViewAsType(source, R.id.cb_have_read, "field 'cbHaveRead'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_contract, "field 'tvContract' and method 'onViewClick'");
    target.tvContract = Utils.castView(view, R.id.tv_contract, "field 'tvContract'", TextView.class);
    contractViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llCodeNumber = Utils.findRequiredViewAsType(source, R.id.ll_code_number, "field 'llCodeNumber'", ConstraintLayout.class);
    target.tvBankNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_bank_number2, "field 'tvBankNumber2'", TextView.class);
    target.tvCardHolder2 = Utils.findRequiredViewAsType(source, R.id.tv_card_holder2, "field 'tvCardHolder2'", TextView.class);
    target.tvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    clearViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClick'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    getCodeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_code, "field 'tvNoCode' and method 'onViewClick'");
    target.tvNoCode = Utils.castView(view, R.id.tv_no_code, "field 'tvNoCode'", TextView.class);
    noCodeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound as a field only, with no click handler attached.
    target.virtualKeyboardView = Utils.findRequiredViewAsType(source, R.id.virtualKeyboardView, "field 'virtualKeyboardView'", VirtualKeyboardView.class);
    // The back and right-icon views get a handler but no field, so only the private references
    // keep them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_2, "method 'onViewClick'");
    rightViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindBankCardActivity target = this.target;
    // Clearing target first makes a second call throw here, instead of failing on the view
    // references the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that runs touches null fields, so view access must stop once
    // unbind has been called.
    target.llBankNumber = null;
    target.etCardNumber = null;
    target.ivLogoBg = null;
    target.ivBankLogo = null;
    target.tvChooseBank = null;
    target.tvBankNumber = null;
    target.tvBankNumberPlace = null;
    target.tvCardHolder = null;
    target.tvBank = null;
    target.ivCamera = null;
    target.ivClose = null;
    target.llPhoneNumber = null;
    target.tvBankNumber1 = null;
    target.tvCardHolder1 = null;
    target.tvPhone = null;
    target.etCardPhone = null;
    target.ivPromopt = null;
    target.cbHaveRead = null;
    target.tvContract = null;
    target.llCodeNumber = null;
    target.tvBankNumber2 = null;
    target.tvCardHolder2 = null;
    target.tvPhoneCode = null;
    target.tvCode = null;
    target.etCode = null;
    target.ivClear = null;
    target.btnGetCode = null;
    target.tvNoCode = null;
    target.virtualKeyboardView = null;

    // Listeners must be removed as well, because each anonymous listener holds the activity; a
    // view kept alive elsewhere would otherwise keep the activity alive too.
    bankLogoViewRef.setOnClickListener(null);
    bankLogoViewRef = null;
    chooseBankViewRef.setOnClickListener(null);
    chooseBankViewRef = null;
    cardHolderViewRef.setOnClickListener(null);
    cardHolderViewRef = null;
    cameraViewRef.setOnClickListener(null);
    cameraViewRef = null;
    closeViewRef.setOnClickListener(null);
    closeViewRef = null;
    promptViewRef.setOnClickListener(null);
    promptViewRef = null;
    contractViewRef.setOnClickListener(null);
    contractViewRef = null;
    clearViewRef.setOnClickListener(null);
    clearViewRef = null;
    getCodeViewRef.setOnClickListener(null);
    getCodeViewRef = null;
    noCodeViewRef.setOnClickListener(null);
    noCodeViewRef = null;
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    rightViewRef.setOnClickListener(null);
    rightViewRef = null;
  }
}
