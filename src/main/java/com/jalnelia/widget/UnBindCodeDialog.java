/*
 * Runs the bank card unbinding flow in a custom dialog, acting as the view of two presenters.
 * build() must run before show(), callCode() or any callback, because it creates the dialog and
 * finds the views those methods write to. Tapping the get-code button opens the captcha. Its
 * success counts as the code having been sent: a toast appears, MyBankInfoPresenter is asked for
 * the card's info to show the phone, and a 60 second countdown starts on the button. When the code
 * field reaches six characters, UnBindBankPresenter.abandon runs, and unBindSuccess closes the
 * dialog, stores the flag and opens BindBankCardActivity.
 */
package com.jalnelia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.jalnelia.R;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.car.ui.DXCaptchaDialog;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.MyBankBean;
import com.jalnelia.user.presenter.MyBankInfoPresenter;
import com.jalnelia.user.presenter.UnBindBankPresenter;
import com.jalnelia.user.ui.BindBankCardActivity;
import com.jalnelia.user.view.MyBankView;
import com.jalnelia.user.view.UnBindBankView;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.TimeTextLogin;
import com.jalnelia.utils.ToastUtils;

/**
 * Unbinds the bank card: callCode() passes the captcha, which has the SMS code sent; typing the
 * six-digit code unbinds the card, and the user goes on to bind a new one ("unbind" is set so the
 * old card's screen closes). The code goes to the card's reserved phone, read from the card's info.
 */
public class UnBindCodeDialog implements UnBindBankView, MyBankView {
    private Activity mContext;
    private DXCaptchaDialog dxDialog;
    private FragmentManager fragmentManager;
    private UnBindBankPresenter presenter;
    private Dialog dialog;
    private TextView tvPhone;
    private Button btnGetCode;
    /**
     * Countdown shown on the get-code button. It is replaced on each send and cancelled when the
     * dialog is dismissed.
     */
    private TimeTextLogin mTimeText;

    public UnBindCodeDialog(Activity context, DXCaptchaDialog dxDialog, FragmentManager fragmentManager) {
        this.mContext = context;
        this.dxDialog = dxDialog;
        this.fragmentManager = fragmentManager;
        presenter = new UnBindBankPresenter(this);
    }

    public UnBindCodeDialog build() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.yanzhengma_dialog_layout, null);
        // The failure line of the shared layout is hidden for this flow.
        view.findViewById(R.id.nosucess).setVisibility(View.GONE);
        tvPhone = (TextView) view.findViewById(R.id.phones);
        btnGetCode = (Button) view.findViewById(R.id.text_cf);
        btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callCode();
            }
        });
        final EditText tvCodeDisplay = (EditText) view.findViewById(R.id.tv_code_display);
        final EditText codeView = (EditText) view.findViewById(R.id.verificationcodeview);
        // Both fields build their text through SpanFactory: the code field gets a CodeSpan and the
        // field behind it a BlockSpan, each covering all of the text.
        tvCodeDisplay.setEditableFactory(new SpanFactory(tvCodeDisplay, false));
        codeView.setEditableFactory(new SpanFactory(codeView, true));
        codeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires every time the text becomes six characters long, so deleting one character
                // and typing it again sends another request. For example, "123456" sends
                // {"verifyCode":"123456"}.
                if (s != null && s.length() == 6) {
                    presenter.abandon("{\"verifyCode\":\"" + s + "\"}");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        view.findViewById(R.id.btn_neg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is assigned further down in build(), but this runs only on a click, after
                // build() has returned.
                dialog.dismiss();
            }
        });
        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        // A countdown still running stops with the dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (mTimeText != null) {
                    mTimeText.cancel();
                }
            }
        });
        dialog.setContentView(view);
        LinearLayout llBg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        // The card is 85% of the screen width, so a 1080 px wide screen gives 918 px.
        llBg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public void show() {
        dialog.show();
    }

    /** Passes the captcha, whose success has the unbind code sent. */
    public void callCode() {
        // The captcha dialog is given the send-code address and an empty JSON body. Success of
        // that request is taken as the code having been sent.
        dxDialog.create(mContext, HttpHelper.getInstance().releaseUrl + "/myc-order/memberBank/abandonSend", "{}");
        dxDialog.setResultListener(new DXCaptchaDialog.onResuteListener() {
            @Override
            public void onSuccess(String data) {
                // getUnBindBankCodeSuccess ignores its argument, so null is passed here.
                getUnBindBankCodeSuccess(null);
            }

            @Override
            public void onFailed(String message) {
                UnBindCodeDialog.this.onFailed(message);
            }
        });
        dxDialog.show(fragmentManager, DXCaptchaDialog.class.getSimpleName());
    }

    @Override
    public void getUnBindBankCodeSuccess(BackNoDataBean backNoDataBean) {
        ToastUtils.showShort(mContext, "验证码发送成功，请注意查收！");
        // A new presenter is made on each send, and its result arrives in getBankInfoSuccess,
        // which fills in the phone line.
        new MyBankInfoPresenter(this).getBankInfo("");
        // Any earlier countdown is cancelled first, so two timers never drive the button at once.
        if (mTimeText != null) {
            mTimeText.cancel();
        }
        // 60000 ms in 1000 ms steps gives 60 ticks.
        mTimeText = new TimeTextLogin(60000, 1000, btnGetCode);
        mTimeText.start();
    }

    @Override
    public void getBankInfoSuccess(MyBankBean myBankBean) {
        tvPhone.setText("验证码已发送至" + myBankBean.getData().getMobile());
    }

    @Override
    public void showLoadView() {
    }

    @Override
    public void hideLoadView() {
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(mContext, msg);
    }

    @Override
    public void unBindSuccess(BackNoDataBean bean) {
        // Dismissing first also cancels the countdown, through the dismiss listener set in
        // build().
        dialog.dismiss();
        // Stores "1" under "unbind" before the bind screen starts.
        SPUtils.put(mContext, "unbind", "1");
        mContext.startActivity(new Intent(mContext, BindBankCardActivity.class));
    }

    @Override
    public void unBindFailed(String str) {
        ToastUtils.showShort(mContext, str);
    }

    /** Gives the code field its six cells (CodeSpan) and the field behind it its boxes (BlockSpan). */
    private static class SpanFactory extends Editable.Factory {
        private final View parent;
        private final boolean code;

        SpanFactory(View parent, boolean code) {
            this.parent = parent;
            this.code = code;
        }

        @Override
        public Editable newEditable(CharSequence source) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(source);
            // SPAN_INCLUSIVE_INCLUSIVE lets the span grow with text typed at either end, so it
            // keeps covering the whole field as it fills. Each newEditable call makes a new span.
            ssb.setSpan(code ? new CodeSpan(parent) : new BlockSpan(parent), 0, source.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return ssb;
        }
    }
}
