/*
 * Shows a verification-code dialog for a cash withdrawal and sends the code through
 * WithDrawCashPresenter, which reports back through the WithDrawCashView callbacks this class
 * implements. The constructor stores the amount and creates the presenter. build() must run before
 * show(), because show() uses the dialog, phone label and code button that build() looks up. Once
 * the code input holds six characters, the amount, option state and code go to the presenter.
 * Success or failure closes the dialog and opens WithDrawCashResultActivity with type "1" or "0",
 * while the countdown in mTimeText is replaced on each show or resend and cancelled on dismiss.
 */
package com.jalnelia.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.user.model.WithDrawCodeBean;
import com.jalnelia.user.presenter.WithDrawCashPresenter;
import com.jalnelia.user.ui.WithDrawCashResultActivity;
import com.jalnelia.user.view.WithDrawCashView;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.TimeTextLogin;
import com.jalnelia.utils.ToastUtils;

public class WithDrawCashDialog implements WithDrawCashView {
    private Context mContext;
    private LinearLayout llBg;
    private TextView tvNo;
    private TextView tvPhone;
    private EditText verificationcodeview;
    private EditText tvCodeDisplay;
    private Dialog dialog;
    private Button btnGetCode;
    /**
     * Holds the current countdown bound to btnGetCode; each new one cancels the previous first, so
     * two never drive the button at once.
     */
    private TimeTextLogin mTimeText;
    /**
     * Withdrawal amount given at construction, copied into every request the code watcher builds.
     */
    private String mAmount;

    private WithDrawCashPresenter withDrawCashPresenter;

    /**
     * Used only in build(), to size the dialog to 85% of the screen width.
     */
    private Display display;

    public WithDrawCashDialog(Context mContext, String amount) {
        this.mContext = mContext;
        this.mAmount = amount;
        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // The presenter gets this dialog as its view, so its results arrive through the callbacks
        // below.
        withDrawCashPresenter = new WithDrawCashPresenter(this);
    }

    public WithDrawCashDialog build() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.yanzhengma_dialog_layout, null);

        tvNo = (TextView) view.findViewById(R.id.nosucess);
        tvNo.setVisibility(View.GONE);
        tvPhone = (TextView) view.findViewById(R.id.phones);
        verificationcodeview = (EditText) view.findViewById(R.id.verificationcodeview);
        tvCodeDisplay = (EditText) view.findViewById(R.id.tv_code_display);
        btnGetCode = (Button) view.findViewById(R.id.text_cf);

        // Each input gets its own factory, so text placed into it is wrapped in a span over the
        // whole text: a BlockSpan for tvCodeDisplay and a CodeSpan for verificationcodeview.
        tvCodeDisplay.setEditableFactory(new BlockSpanFactory(tvCodeDisplay));
        verificationcodeview.setEditableFactory(new CodeSpanFactory(verificationcodeview));
        verificationcodeview.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only at exactly six characters: typing the sixth sends a request, a
                // seventh (length 7) does not, and deleting back to six sends again.
                if (!TextUtils.isEmpty(s) && s.length() == 6) {
                    WithDrawCodeBean withDrawCodeBean = new WithDrawCodeBean();
                    withDrawCodeBean.setAmount(mAmount);
                    withDrawCodeBean.setOptionState("1");
                    withDrawCodeBean.setVerifyCode(s.toString());

                    // The bean is passed in its string form; the presenter answers through
                    // withDrawCashSuccess, withDrawCashFailed or onFailed.
                    withDrawCashPresenter.initData(withDrawCodeBean.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        llBg = (LinearLayout) view.findViewById(R.id.lLayout_bg);

        view.findViewById(R.id.btn_neg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only dismisses; the dismiss listener below then stops any running countdown.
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
        // Width is 85% of the display, e.g. 1080 px gives (int) 918.0 = 918 px; height follows the
        // content.
        llBg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public void show() {
        // The toast and phone label are set at show time, reading the stored "telephone"
        // preference with an empty default.
        dialog.show();
        ToastUtils.showShort(mContext, "验证码发送成功，请注意查收！");
        tvPhone.setText("验证码已发送至" + SPUtils.get(mContext, "telephone", ""));
        if (mTimeText != null) {
            mTimeText.cancel();
        }
        // The earlier countdown is cancelled above so only this one updates btnGetCode; it gets
        // 60000 and 1000 with the button.
        mTimeText = new TimeTextLogin(60000, 1000, btnGetCode);
        mTimeText.start();
    }

    @Override
    public void getCodeSuccess(BackNoDataBean result) {
        ToastUtils.showShort(mContext, "验证码发送成功，请注意查收！");
        tvPhone.setText("验证码已发送至" + SPUtils.get(mContext, "telephone", ""));
        if (mTimeText != null) {
            mTimeText.cancel();
        }
        mTimeText = new TimeTextLogin(60000, 1000, btnGetCode);
        mTimeText.start();
    }

    @Override
    public void withDrawCashSuccess() {
        // Both outcomes close the dialog, which also cancels the countdown, then start the result
        // screen; only the "type" extra differs, "1" here.
        dialog.dismiss();
        mContext.startActivity(new Intent(mContext, WithDrawCashResultActivity.class).putExtra("type", "1"));
    }

    @Override
    public void withDrawCashFailed(String message) {
        // The failure message is not shown; the result screen gets type "0".
        dialog.dismiss();
        mContext.startActivity(new Intent(mContext, WithDrawCashResultActivity.class).putExtra("type", "0"));
    }

    @Override
    public void onFailed(String result) {
        // Errors outside the withdrawal result only raise a toast and leave the dialog open.
        ToastUtils.showShort(mContext, result);
    }

    private class CodeSpanFactory extends Editable.Factory {
        //输入框对象
        private View parent;

        public CodeSpanFactory(View parent) {
            super();
            this.parent = parent;
        }

        @Override
        public Editable newEditable(CharSequence source) {
            // Wraps the whole text, 0 to length, in one span marked SPAN_INCLUSIVE_INCLUSIVE, so
            // characters later typed at either end fall inside it; an empty source gives a
            // zero-length span that still grows with typing.
            SpannableStringBuilder ssb = new SpannableStringBuilder(source);
            //设置自定义的Span
            CodeSpan span = new CodeSpan(parent);
            //将Span和被替换的文本输入到SpannableStringBuilder中
            ssb.setSpan(span, 0, source.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return ssb;
        }
    }

    /**
     * Works like CodeSpanFactory but applies a BlockSpan.
     */
    private class BlockSpanFactory extends Editable.Factory {
        private View parent;

        public BlockSpanFactory(View parent) {
            super();
            this.parent = parent;
        }


        @Override
        public Editable newEditable(CharSequence source) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(source);
            //BlockSpan是自定义的Span
            BlockSpan span = new BlockSpan(parent);
            ssb.setSpan(span, 0, source.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return ssb;
        }
    }

    @Override
    public void showLoadView() {

    }

    @Override
    public void hideLoadView() {

    }

    public void callCode() {

    }
}
