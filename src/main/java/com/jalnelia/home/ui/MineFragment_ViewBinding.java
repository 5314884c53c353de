/*
 * Binds MineFragment's views and clicks from the view tree passed to the constructor. Twenty-three
 * views become fields, and twenty-five views get a debouncing click listener that calls the
 * fragment's onViewClick. Twelve views are both a field and clickable, thirteen are clickable
 * only, and three fields are looked up without a type check. unbind reverses this by nulling the
 * fields and removing every listener through the private View references, after which a second
 * unbind throws.
 */
package com.jalnelia.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.jalnelia.widget.CircleImageView;
import com.jalnelia.widget.DampView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, so null here means unbind already
   * ran.
   */
  private MineFragment target;

  /**
   * One reference for each of the 25 clickable views, kept so unbind can detach listeners even
   * from views the fragment holds no field for. Each name follows its id, so rlClaimMagView holds
   * rl_claimMag.
   */
  private View ivHeaderView;
  private View tvToLoginOrRealView;
  private View tvUnloginView;
  private View rlUserInfoView;
  private View ivAttentionView;
  private View ivInformationView;
  private View ivActivityView;
  private View rlBankCardView;
  private View rlBreakRulesView;
  private View rlInquiryPriceView;
  private View rlClaimMagView;
  private View rlCalculatorView;
  private View rlInfoView;
  private View tvAttentionView;
  private View tvInformationView;
  private View tvActivityView;
  private View rlOrderView;
  private View rlPresentView;
  private View rlRepaymentManagerView;
  private View rlQuestionView;
  private View rlAboutUsView;
  private View rlServiceView;
  private View rlSettingView;
  private View rlWalletView;
  private View rlOneKeyOilView;

  /**
   * Every id is searched under source, so source must be a view whose subtree holds all of them.
   * The first missing id throws and stops binding part-way, with the fields assigned before it
   * already set.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its class, so a wrong widget type
    // under damp_view fails here rather than at first use.
    target.dampView = Utils.findRequiredViewAsType(source, R.id.damp_view, "field 'dampView'", DampView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    // For a view that is both a field and clickable, one lookup as View serves the cast field, the
    // stored reference and the listener. The description names both uses in any error message.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClick'");
    // castView throws if the view found is not a CircleImageView.
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    // Kept apart from target.ivHeader because unbind nulls that field before it detaches
    // listeners.
    ivHeaderView = view;
    // The listener captures the final target, so this view keeps the fragment reachable until
    // unbind removes the listener. doClick runs only when the debounce check lets the click
    // through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivHeaderBg = Utils.findRequiredViewAsType(source, R.id.iv_header_bg, "field 'ivHeaderBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_login_or_real, "field 'tvToLoginOrReal' and method 'onViewClick'");
    target.tvToLoginOrReal = Utils.castView(view, R.id.tv_to_login_or_real, "field 'tvToLoginOrReal'", TextView.class);
    tvToLoginOrRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The order texts here and the phone and real-name texts below are plain fields with no click
    // handling.
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unlogin, "field 'tvUnlogin' and method 'onViewClick'");
    target.tvUnlogin = Utils.castView(view, R.id.tv_unlogin, "field 'tvUnlogin'", TextView.class);
    tvUnloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUnRealName = Utils.findRequiredViewAsType(source, R.id.tv_un_real_name, "field 'tvUnRealName'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    // The whole user-info row is both a RelativeLayout field and clickable. A click inside it that
    // no child consumes reaches onViewClick with this row as v.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'onViewClick'");
    target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The three icon shortcuts bind here as ImageViews. Their text labels bind further down as
    // click-only views, so an icon and its label reach onViewClick with different ids.
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onViewClick'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    ivAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_information, "field 'ivInformation' and method 'onViewClick'");
    target.ivInformation = Utils.castView(view, R.id.iv_information, "field 'ivInformation'", ImageView.class);
    ivInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity, "field 'ivActivity' and method 'onViewClick'");
    target.ivActivity = Utils.castView(view, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
    ivActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // From here through rl_calculator, each row is a RelativeLayout field with a listener. A
    // failed cast throws with the field name in the message.
    view = Utils.findRequiredView(source, R.id.rl_bank_card, "field 'rlBankCard' and method 'onViewClick'");
    target.rlBankCard = Utils.castView(view, R.id.rl_bank_card, "field 'rlBankCard'", RelativeLayout.class);
    rlBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_break_rules, "field 'rlBreakRules' and method 'onViewClick'");
    target.rlBreakRules = Utils.castView(view, R.id.rl_break_rules, "field 'rlBreakRules'", RelativeLayout.class);
    rlBreakRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_inquiry_price, "field 'rlInquiryPrice' and method 'onViewClick'");
    target.rlInquiryPrice = Utils.castView(view, R.id.rl_inquiry_price, "field 'rlInquiryPrice'", RelativeLayout.class);
    rlInquiryPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The id, the fragment field rlcliaiMag and the private rlClaimMagView each spell this view
    // differently. The field name here must match the fragment's field exactly, or this class does
    // not compile.
    view = Utils.findRequiredView(source, R.id.rl_claimMag, "field 'rlcliaiMag' and method 'onViewClick'");
    target.rlcliaiMag = Utils.castView(view, R.id.rl_claimMag, "field 'rlcliaiMag'", RelativeLayout.class);
    rlClaimMagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_calculator, "field 'rlCalculator' and method 'onViewClick'");
    target.rlCalculator = Utils.castView(view, R.id.rl_calculator, "field 'rlCalculator'", RelativeLayout.class);
    rlCalculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These three are looked up as plain View with no type check, so any widget under these ids is
    // accepted.
    target.lineInquiryPrice = Utils.findRequiredView(source, R.id.line_inquiry_price, "field 'lineInquiryPrice'");
    target.lineBank = Utils.findRequiredView(source, R.id.line_bank, "field 'lineBank'");
    target.viewRed = Utils.findRequiredView(source, R.id.view_information_red, "field 'viewRed'");
    // From here on the views are click-only. Nothing is assigned to the fragment, and the private
    // reference is unbind's only handle on each view.
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClick'");
    rlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "method 'onViewClick'");
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_information, "method 'onViewClick'");
    tvInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity, "method 'onViewClick'");
    tvActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Each further row also routes to onViewClick. Adding a row means a new private field, a
    // listener here and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'onViewClick'");
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_present, "method 'onViewClick'");
    rlPresentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_repayment_manager, "method 'onViewClick'");
    rlRepaymentManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_question, "method 'onViewClick'");
    rlQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onViewClick'");
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onViewClick'");
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClick'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet, "method 'onViewClick'");
    rlWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_one_key_oil, "method 'onViewClick'");
    rlOneKeyOilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * This can run only once, since a second call throws. Afterwards the fragment's bound fields are
   * null, so any later use of them inside the fragment meets null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is copied to a local first so the fragment's fields can still be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before the clears means any repeated call fails the check above.
    this.target = null;

    // Fields are cleared first. The private view references below stay intact, so listeners can
    // still be removed after the fragment's fields are gone.
    target.dampView = null;
    target.ivTopBg = null;
    target.ivHeader = null;
    target.ivHeaderBg = null;
    target.tvToLoginOrReal = null;
    target.tvOrderInfo = null;
    target.tvOrderState = null;
    target.tvUnlogin = null;
    target.tvPhone = null;
    target.tvUnRealName = null;
    target.tvRealName = null;
    target.rlUserInfo = null;
    target.ivAttention = null;
    target.ivInformation = null;
    target.ivActivity = null;
    target.rlBankCard = null;
    target.rlBreakRules = null;
    target.rlInquiryPrice = null;
    target.rlcliaiMag = null;
    target.rlCalculator = null;
    target.lineInquiryPrice = null;
    target.lineBank = null;
    target.viewRed = null;

    // Each listener is removed before its reference is dropped. Without this, the views would keep
    // listeners that capture the fragment.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvToLoginOrRealView.setOnClickListener(null);
    tvToLoginOrRealView = null;
    tvUnloginView.setOnClickListener(null);
    tvUnloginView = null;
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    ivAttentionView.setOnClickListener(null);
    ivAttentionView = null;
    ivInformationView.setOnClickListener(null);
    ivInformationView = null;
    ivActivityView.setOnClickListener(null);
    ivActivityView = null;
    rlBankCardView.setOnClickListener(null);
    rlBankCardView = null;
    rlBreakRulesView.setOnClickListener(null);
    rlBreakRulesView = null;
    rlInquiryPriceView.setOnClickListener(null);
    rlInquiryPriceView = null;
    rlClaimMagView.setOnClickListener(null);
    rlClaimMagView = null;
    rlCalculatorView.setOnClickListener(null);
    rlCalculatorView = null;
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    tvInformationView.setOnClickListener(null);
    tvInformationView = null;
    tvActivityView.setOnClickListener(null);
    tvActivityView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
    rlPresentView.setOnClickListener(null);
    rlPresentView = null;
    rlRepaymentManagerView.setOnClickListener(null);
    rlRepaymentManagerView = null;
    rlQuestionView.setOnClickListener(null);
    rlQuestionView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlWalletView.setOnClickListener(null);
    rlWalletView = null;
    // After this every stored reference is null, so the binding holds neither the fragment nor any
    // view.
    rlOneKeyOilView.setOnClickListener(null);
    rlOneKeyOilView = null;
  }
}
