/*
 * Wraps a `Dialog` that asks for a six-character verification code sent to a given phone number.
 * The constructor keeps the context, phone and default display. `builder()` then inflates the
 * layout, finds the views, creates the `Dialog` and installs the input styling and a watcher that
 * passes a complete code to the `CallYzmView` callback. The chained setters and `show()` use
 * fields that `builder()` assigns, so `builder()` must come first. The confirm button dismisses
 * the dialog and restarts the timer on one registered order view. `firstDilogShow()` and
 * `finshTimer()` start and end a 60-second countdown on that button.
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
import android.view.ViewGroup;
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
import com.jalnelia.order.view.CallYzmView;
import com.jalnelia.order.view.CarInfoView;
import com.jalnelia.order.view.MyOrderView;
import com.jalnelia.utils.OrderTextTime;

/**
 * 显示验证码
 */

public class YanZhengMaDialog
{
    /**
     * Created only in `builder()`; `setCancelable`, `setNegativeButton`, `show` and `concel` all
     * dereference it.
     */
    private Dialog dialog;
    private Display display;
    private TextView txt_title;
    private TextView txt_msg;
    private Button text_cf;
    private ImageView btn_neg;
    private ImageView img_line;
    private CallYzmView mCallYzmView;
    private LinearLayout lLayout_bg;
    private RelativeLayout wufahuoqu;
    private RelativeLayout re_yam;
    private EditText tvCodeDisplay;
    private EditText verificationcodeview;
    private TextView phones;
    private TextView kefuphone;
    private TextView nosucess;
    /**
     * Assigned only by `firstDilogShow()`, so it stays null until then, which is why
     * `finshTimer()` checks it.
     */
    private OrderTextTime mOrderTextTime;

    private String phone;

    /**
     * Read only by `setLayout()`; `setNegativeButton` is what sets `showNegBtn`.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private Context context;

    /**
     * At most one of these three views is acted on: the confirm handler checks them in the order
     * car, order, bank and stops at the first non-null one.
     */
    private CarInfoView carInfoView;
    private MyOrderView myOrderView;
    private BankView bankView;

    public YanZhengMaDialog(Context context,String phone)
    {
        this.context = context;
        this.phone = phone;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The display is kept so `builder()` can size the dialog background relative to screen
        // width.
        display = windowManager.getDefaultDisplay();
    }

    public YanZhengMaDialog builder()
    {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.yanzhengma_dialog_layout, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        wufahuoqu = (RelativeLayout) view.findViewById(R.id.wufahuoqu);
        re_yam = (RelativeLayout) view.findViewById(R.id.re_yam);
        // These views start hidden; `btn_neg` becomes visible again only through `setLayout()`
        // once a negative button has been set.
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

        //验证码输入框的样式
        tvCodeDisplay.setEditableFactory(new BlockSpanFactory(tvCodeDisplay));

        //验证码输入框的样式
        verificationcodeview.setEditableFactory(new CodeSpanFactory(verificationcodeview));

        //给验证码输入框设置监听
        verificationcodeview.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The watcher fires on every edit but forwards only an exact length of 6. With 5
                // or 7 characters it returns early, and deleting one character and retyping it
                // sends the code again.
                if(TextUtils.isEmpty(charSequence) || charSequence.length() != 6){
                    return;
                }

                //已经输入了6位
                mCallYzmView.getma(charSequence.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public YanZhengMaDialog setCallYzmView(CallYzmView callYzmView) {
        this.mCallYzmView = callYzmView;
        return this;
    }

    public void getCodealso() {
    }

    public YanZhengMaDialog setCancelable(boolean cancel)
    {
        dialog.setCancelable(cancel);
        return this;
    }

    public YanZhengMaDialog setNegativeButton(String text,
                                              final View.OnClickListener listener)
    {
        showNegBtn = true;
        // The caller's listener runs first, then the dialog is dismissed.
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 确定发送验证码 获取验证码 的按钮
     */
    public YanZhengMaDialog getYanzhengma(final View.OnClickListener listener)
    {
        // The order is dismiss, then restart the matching view's timer, then the caller's
        // listener. The listener therefore runs with the dialog already closed.
        text_cf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                concel();
                if(carInfoView != null){
                    //更新carinfoview的计时器
                    carInfoView.reStarJY();
                }else if(myOrderView != null){
                    //更新MyOrderView的计时器
                    myOrderView.reStarJY();
                }else if(bankView != null){
                    bankView.reStarJY();
                }
                listener.onClick(v);
            }
        });
        return this;
    }

    public void setCarInfoView(CarInfoView carInfoView) {
        this.carInfoView = carInfoView;
    }

    public void setMyOrderView(MyOrderView myOrderView) {
        this.myOrderView = myOrderView;
    }

    public void setBankView(BankView bankView) {
        this.bankView = bankView;
    }

    private void setLayout() {
        if (!showTitle && !showMsg) {
        }

        if (showTitle) {
        }

        if (showMsg) {
        }


        // Both blocks need `showPosBtn`, which nothing here sets, so in practice only the
        // negative-only branch below can apply.
        if (showPosBtn && showNegBtn) {
            btn_neg
                    .setVisibility(View.VISIBLE);
            btn_neg
                    .setBackgroundResource(R.drawable.alertdialog_left_selector);
            img_line.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && showNegBtn) {
        }


        // With only a negative button, it becomes visible with the single-button background.
        if (showNegBtn && !showPosBtn) {
            btn_neg
                    .setVisibility(View.VISIBLE);
            btn_neg
                    .setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    public YanZhengMaDialog show() {
        // The layout is applied before showing so button visibility is settled when the dialog
        // appears.
        setLayout();
        dialog.show();
        return this;
    }
    public  void  concel()
    {
        dialog.dismiss();
    }

    /**
     * 启动60秒倒计时
     */
    public void firstDilogShow() {
        // The countdown lasts 60000 ms total with a 1000 ms tick and is bound to the confirm
        // button. Each call creates a new timer and overwrites the previous reference.
        mOrderTextTime = new OrderTextTime(1000*60, 1000, text_cf);
        mOrderTextTime.start();
    }

    public void noFirstDilogShow() {
    }

    /**
     * 结束计时器
     */
    public void finshTimer(){
        // This runs the timer's `onFinish` directly, and only when a timer exists and reports
        // `ifInit()`; otherwise it does nothing.
        if(mOrderTextTime != null && mOrderTextTime.ifInit()){
            mOrderTextTime.onFinish();
        }
    }


    /**
     * Used for `tvCodeDisplay`; `CodeSpanFactory` below serves `verificationcodeview`.
     */
    private class BlockSpanFactory extends Editable.Factory{
        private View parent;

        public BlockSpanFactory(View parent){
            this.parent = parent;
        }

        @Override
        public Editable newEditable(CharSequence source) {
            SpannableStringBuilder builder = new SpannableStringBuilder(source);
            // The span covers the whole text, and `SPAN_INCLUSIVE_INCLUSIVE` makes it grow with
            // insertions at either end. Empty source gives a 0..0 span that still expands as
            // characters are typed.
            builder.setSpan(new BlockSpan(parent),0 , source.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return builder;
        }
    }

    private class CodeSpanFactory extends Editable.Factory{
        private View parent;

        public CodeSpanFactory(View parent){
            this.parent = parent;
        }

        @Override
        public Editable newEditable(CharSequence source) {
            SpannableStringBuilder builder = new SpannableStringBuilder(source);
            // This applies the same whole-text inclusive span as the block factory, but with
            // `CodeSpan` bound to the code input.
            builder.setSpan(new CodeSpan(parent),0 , source.length() , Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return builder;
        }
    }
}
