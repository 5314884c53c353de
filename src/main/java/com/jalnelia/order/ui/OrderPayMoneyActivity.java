/*
 * Shows the checkout screen for one order and runs a two-step payment through either the member's
 * bank card or Alipay. initView reads the amount and order id from the launching Intent and asks
 * BankPresenter for the bound card; getBank then asks LimtMoneyPresenter for that card's limit,
 * which getMoney stores in xiane for the pay-button check. Pressing pay sends a step-one request
 * with option state "0" through DXCaptchaDialog, whose reply opens a code-entry dialog; entering a
 * code sends step two with option state "1". The Alipay path passes the returned order info to
 * PayTask on a worker thread and gets its result back through mHandler.
 */
package com.jalnelia.order.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.car.ui.DXCaptchaDialog;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.BankLimtMoney;
import com.jalnelia.order.model.LimtMoneyPama;
import com.jalnelia.order.model.MessageEvn;
import com.jalnelia.order.model.OrderPayPama;
import com.jalnelia.order.model.OrderPayStateBean;
import com.jalnelia.order.model.PayResult;
import com.jalnelia.order.model.YinhangkaxinxiBean;
import com.jalnelia.order.presenter.BankPresenter;
import com.jalnelia.order.presenter.LimtMoneyPresenter;
import com.jalnelia.order.view.BankView;
import com.jalnelia.order.view.CallYzmAliView;
import com.jalnelia.order.view.CallYzmView;
import com.jalnelia.order.view.LimtMoneyView;
import com.jalnelia.user.ui.MyBankCardActivity;
import com.jalnelia.utils.EmptyUtil;
import com.jalnelia.utils.GT3Helper;
import com.jalnelia.utils.LogUtils;
import com.jalnelia.utils.PriceUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.utils.ToastXutil;
import com.jalnelia.widget.YanZhengMaAliDialog;
import com.jalnelia.widget.YanZhengMaDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 需要支付的订单
 */

public class OrderPayMoneyActivity extends BaseActivity implements BankView, LimtMoneyView {
    @BindView(R.id.logo)
    ImageView mLogo;
    @BindView(R.id.bankname)
    TextView mBankname;
    @BindView(R.id.zhifufangshi)
    TextView mZhifufangshi;
    @BindView(R.id.miaoshu)
    TextView mMiaoshu;
    @BindView(R.id.jine)
    TextView mJine;
    @BindView(R.id.cb_alipay)
    CheckBox cbAliPay;
    @BindView(R.id.cb_bank)
    CheckBox cbBank;
    @BindView(R.id.qitazhifu)
    RelativeLayout mQitazhifu;
    @BindView(R.id.re_orderje)
    RelativeLayout mReOrderje;
    @BindView(R.id.re_odlx)
    RelativeLayout mReOdlx;
    @BindView(R.id.re_yhk)
    RelativeLayout mReYhk;
    @BindView(R.id.xuanzeyhk)
    RelativeLayout mXuanzeyhk;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rightimage)
    ImageView mRightimage;
    @BindView(R.id.iv_right_1)
    ImageView mIvRight1;
    @BindView(R.id.iv_right_2)
    ImageView mIvRight2;
    @BindView(R.id.rl_title)
    LinearLayout mRlTitle;
    @BindView(R.id.zhifu)
    Button mZhifu;
    @BindView(R.id.baoguo)
    RelativeLayout mBaoguo;
    @BindView(R.id.re_tishi)
    RelativeLayout mReTishi;
    @BindView(R.id.tisiimage)
    ImageView mTisiimage;
    @BindView(R.id.tv_gh)
    TextView mTvGh;
    /**
     * Parsed from the downPaymentMoney extra in initView, or 0 when that extra is empty; compared
     * against xiane before a card payment.
     */
    private double shoufu;//需要支付的
    /**
     * Stays 0.0 until getMoney reads a limit, so until then any positive shoufu exceeds it and the
     * card path only shows the tip row.
     */
    private double xiane;//限额  获取到的
    private LimtMoneyPresenter mLimtMoneyPresenter;
    private BankPresenter mBankPresenter;

    private YanZhengMaDialog yanZhengMaDialog;
    /**
     * Set to "0" before each step-one request and to "1" when a code is submitted in tijiao; Pay
     * branches on it. Null until the pay button or reStarJY sets it.
     */
    private String OptionState;
    /**
     * Filled by getBank; null when no card came back, and still sent in both card and Alipay
     * requests.
     */
    private String MemberBankid;
    private String orderid;
    private String downPaymentMoney;

    private DXCaptchaDialog dxDialog;
    /**
     * Set to "kjt" or "ali" by the pay button; reStarJY reads it to decide whether a resent
     * step-one reply goes to Pay or aliCodeSent.
     */
    private String channel;
    /**
     * The message what-value the pay thread uses to post the Alipay result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private YanZhengMaAliDialog yanZhengMaAliDialog;
    /**
     * Created in initView and torn down with onDestory in OnError, aliPayReady and onDestroy.
     */
    GT3Helper mgt3Helper;

    /**
     * Created while the activity is being constructed on the main thread, so handleMessage runs
     * there and may toast and start activities with the result produced on the pay thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    Log.d("PayResult", payResult.toString());// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    ToastUtils.showShort(thisActivity, payResult.getResult());
                    // 判断resultStatus 9000则代表支付成功

                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showShort(thisActivity, payResult.getMemo());
                        // goPayResult opens the result screen and finishes this one.
                        goPayResult("1", "恭喜您,支付成功!");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        //取消用户应该 关闭holding,通知服务器关闭
                        mBankPresenter.canclePay(orderid);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showShort(thisActivity, payResult.getMemo());
                        // Every status other than "9000" and "6001" lands here and is shown as a
                        // failure.
                        goPayResult("0", "抱歉,支付失败!");
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    @Override
    public void goPayResult(String code, String message) {//0是失败,1是成功
        // Code "1" or "0" and the message go to PayCompleteActivity as extras; finishing
        // afterwards keeps back-navigation from returning to this screen.
        Intent result = new Intent(thisActivity, PayCompleteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("message", message);
        result.putExtras(bundle);
        startActivity(result);
        thisActivity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.order_pay_layout;
    }

    @Override
    public void initView() {
        mgt3Helper = new GT3Helper(this);
        mgt3Helper.create(1, HttpHelper.getInstance().releaseUrl + "/api/myc-order/intentionOrder/pay");
        dxDialog = new DXCaptchaDialog();
        mTvTitle.setText("妙优车收银台");
        // SPUtils.get returns an object, so the "" concatenation turns it into the String the
        // dialogs take; an absent phone gives an empty string.
        yanZhengMaDialog = new YanZhengMaDialog(thisActivity, SPUtils.get(thisActivity, "telephone", "") + "");
        yanZhengMaAliDialog = new YanZhengMaAliDialog(thisActivity, SPUtils.get(thisActivity, "telephone", "") + "");
        // Registration here is paired with unregister in onDestroy; without that pairing the bus
        // would keep a reference to this activity.
        EventBus.getDefault().register(this);
        mBankPresenter = new BankPresenter(this);
        mLimtMoneyPresenter = new LimtMoneyPresenter(this);
        // The bound card arrives in getBank, which in turn triggers the limit request.
        mBankPresenter.getBank("");
        downPaymentMoney = getIntent().getStringExtra("downPaymentMoney");
        orderid = getIntent().getStringExtra("orderid");
        if (!TextUtils.isEmpty(downPaymentMoney)) {
            // The same formatted string feeds both shoufu and the amount label, so the compared
            // value matches what the user sees; Double.valueOf throws if the string is not
            // numeric.
            shoufu = Double.valueOf(PriceUtils.formatExtraZero(downPaymentMoney));
            mJine.setText(PriceUtils.formatExtraZero(downPaymentMoney) + "元");
        } else {
            shoufu = 0;
            mJine.setText("0元");
        }
    }

    @Override
    public void getBank(YinhangkaxinxiBean beans) {
        Log.e("yinhangka", beans.toString());
        // No bound card: the card rows are hidden, MemberBankid stays null and no limit request is
        // sent, so xiane stays 0.
        if (beans.getData() == null) {
            mLogo.setVisibility(View.GONE);
            mBankname.setVisibility(View.GONE);
            mMiaoshu.setVisibility(View.GONE);
            mXuanzeyhk.setVisibility(View.GONE);
        } else {
            MemberBankid = beans.getData().getId();
            mBankname.setText(beans.getData().getBankName());
            int i = showBankLogo(beans.getData().getBankCode());
            mLogo.setImageResource(i);
            mLogo.setVisibility(View.VISIBLE);
            mBankname.setVisibility(View.VISIBLE);
            mMiaoshu.setVisibility(View.VISIBLE);
            mXuanzeyhk.setVisibility(View.VISIBLE);
            LimtMoneyPama limtMoneyPama = new LimtMoneyPama();
            limtMoneyPama.setId(beans.getData().getId());
            // The serialized LimtMoneyPama is the request body; the reply is handled by getMoney,
            // or OnField on failure.
            mLimtMoneyPresenter.getLimt(limtMoneyPama.toString());
        }
    }

    @Override
    public void OnError(String meg) {
        Log.e("hahahei", "" + meg);
        // An error reply also tears down mgt3Helper.
        mgt3Helper.onDestory();
    }


    /**
     * The rl_alipay and re_yhk rows behave like their checkboxes; unchecking the other box each
     * time keeps at most one method selected.
     */
    @OnClick({R.id.cb_alipay, R.id.cb_bank, R.id.iv_back, R.id.qitazhifu, R.id.zhifu, R.id.xuanzeyhk, R.id.re_yhk, R.id.rl_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xuanzeyhk:
                startActivity(MyBankCardActivity.class, null);
                break;
            case R.id.iv_back:
                thisActivity.finish();
                break;
            case R.id.cb_alipay:
            case R.id.rl_alipay:
                cbBank.setChecked(false);
                cbAliPay.setChecked(true);
                break;
            case R.id.re_yhk:
            case R.id.cb_bank:
                cbBank.setChecked(true);
                cbAliPay.setChecked(false);
                break;
            case R.id.zhifu:
                // The card box is checked first, so Alipay is used only when the card box is off;
                // with neither box checked the pay button does nothing.
                if (cbBank.isChecked()) {
                    // Example: shoufu 5000 and xiane 3000 shows the tip row and sends nothing;
                    // equal amounts pass, since the test is strictly greater.
                    if (shoufu > xiane) {
                        mReTishi.setVisibility(View.VISIBLE);
                    } else {
                        mReTishi.setVisibility(View.GONE);
                        // OptionState must be "0" before the request so Pay reads the reply as
                        // step one.
                        OptionState = "0";
                        channel = "kjt";
                        //调用支付  1请求短信接口
                        OrderPayPama orderPayPama = new OrderPayPama();
                        orderPayPama.setMemberBankId(MemberBankid);
                        orderPayPama.setOrderId(orderid);
                        orderPayPama.setChannel(channel);
                        orderPayPama.setOptionState("0");
                        // dxDialog receives the pay endpoint and the serialized parameters; its
                        // onSuccess gets the response text, which is parsed into
                        // OrderPayStateBean.
                        dxDialog.create(thisActivity, HttpHelper.getInstance().releaseUrl + "/api/myc-order/intentionOrder/pay", orderPayPama.toString());
                        dxDialog.setResultListener(new DXCaptchaDialog.onResuteListener() {
                            @Override
                            public void onSuccess(String string) {
                                OrderPayStateBean orderPayStateBean = new Gson().fromJson(string, OrderPayStateBean.class);
                                OrderPayMoneyActivity.this.Pay(orderPayStateBean);
                            }

                            @Override
                            public void onFailed(String string) {

                            }
                        });
                        dxDialog.show(getSupportFragmentManager(), DXCaptchaDialog.class.getSimpleName());
                    }

                } else {
                    // This path leaves OptionState unchanged; aliCodeSent and aliPayReady never
                    // read it.
                    if (cbAliPay.isChecked()) {
                        //调用支付宝支付
                        channel = "ali";
                        //调用支付  1请求短信接口
                        OrderPayPama orderPayPama = new OrderPayPama();
                        orderPayPama.setMemberBankId(MemberBankid);
                        orderPayPama.setOrderId(orderid);
                        orderPayPama.setChannel(channel);
                        orderPayPama.setOptionState("0");
                        dxDialog.create(thisActivity, HttpHelper.getInstance().releaseUrl + "/api/myc-order/intentionOrder/pay", orderPayPama.toString());
                        dxDialog.setResultListener(new DXCaptchaDialog.onResuteListener() {
                            @Override
                            public void onSuccess(String string) {
                                aliCodeSent(new Gson().fromJson(string, OrderPayStateBean.class));
                            }

                            @Override
                            public void onFailed(String string) {

                            }
                        });
                        dxDialog.show(getSupportFragmentManager(), DXCaptchaDialog.class.getSimpleName());

                    }
                }
                break;
            case R.id.qitazhifu:
                // The other-payment screen gets only the order id.
                Intent intent = new Intent(thisActivity, OtherPayActivity.class);
                intent.putExtra("orderid", orderid);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void aliPayReady(OrderPayStateBean msg) {
        Log.e("aliPayReady: ", new Gson().toJson(msg));
        mgt3Helper.onDestory();
        if (msg.getCode() == 1) {
            yanZhengMaAliDialog.finshTimer();
            yanZhengMaAliDialog.concel();

            // The order info string from the server is passed to payV2 unchanged.
            final String orderInfo = msg.getData().getOrderInfo();   // 订单信息
            LogUtils.e("AliPay", orderInfo);
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderPayMoneyActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.e("RESULT", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            // payV2 blocks until the Alipay flow ends, so it runs on this new thread; the result
            // map comes back to the main thread through mHandler.
            payThread.start();
        } else {
            yanZhengMaAliDialog.finshTimer();
            yanZhengMaAliDialog.concel();
            // The three listed business codes each show the server message; any other failure code
            // closes the dialog with no message.
            if (msg.getBusinessCode().equals("ORDER_0006")) {
                ToastXutil.getToast(thisActivity, msg.getMsg());
            } else if (msg.getBusinessCode().equals("ORDER_0007")) {
                ToastXutil.getToast(thisActivity, msg.getMsg());
            } else if (msg.getBusinessCode().equals("ORDER_0008")) {
                ToastXutil.getToast(thisActivity, msg.getMsg());
            }
        }
    }

    @Override
    public void Pay(OrderPayStateBean msg) {//type为 0 时 生成验证码，type 为1 时直接支付
        if (OptionState.equals("0")) {
            if (msg.getCode() == 1) {
                yanZhengMaDialog.builder();
                yanZhengMaDialog.firstDilogShow();
                tijiao();
            } else if (msg.getCode() == 0) {
                yanZhengMaDialog.builder();
                tijiao();

            }
            Log.e("hahah", msg.getMsg());
            // These business-code toasts run for every step-one reply, whatever its code.
            if (msg.getBusinessCode().equals("ORDER_0006")) {
                ToastXutil.getToast(thisActivity, msg.getMsg());
            } else if (msg.getBusinessCode().equals("ORDER_0007")) {
                ToastXutil.getToast(thisActivity, msg.getMsg());
            } else if (msg.getBusinessCode().equals("ORDER_0008")) {
                ToastXutil.getToast(thisActivity, msg.getMsg());
            }
        } else if (OptionState.equals("1")) {
            if (msg.getCode() == 1) {
                // The analytics event is logged only on a successful step two.
                MobclickAgent.onEvent(BaseApplication.applicationInstants, "PaySuccess");
                Log.e("zhifu", msg.getMsg());
                // PayLoading gets the order id plus the same code and message extras that
                // goPayResult sends, and this screen finishes.
                Intent intent = new Intent(thisActivity, PayLoading.class);
                intent.putExtra("orderid", orderid);
                Bundle bundle = new Bundle();
                bundle.putString("message", "恭喜您,支付成功!");
                bundle.putString("code", "1");
                intent.putExtras(bundle);
                startActivity(intent);
                thisActivity.finish();
            } else {
                // For the three listed business codes the message is shown and the screen stays
                // open for another try; any other failure code goes to PayLoading with code "0".
                if (msg.getBusinessCode().equals("ORDER_0006")) {
                    ToastXutil.getToast(thisActivity, msg.getMsg());
                } else if (msg.getBusinessCode().equals("ORDER_0007")) {
                    ToastXutil.getToast(thisActivity, msg.getMsg());
                } else if (msg.getBusinessCode().equals("ORDER_0008")) {
                    ToastXutil.getToast(thisActivity, msg.getMsg());
                } else {
                    Intent intent = new Intent(thisActivity, PayLoading.class);
                    intent.putExtra("orderid", orderid);
                    Bundle bundle = new Bundle();
                    bundle.putString("message", "抱歉,支付失败!");
                    bundle.putString("code", "0");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    thisActivity.finish();
                }
            }
        }
    }

    @Override
    public void reStarJY() {
        OptionState = "0";
        //调用支付  1请求短信接口
        OrderPayPama orderPayPama = new OrderPayPama();
        orderPayPama.setMemberBankId(MemberBankid);
        orderPayPama.setOrderId(orderid);
        orderPayPama.setOptionState("0");
        dxDialog.create(thisActivity, HttpHelper.getInstance().releaseUrl + "/api/myc-order/intentionOrder/pay", orderPayPama.toString());
        dxDialog.setResultListener(new DXCaptchaDialog.onResuteListener() {
            @Override
            public void onSuccess(String string) {
                OrderPayStateBean orderPayStateBean = new Gson().fromJson(string, OrderPayStateBean.class);
                if ("kjt".equals(channel)) {
                    OrderPayMoneyActivity.this.Pay(orderPayStateBean);
                } else if ("ali".equals(channel)) {
                    aliCodeSent(orderPayStateBean);
                }
            }

            @Override
            public void onFailed(String string) {

            }
        });
        dxDialog.show(getSupportFragmentManager(), DXCaptchaDialog.class.getSimpleName());
    }

    /**
     * Sets up the card code dialog: it cannot be cancelled, its negative button only stops the
     * timer, and the code entered in getma triggers the step-two request.
     */
    public void tijiao() {
        yanZhengMaDialog.setCancelable(false).setNegativeButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanZhengMaDialog.finshTimer();
            }
        })
                .getYanzhengma(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setCallYzmView(new CallYzmView() {
            @Override
            public void getma(String yzmma) {
                // Switching OptionState to "1" before the request lets Pay treat its reply as step
                // two.
                OptionState = "1";
                //调用支付  2发起直接支付
                OrderPayPama orderPayPama = new OrderPayPama();
                orderPayPama.setMemberBankId(MemberBankid);
                orderPayPama.setOrderId(orderid);
                orderPayPama.setChannel("kjt");
                orderPayPama.setOptionState(OptionState);
                orderPayPama.setVerifyCode(yzmma);
                mBankPresenter.getPay(orderPayPama.toString());
            }
        }).show();
    }

    /**
     * Same set-up for the Alipay code dialog; toAliPay sends step two with option state "1"
     * written directly, so OptionState is not touched on this path.
     */
    public void aliPay() {
        yanZhengMaAliDialog.setCancelable(false).setNegativeButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanZhengMaAliDialog.finshTimer();
            }
        })
                .getYanzhengma(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setCallYzmAliView(new CallYzmAliView() {
            @Override
            public void toAliPay(String yzm) {
                //调用支付  2发起直接支付
                OrderPayPama orderPayPama = new OrderPayPama();
                orderPayPama.setMemberBankId(MemberBankid);
                orderPayPama.setOrderId(orderid);
                orderPayPama.setChannel("ali");
                orderPayPama.setOptionState("1");
                orderPayPama.setVerifyCode(yzm);
                mBankPresenter.aliPay(orderPayPama.toString());
            }
        }).show();
    }

    /**
     * Runs on the main thread; only the "shangchuansucess" message closes this screen, and every
     * other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn messageEvn) {
        if (messageEvn.getMessage().equals("shangchuansucess")) {
            thisActivity.finish();
        }
    }

    @Override
    public void getMoney(BankLimtMoney msg) {
        Log.e("xiane", msg.toString());
        if (msg.getCode() == 1) {
            if (!EmptyUtil.isEmpty(msg.getData().getSupportBankList())) {
                // The limit arrives as a string and is parsed with Double.valueOf, so a
                // non-numeric value throws here.
                xiane = Double.valueOf(msg.getData().getSupportBankList().get(0).getSingleLimit());
                mBaoguo.setVisibility(View.VISIBLE);
                mMiaoshu.setText("该卡本次最多可转入" + msg.getData().getSupportBankList().get(0).getSingleLimit() + "元");
            }
        } else {
            ToastXutil.getToast(thisActivity, msg.getMsg());
            mBaoguo.setVisibility(View.GONE);
        }
    }

    /**
     * The Alipay step-one reply, from the pay button or a resend. Code 1 also calls
     * firstDilogShow. Code 0 only builds the dialog. Other codes open no dialog.
     */
    private void aliCodeSent(OrderPayStateBean orderPayStateBean) {
        if (orderPayStateBean.getCode() == 1) {
            yanZhengMaAliDialog.builder();
            yanZhengMaAliDialog.firstDilogShow();
            aliPay();
        } else if (orderPayStateBean.getCode() == 0) {
            yanZhengMaAliDialog.builder();
            aliPay();
        }
        // These toasts run for every reply, including codes 0 and 1, after any dialog set-up
        // above.
        if (orderPayStateBean.getBusinessCode().equals("ORDER_0006")) {
            ToastXutil.getToast(thisActivity, orderPayStateBean.getMsg());
        } else if (orderPayStateBean.getBusinessCode().equals("ORDER_0007")) {
            ToastXutil.getToast(thisActivity, orderPayStateBean.getMsg());
        } else if (orderPayStateBean.getBusinessCode().equals("ORDER_0008")) {
            ToastXutil.getToast(thisActivity, orderPayStateBean.getMsg());
        }
    }

    @Override
    public void OnField(String meg) {
        Log.e("limt++money", "" + meg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initView.
        EventBus.getDefault().unregister(this);
        // Each presenter created in initView is released here.
        mBankPresenter.Ondelese();
        mLimtMoneyPresenter.Story();
        mgt3Helper.onDestory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes are forwarded to mgt3Helper.
        mgt3Helper.onConfigurationChanged();
    }

    @Override
    public void showprogress() {
        showLoadView();
    }

    @Override
    public void hideProgress() {
        hideLoadView();
    }
}
