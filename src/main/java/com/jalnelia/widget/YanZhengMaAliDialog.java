/*
 * Builds a verification-code dialog for a given phone number and hands the six-character code to a
 * CallYzmAliView. The order of use is fixed: construct, call builder() to inflate and wire the
 * views, then call the setters and show(). setCancelable, setNegativeButton and getYanzhengma all
 * touch views that builder() creates. The resend button closes the dialog, restarts whichever of
 * the car-info, order or bank views is set, then runs the caller's listener. firstDilogShow starts
 * a countdown in mOrderTextTime, and finshTimer ends it early.
 */
package com.jalnelia.widget;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.order.view.BankView;
import com.jalnelia.order.view.CallYzmAliView;
import com.jalnelia.order.view.CarInfoView;
import com.jalnelia.order.view.MyOrderView;
import com.jalnelia.utils.OrderTextTime;

public class YanZhengMaAliDialog {
    private Context context;
    private Dialog dialog;
    /**
     * Looked up in builder(), where wufahuoqu is hidden; re_yam is not used further.
     */
    private RelativeLayout wufahuoqu, re_yam;

    private TextView txt_title;
    private TextView txt_msg;

    private Button text_cf;
    private TextView nosucess;
    private TextView phones;
    private ImageView btn_neg;
    private ImageView img_line;
    private LinearLayout lLayout_bg;

    /**
     * On resend, getYanzhengma checks these in the order car info, my order, bank, and restarts
     * only the first non-null one.
     */
    private CarInfoView carInfoView;//车详情页面
    private CallYzmAliView mCallYzmAliView;
    private MyOrderView myOrderView;//我的订单页面
    private BankView bankView;//银行页面

    private Display display;
    /**
     * Layout flags read by setLayout(); of these, only showNegBtn is ever set, by
     * setNegativeButton.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    /**
     * Shown in the phones label, set once in builder().
     */
    private String phone;
    private OrderTextTime mOrderTextTime;
    private EditText verificationcodeview, tvCodeDisplay;

    public YanZhengMaAliDialog(Context context, String phone) {
        this.context = context;
        this.phone = phone;

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public YanZhengMaAliDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.yanzhengma_dialog_layout, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);

        wufahuoqu = (RelativeLayout) view.findViewById(R.id.wufahuoqu);
        re_yam = (RelativeLayout) view.findViewById(R.id.re_yam);
        // wufahuoqu, nosucess and btn_neg start hidden; btn_neg becomes visible again only through
        // setLayout() after setNegativeButton.
        wufahuoqu.setVisibility(View.GONE);

        text_cf = (Button) view.findViewById(R.id.text_cf);

        nosucess = (TextView) view.findViewById(R.id.nosucess);
        nosucess.setVisibility(View.GONE);
        phones = (TextView) view.findViewById(R.id.phones);

        btn_neg = (ImageView) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        verificationcodeview = (EditText) view.findViewById(R.id.verificationcodeview);
        tvCodeDisplay = (EditText) view.findViewById(R.id.tv_code_display);

        phones.setText("验证码发送至 " + phone);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // Each input gets its own factory, so text placed into it is wrapped in a span over the
        // whole text: a BlockSpan for tvCodeDisplay and a CodeSpan for verificationcodeview.
        tvCodeDisplay.setEditableFactory(new BlockSpanFactory(tvCodeDisplay));
        verificationcodeview.setEditableFactory(new CodeSpanFactory(verificationcodeview));

        verificationcodeview.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends only at exactly six characters; this relies on setCallYzmAliView having
                // been called before the code is typed.
                if (!TextUtils.isEmpty(s) && s.length() == 6) {
                    mCallYzmAliView.toAliPay(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * Sets the receiver of toAliPay and returns this for chaining.
     */
    public YanZhengMaAliDialog setCallYzmAliView(CallYzmAliView callYzmAliView) {
        this.mCallYzmAliView = callYzmAliView;
        return this;
    }

    /**
     * Valid only after builder(), since the dialog is created there.
     */
    public YanZhengMaAliDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * The text argument is not used; this marks the close icon to be shown on the next show() and
     * wraps the listener so the caller's code runs before the dialog is dismissed.
     */
    public YanZhengMaAliDialog setNegativeButton(String text,
                                                 final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public YanZhengMaAliDialog getYanzhengma(final View.OnClickListener listener) {

        // 设置获取验证码按钮
        text_cf.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog closes first, then the matching view restarts, then the caller's
                // listener runs.
                concel();

                if (carInfoView != null) {
                    carInfoView.reStarJY();
                } else if (myOrderView != null) {
                    myOrderView.reStarJY();
                } else if (bankView != null) {
                    bankView.reStarJY();
                }
                listener.onClick(v);

            }
        });
        return this;
    }

    /**
     * With showPosBtn never set, only the last branch takes effect: after setNegativeButton,
     * btn_neg is shown with the single-button background.
     */
    private void setLayout() {
        if (!showTitle && !showMsg) {
        }

        if (showTitle) {
        }

        if (showMsg) {
        }

        if (showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
            img_line.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
        }

        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    public YanZhengMaAliDialog show() {
        // setLayout runs on each show, so button visibility follows setters called since
        // builder().
        setLayout();
        dialog.show();
        return this;
    }

    /**
     * Dismisses without touching mOrderTextTime; finshTimer handles the countdown separately.
     */
    public void concel() {
        dialog.dismiss();
    }

    /**
     * Called whenever the EditText's text is replaced; the new Editable gets one span from 0 to
     * length marked SPAN_INCLUSIVE_INCLUSIVE, so text typed at either end stays inside it.
     */
    private class CodeSpanFactory extends Editable.Factory {
        //输入框对象
        private View parent;

        public CodeSpanFactory(View parent) {
            super();
            this.parent = parent;
        }

        @Override
        public Editable newEditable(CharSequence source) {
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

    public void firstDilogShow() {
        // Creates a new OrderTextTime on text_cf with 60000 and 1000 and starts it at once.
        mOrderTextTime = new OrderTextTime(60000, 1000, text_cf);
        mOrderTextTime.start();// 开始计时

    }

    public void noFirstDilogShow() {
    }

    /**
     * Does nothing when no timer was started or ifInit() is false; otherwise it calls onFinish
     * directly instead of waiting for it.
     */
    public void finshTimer() {
        if (mOrderTextTime != null) {
            if (mOrderTextTime.ifInit()) {
                mOrderTextTime.onFinish();
            }
        }
    }

    /**
     * Setting one of these chooses what the resend button restarts; see the order in
     * getYanzhengma.
     */
    public void setCarInfoView(CarInfoView carInfoView) {
        this.carInfoView = carInfoView;
    }

    public void setMyOrderView(MyOrderView myOrderView) {
        this.myOrderView = myOrderView;
    }

    public void setBankView(BankView bankView) {
        this.bankView = bankView;
    }

    public void getCodealso() {

    }
}
