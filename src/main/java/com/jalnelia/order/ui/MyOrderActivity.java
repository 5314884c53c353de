/*
 * Shows one order's details and drives its follow-up actions: signing agreements, paying, closing,
 * modifying and viewing materials. initView reads the order id from the launching intent and asks
 * OrderInfoPresenter for the order. The answer arrives in Myorder, which caches the response
 * fields, fills the progress and detail lists, and picks the bottom sign and pay buttons from the
 * order type and state. Button clicks branch on the cached state and often ask BankPresenter for
 * bank card data first, so that getBank can route to signing or payment by
 * currentSignedAgreementType. EventBus messages and a "bank" broadcast, both registered in
 * initView and released in onDestroy, trigger navigation, dialogs, agreement requests and reloads.
 */
package com.jalnelia.order.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.liulishuo.filedownloader.FileDownloader;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.car.ui.DXCaptchaDialog;
import com.jalnelia.home.model.MainIconBean;
import com.jalnelia.home.model.PersonCenterBean;
import com.jalnelia.home.model.VersionUpdateInfoBean;
import com.jalnelia.home.presenter.MainPresenter;
import com.jalnelia.home.view.MineFragmentView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.adepter.MyOrderAdepter;
import com.jalnelia.order.adepter.OrderProgressAdeprer;
import com.jalnelia.order.model.GuanBiOrderBean;
import com.jalnelia.order.model.HeTongPama;
import com.jalnelia.order.model.MessageEvn;
import com.jalnelia.order.model.MyOrderBean;
import com.jalnelia.order.model.MyOrderPama;
import com.jalnelia.order.model.OrderPayStateBean;
import com.jalnelia.order.model.SignHeTong;
import com.jalnelia.order.model.YinhangkaxinxiBean;
import com.jalnelia.order.model.ZhiMaBean;
import com.jalnelia.order.model.xiangQingpamaBean;
import com.jalnelia.order.presenter.BankPresenter;
import com.jalnelia.order.presenter.GuanbiPresenter;
import com.jalnelia.order.presenter.OrderInfoPresenter;
import com.jalnelia.order.presenter.QuxiaoOrderPama;
import com.jalnelia.order.view.BankView;
import com.jalnelia.order.view.CallYzmView;
import com.jalnelia.order.view.MyOrderView;
import com.jalnelia.order.view.guanliPresenter;
import com.jalnelia.order.view.zhimaview;
import com.jalnelia.user.model.UploadImageBean;
import com.jalnelia.user.model.UserInfoBean;
import com.jalnelia.user.ui.MyBankCardActivity;
import com.jalnelia.user.ui.ZhimaCreditActivity;
import com.jalnelia.utils.DialogReadyCar;
import com.jalnelia.utils.EmptyUtil;
import com.jalnelia.utils.GT3Helper;
import com.jalnelia.utils.PriceUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.TimeUtil;
import com.jalnelia.utils.ToastXutil;
import com.jalnelia.utils.download.DownloadUtil;
import com.jalnelia.widget.BackDialog;
import com.jalnelia.widget.ContactServiceDialog;
import com.jalnelia.widget.MyScrollView;
import com.jalnelia.widget.OnebuttonDialog;
import com.jalnelia.widget.OrderColoseDialog;
import com.jalnelia.widget.SencennDialog;
import com.jalnelia.widget.YanZhengMaDialog;
import com.jalnelia.widget.mupdf.DocumentActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements five callback interfaces through which the presenters created in initView report
 * their results. Several of these callbacks have empty bodies, so those responses are ignored on
 * this screen.
 */
public class MyOrderActivity extends BaseActivity implements MyOrderView, guanliPresenter, zhimaview, BankView, MineFragmentView {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_title)
    LinearLayout mRlTitle;
    @BindView(R.id.iv_right_1)
    ImageView mIvRight1;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_right_2)
    ImageView mIvRight2;
    @BindView(R.id.shang)
    View mShang;
    @BindView(R.id.jindureceyview)
    RecyclerView mJindureceyview;
    @BindView(R.id.jiantou1)
    ImageView mJiantou1;
    @BindView(R.id.jiantou)
    ImageView mJiantou;
    @BindView(R.id.order_receyview)
    RecyclerView mOrderReceyview;
    @BindView(R.id.choicecar)
    Button mChoicecar;
    /**
     * Layout shown instead of the order content when no order id was passed in.
     */
    @BindView(R.id.re_noorder)
    RelativeLayout mReNoorder;
    /**
     * Scrolling container for the order content; initView makes it visible only when an order id
     * is present.
     */
    @BindView(R.id.re_youche)
    MyScrollView mReYouche;
    @BindView(R.id.noimage)
    ImageView mNoimage;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.tihis)
    ImageView mTihis;
    @BindView(R.id.wenzi)
    TextView mWenzi;
    @BindView(R.id.tablog)
    ImageView mTablog;
    @BindView(R.id.tishiinfo)
    RelativeLayout mTishiinfo;
    @BindView(R.id.bnt_tiliao)
    Button mBntTiliao;
    @BindView(R.id.re_lishi)
    RelativeLayout mReLishi;
    /**
     * Drop-down menu that the right title icon opens and closes; see the iv_right_2 case in
     * onViewClicked.
     */
    @BindView(R.id.line_order)
    LinearLayout mLineOrder;


    /**
     * Order id from the launching intent's "orderid" extra. When it is empty the screen shows the
     * no-order layout, and only MainPresenter is created, so the order, close and bank presenters
     * stay null.
     */
    private String orderid;

    private MyOrderAdepter mMyOrderAdepter;
    private OrderProgressAdeprer mOrderProgressAdeprer;

    /**
     * Rows for the detail list. Myorder rebuilds them in full and clears them first, so repeated
     * responses do not append duplicate rows.
     */
    private List<xiangQingpamaBean> list = new ArrayList<>();
    private OrderInfoPresenter mOrderInfoPresenter;

    /**
     * Open state of the drop-down menu: false shows the menu icon with the menu hidden, and true
     * shows the open icon with the menu visible.
     */
    private boolean type = false;
    private GuanbiPresenter mGuanbiPresenter;
    private YanZhengMaDialog mYanZhengMaDialog;

    /**
     * Which close step is in flight: "0" for the first cancel request sent through the captcha
     * dialog, "1" once a verification code has been submitted. concel reads it to choose between
     * toasting a business message and finishing the screen.
     */
    private String opstate;
    private MyOrderPama myOrderPama;
    /**
     * Holds one "1" for each highlighted order progress step. Only its size is used, to pick the
     * scroll position of the progress list.
     */
    private List<String> mProgressBeanList = new ArrayList<>();

    private String rate;
    /**
     * Verification flags from the order response, passed on as the "istiaoguo" extra. The deposit
     * flag goes with "djxy" agreements, the give-car flag with "cljj" and type 3, the rent flag
     * with type 1 and other agreements, and the assure flag with guarantor downloads.
     */
    private String isAssureVerify;
    private String isDepositVerify;
    private String sRentVerify;
    /**
     * One URL serves two flows: type 1 opens it in SignAgreementActivity, while type 2 downloads
     * it and shows it in the PDF viewer.
     */
    private String rentUrl;
    /**
     * Order state code from the last response. The bottom buttons, click handling, close
     * permission and modify permission all switch on it, so it is null until the first response
     * arrives.
     */
    private String state;
    /**
     * The fields from carId down to periodCnt are filled in Myorder and used only as extras for
     * ModifyOrderActivity.
     */
    private String carId;
    private String carBrandName;
    private String carSeriesName;
    private String carTypeName;
    private String adressname;
    private String adressdelti;
    private String francId;
    private String name;
    private String cityCodes;
    private String cityname;
    private String outcloorId;
    private String incolorId;
    private String fenqiId;
    private String outcolorname;
    private String innercolorname;
    private String orderId;
    private String telephone;
    private String downPaymentMoney;
    private String downPaymentRatio;
    private String monthlyPayment;
    private String periodCnt;
    private String rentStateType;
    private String giveCarNo;
    private String giveCarUrl;
    private String isGiveCarVerify;
    private String depositUrl;
    private String rentDownloadUrl;
    private String giveDownloadUrl;
    /**
     * Pay message from the last response, shown in the "zhifushibai" event dialog. It is built by
     * string concatenation, so a null message is stored as the text "null".
     */
    private String payerror;
    /**
     * Holds one "1" for each highlighted vehicle preparation spot; its size is the numerator of
     * the "k/n" preparation counter.
     */
    private List<String> carRateList = new ArrayList<>();
    /**
     * Material text from the response. When it is empty the view-materials row is hidden and the
     * click does nothing; otherwise its text is shown in SencennDialog.
     */
    private String cailiaData;
    private String orderstate;
    private String orderType;
    /**
     * Server flags for the two bottom buttons, passed to signBottomBtnShow and payBottomBtnShow in
     * states "11" and "30". On click, the values "1" and "2" also choose the agreement type.
     */
    private String signBntShow;
    private String payBntShow;
    /**
     * Preparation spot list handed to DialogReadyCar when the preparation row is tapped; it is
     * null when the response has no locus object.
     */
    private List<MyOrderBean.OrderLocusObjBean.VehiclePreparationLocusSpotListBean> Readylist;
    /**
     * Myorder assigns this only when the response value is non-empty, so a value from an earlier
     * response survives a later empty one. downloadUrl is handled the same way.
     */
    private String serialNo;
    /**
     * Index the progress list scrolls to after each response; see the worked values in Myorder.
     */
    private int suoyin;
    /**
     * Agreement kind that gethetong branches on. The "bank" broadcast receiver sets it to "djxy"
     * just before requesting the agreement.
     */
    private String xieyitype;
    private String downloadUrl;
    /**
     * Selects what happens after the bank card check and which agreement the viewer receives: 1
     * signs rentUrl, 2 downloads rentUrl for the guarantor, 3 signs giveCarUrl, 4 goes to payment,
     * and 5 marks an intent-protocol download. It starts at 0, and getBank does nothing for 0 or
     * 5.
     */
    private int currentSignedAgreementType = 0;
    /**
     * One captcha dialog reused by every close attempt. create sets its endpoint and request body,
     * and each attempt replaces its result listener.
     */
    private DXCaptchaDialog dxDialog;
    /**
     * Created in initView for the cancel endpoint and then notified of configuration changes and
     * destruction, so it must exist before either of those callbacks.
     */
    GT3Helper mgt3Helper;
    private int isbanngka;
    private String sheding;

    @BindView(R.id.re_carzb)
    RelativeLayout mReCarzb;

    @BindView(R.id.zhuangxian)
    ImageView mZhuangxian;
    @BindView(R.id.zbcar)
    RelativeLayout mZbcar;
    @BindView(R.id.zbcaiinfo)
    TextView mZbcaiinfo;
    @BindView(R.id.zhuangtaistatemiaoshu)
    TextView mZhuangtaistatemiaoshu;
    @BindView(R.id.image_timme)
    ImageView mImageTimme;
    @BindView(R.id.re_buchang)
    RelativeLayout mReBuchang;
    @BindView(R.id.re_close)
    RelativeLayout mReClose;
    @BindView(R.id.re_kf)
    RelativeLayout mReKf;
    @BindView(R.id.ac_parent)
    RelativeLayout mAcParent;
    @BindView(R.id.re_ziliaoseek)
    RelativeLayout mReZiliaoseek;
    @BindView(R.id.re_xiugaiorder)
    RelativeLayout mReXiugaiorder;
    @BindView(R.id.recs)
    RelativeLayout mRecs;

    /**
     * Sign button. signBottomBtnShow sets its label and visibility, and a click goes to
     * doClicKJudge.
     */
    @BindView(R.id.tv_zulinyixiangshu)
    TextView tvZuLinYiXiangShu;//签约按钮
    /**
     * Pay button. payBottomBtnShow sets its label and visibility, and a click goes to
     * doClicKJudge2.
     */
    @BindView(R.id.tv_pay_money)
    TextView tvZhiFuYiXiangJin;//支付按钮
    /**
     * Bottom bar holding both buttons. onResume hides it, and the state handlers show it again for
     * the states they recognise.
     */
    @BindView(R.id.ll_yixiangjinandrzulin)
    LinearLayout llYixianjinAndzulin;
    /**
     * Middle part of the lift-car description, between the highlighted time and the highlighted
     * compensation; it is reassigned in both highlighting branches of Myorder.
     */
    String two;


    @Override
    public int getLayout() {
        return R.layout.order_my_layout;
    }

    @Override
    public void initView() {

        mTvTitle.setText("我的订单");
        // Registers the "bank" receiver first. onDestroy unregisters it without a check, so it
        // must be registered on every path through initView.
        guangbozhuce();
        mgt3Helper = new GT3Helper(this);
        // Sets up the GT3 helper for the cancel endpoint. The close flows themselves post through
        // dxDialog; this helper only receives lifecycle calls here.
        mgt3Helper.create(1, HttpHelper.getInstance().releaseUrl + "/myc-order/intentionOrder/cancel");

        dxDialog = new DXCaptchaDialog();
        // Pure scroll mode lets the layout bounce without triggering refresh or load-more
        // callbacks.
        mRefreshLayout.setPureScrollModeOn(true);
        phone = "" + SPUtils.get(thisActivity, "telephone", "");
        // The verification-code dialog is bound to the telephone saved in preferences and reports
        // back to this activity; tijiao configures and shows it during closing.
        mYanZhengMaDialog = new YanZhengMaDialog(thisActivity, (String) SPUtils.get(thisActivity, "telephone", ""));
        mYanZhengMaDialog.setMyOrderView(MyOrderActivity.this);
        hideBottomLine();
        mIvRight2.setImageResource(R.drawable.caidan);
        // Registration is paired with the unregister call in onDestroy; without it,
        // MessageEventBus never receives events.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        mIvRight2.setVisibility(View.VISIBLE);
        mIvRight2.setImageResource(R.drawable.caidan);
        // MainPresenter is created on both branches because onDestroy calls
        // mainPresenter.onDestroy without a null check.
        mainPresenter = new MainPresenter(this);
        // Only a real order id creates the order, close and bank presenters and sends the first
        // request; its answer arrives asynchronously in Myorder.
        if (!TextUtils.isEmpty(orderid)) {
            Log.e("orderid", "" + orderid);
            mGuanbiPresenter = new GuanbiPresenter(this);
            mOrderInfoPresenter = new OrderInfoPresenter(this);
            mBankPresenter = new BankPresenter(this);
            myOrderPama = new MyOrderPama();
            myOrderPama.setOrderId(orderid);
            mOrderInfoPresenter.getMyOrder(myOrderPama.toString());
            mTishiinfo.setVisibility(View.GONE);
            mRefreshLayout.setPureScrollModeOn(true);
            // This placeholder adapter exists so that onResume and reload paths can call clear
            // before the first response. Myorder replaces it with a new instance.
            mMyOrderAdepter = new MyOrderAdepter(thisActivity);
            mMyOrderAdepter.clear();
            mMyOrderAdepter.notifyDataSetChanged();
            mReNoorder.setVisibility(View.GONE);
            mReYouche.setVisibility(View.VISIBLE);
        } else {
            // No order: show the empty layout and hide the bottom bar, close row and hint, since
            // every button handler depends on a loaded order.
            mReNoorder.setVisibility(View.VISIBLE);
            mReYouche.setVisibility(View.GONE);
            llYixianjinAndzulin.setVisibility(View.GONE);
            mReClose.setVisibility(View.GONE);
            mTishiinfo.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the order each time the screen returns to the front, so changes made on pages
        // opened from here, such as signing or paying, show up.
        if (!TextUtils.isEmpty(orderid)) {
            if (myOrderPama != null) {
                if (!TextUtils.isEmpty(myOrderPama.toString())) {
                    mMyOrderAdepter.clear();
                    mMyOrderAdepter.notifyDataSetChanged();
                    mOrderInfoPresenter.getMyOrder(myOrderPama.toString());
                }
            }
        }
        // Hides the bottom bar until the reload's Myorder decides again which buttons the current
        // state allows.
        doBottomShow(false);
    }

    /**
     * Two-button dialog: the positive button does nothing, and the negative one opens
     * ModifyOrderActivity with the fields cached by Myorder. Unlike the modify row in
     * onViewClicked, it sends no "rate" extra.
     */
    public void ShowDialog(String message) {
        new OrderColoseDialog(thisActivity, message).builder().setPositiveButton
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(thisActivity, ModifyOrderActivity.class);
                intent.putExtra("carId", carId);
                intent.putExtra("orderid", orderid);
                intent.putExtra("carBrandName", carBrandName);
                intent.putExtra("carSeriesName", carSeriesName);
                intent.putExtra("carTypeName", carTypeName);
                intent.putExtra("adressname", adressname);
                intent.putExtra("adressdelti", adressdelti);
                intent.putExtra("francId", francId);
                intent.putExtra("name", name);
                intent.putExtra("cityCodes", cityCodes);
                intent.putExtra("cityname", cityname);
                intent.putExtra("outcloorId", outcloorId);
                intent.putExtra("incolorId", incolorId);
                intent.putExtra("fenqiId", "" + fenqiId);
                intent.putExtra("outcolorname", outcolorname);
                intent.putExtra("innercolorname", innercolorname);
                intent.putExtra("orderId", orderId);
                intent.putExtra("telephone", telephone);
                intent.putExtra("downPaymentMoney", downPaymentMoney);
                intent.putExtra("downPaymentRatio", downPaymentRatio);
                intent.putExtra("monthlyPayment", monthlyPayment);
                intent.putExtra("periodCnt", periodCnt);
                startActivity(intent);

            }
        }).show();
    }

    /**
     * Only the "guanbi" argument acts. It sends a cancel request with option state "0" through the
     * captcha dialog. On code 1, concel handles the result, then the verification dialog is built,
     * its first prompt shown, and tijiao sets up code entry; on other codes the dialog is built
     * and tijiao runs without the first prompt, and the server message is toasted.
     */
    public void GuanBidialog(String tye) {
        new OrderColoseDialog(thisActivity, tye).builder().setPositiveButton
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The argument is both the dialog text and the action selector; any other value
                // shows the dialog but does nothing on confirm.
                if (tye.equals("guanbi")) {
                    opstate = "0";
                    QuxiaoOrderPama quxiaoOrderPama = new QuxiaoOrderPama();
                    quxiaoOrderPama.setOptionState(opstate);
                    quxiaoOrderPama.setOrderId(orderid);
                    // The captcha dialog posts the JSON body to the cancel endpoint itself and
                    // returns the raw response text, which is parsed with Gson below.
                    dxDialog.create(thisActivity, HttpHelper.getInstance().releaseUrl + "/myc-order/intentionOrder/cancel", quxiaoOrderPama.toString());
                    dxDialog.setResultListener(new DXCaptchaDialog.onResuteListener() {
                        @Override
                        public void onSuccess(String data) {
                            GuanBiOrderBean guanBiOrderBean = new Gson().fromJson(data, GuanBiOrderBean.class);
                            if (guanBiOrderBean.getCode() == 1) {
                                concel(guanBiOrderBean);
                                mYanZhengMaDialog.builder();
                                mYanZhengMaDialog.firstDilogShow();
                                tijiao();
                            } else {
                                mYanZhengMaDialog.builder();
                                tijiao();
                                ToastXutil.getToast(BaseApplication.getContext(), guanBiOrderBean.getMsg());
                            }
                        }

                        @Override
                        public void onFailed(String message) {
                            ToastXutil.getToast(BaseApplication.getContext(), message);
                        }
                    });
                    dxDialog.show(getSupportFragmentManager(), DXCaptchaDialog.class.getSimpleName());

                }
            }
        }).show();
    }

    /**
     * Handles the order detail response. It resets the lists, caches the response fields, builds
     * the preparation counter, progress list and highlighted lift-car text, then builds the
     * three-section detail list and sets the bottom buttons. Fields read without null checks, such
     * as state, orderType, the colour objects, the franchisee and the payment strings, must be
     * present in the response.
     */
    @Override
    public void Myorder(MyOrderBean mStateBean) {
        // Clearing both the list and the adapter keeps rows from earlier responses from being
        // shown again.
        if (list != null) {
            list.clear();
            mMyOrderAdepter.clear();
            mMyOrderAdepter.notifyDataSetChanged();
        }
        if (mProgressBeanList != null) {

            mProgressBeanList.clear();
        }
        if (carRateList != null) {
            carRateList.clear();
        }
        // These cached values feed later clicks and dialogs, so they always reflect the most
        // recent response.
        isAssureVerify = mStateBean.getData().getIsAssureVerify();
        isDepositVerify = mStateBean.getData().getIsDepositVerify();
        sRentVerify = mStateBean.getData().getSRentVerify();
        isGiveCarVerify = mStateBean.getData().getIsGiveCarVerify();
        giveCarNo = mStateBean.getData().getGiveCarNo();
        giveCarUrl = mStateBean.getData().getGiveCarUrl();
        giveDownloadUrl = mStateBean.getData().getGiveDownloadUrl();
        rentDownloadUrl = mStateBean.getData().getRentDownloadUrl();
        rentUrl = mStateBean.getData().getRentUrl();
        payerror = "" + mStateBean.getData().getPayMessage();
        cailiaData = mStateBean.getData().getLiftMaterial();
        orderType = mStateBean.getData().getOrderType();
        state = mStateBean.getData().getOrderState();
        signBntShow = mStateBean.getData().getSignBntShow();//签约按钮显示
        payBntShow = mStateBean.getData().getPayBntShow();//支付按钮显示
        if (!TextUtils.isEmpty(mStateBean.getData().getSerialNo())) {
            serialNo = mStateBean.getData().getSerialNo();
        }
        if (!TextUtils.isEmpty(mStateBean.getData().getDownloadUrl())) {
            downloadUrl = mStateBean.getData().getDownloadUrl();
        }

        // The materials row appears only when the response carries material text, matching the
        // check in the view-materials click.
        if (EmptyUtil.isEmpty(cailiaData)) {
            mReZiliaoseek.setVisibility(View.GONE);
        } else {
            mReZiliaoseek.setVisibility(View.VISIBLE);
        }
        // Counts highlighted preparation spots to show "k/n". For example, 5 spots with 2 marked
        // "1" give the text "2/5". An empty spot list hides the whole row.
        if (mStateBean.getData().getOrderLocusObj() != null) {
            if (EmptyUtil.isEmpty(mStateBean.getData().getOrderLocusObj().getVehiclePreparationLocusSpotList())) {
                mReCarzb.setVisibility(View.GONE);
            } else {
                mReCarzb.setVisibility(View.VISIBLE);
                for (int u = 0; u < mStateBean.getData().getOrderLocusObj().getVehiclePreparationLocusSpotList().size(); u++) {
                    if (mStateBean.getData().getOrderLocusObj().getVehiclePreparationLocusSpotList().get(u).getHighlight().equals("1")) {
                        carRateList.add("1");
                    }
                }
                mZhuangtaistatemiaoshu.setText(carRateList.size() + "" + "/" + mStateBean.getData().getOrderLocusObj().getVehiclePreparationLocusSpotList().size());
            }
        } else {
            mReCarzb.setVisibility(View.GONE);
        }

        // The lift-car row needs both a locus object and a non-empty description; the null test
        // comes first so that short-circuit evaluation avoids dereferencing a missing locus
        // object.
        if (mStateBean.getData().getOrderLocusObj() == null || EmptyUtil.isEmpty(mStateBean.getData().getOrderLocusObj().getLiftCarObj().getDesc())) {
            mReBuchang.setVisibility(View.GONE);
        } else {
            mReBuchang.setVisibility(View.VISIBLE);
        }

        // Cached for the preparation dialog, following the same null rule as the locus object.
        Readylist = mStateBean.getData().getOrderLocusObj() == null ? null : mStateBean.getData().getOrderLocusObj().getVehiclePreparationLocusSpotList();

        // States "14" and "15" hide the horizontal progress list; all other states show it.
        if (state.equals("14") || state.equals("15")) {
            mJindureceyview.setVisibility(View.GONE);
        } else {
            mJindureceyview.setVisibility(View.VISIBLE);
        }
        // A fresh progress adapter is made for each response so steps from an earlier response
        // never remain.
        mOrderProgressAdeprer = new OrderProgressAdeprer(thisActivity);
        if (mStateBean.getData().getOrderLocusObj() != null) {
            mOrderProgressAdeprer.addData(mStateBean.getData().getOrderLocusObj().getOrderLocusSpotList());
        }

        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(thisActivity, LinearLayoutManager.HORIZONTAL, false);
        mJindureceyview.setLayoutManager(mLayoutManager);
        mJindureceyview.setAdapter(mOrderProgressAdeprer);
        // The null check is part of the loop condition, so a missing locus object ends the loop
        // before the spot list is read.
        for (int z = 0; mStateBean.getData().getOrderLocusObj() != null && z < mStateBean.getData().getOrderLocusObj().getOrderLocusSpotList().size(); z++) {
            if (mStateBean.getData().getOrderLocusObj().getOrderLocusSpotList().get(z).getHighlight().equals("1")) {
                mProgressBeanList.add("1");
            }
        }

        // 获得进度的 长度

        int moveId = mProgressBeanList.size() - 1;
        //滑动recyview 到当前的步骤
        if (moveId == 0) {
            // The scroll index is the highlighted count minus one, except that one or two
            // highlighted steps both map to 0. For example, 1 highlighted step gives 0, 2 give 0,
            // and 4 give 3.
            suoyin = 0;
        } else if (moveId == 1) {
            suoyin = 0;
        } else {
            suoyin = moveId;
        }
        Log.e("liuchengstate", "" + (mProgressBeanList.size() - 1));
        // Scrolls so the latest highlighted step is in view; the helper's cases are described
        // above its definition.
        MoveToPosition(mLayoutManager, mJindureceyview, suoyin);
        // The lift-car description is split around its time and compensation strings so both can
        // be shown in #FF4500. Without the time in desc the text is shown plain. Any compensation
        // is highlighted only when it comes after it. Example: desc "Ready in 3 days, compensation 100", time "3
        // days", compensation "100" give one "Ready in ", two ", compensation " and four "".
        String zb = mStateBean.getData().getOrderLocusObj() == null ? "" : mStateBean.getData().getOrderLocusObj().getLiftCarObj().getDesc();
        // The description is always shown at 13, in the unit setTextSize uses by default, in both
        // the highlighted and plain branches.
        mZbcaiinfo.setTextSize(13);
        // 时间和补偿部分标红
        if (!TextUtils.isEmpty(zb) && mStateBean.getData().getOrderLocusObj().getLiftCarObj().getTime() != null
                && zb.contains(mStateBean.getData().getOrderLocusObj().getLiftCarObj().getTime())) {
            // The part before the first occurrence of the time string stays unhighlighted.
            String one = zb.substring(0, zb.indexOf(mStateBean.getData().getOrderLocusObj().getLiftCarObj().getTime()));
            // Compensation is highlighted only when its first occurrence comes after the time's;
            // otherwise it stays inside the plain tail of the else branch.
            if (!TextUtils.isEmpty(mStateBean.getData().getOrderLocusObj().getLiftCarObj().getCompensate())
                    && zb.indexOf(mStateBean.getData().getOrderLocusObj().getLiftCarObj().getCompensate())
                    > zb.indexOf(mStateBean.getData().getOrderLocusObj().getLiftCarObj().getTime())) {
                // Takes the text from the time up to the compensation, then replace removes every
                // occurrence of the time string from it, leaving only the plain text between the
                // two.
                two = zb.substring(zb.indexOf(mStateBean.getData().getOrderLocusObj().getLiftCarObj().getTime()), zb.indexOf(mStateBean.getData().getOrderLocusObj().getLiftCarObj().getCompensate()));
                two = two.replace(mStateBean.getData().getOrderLocusObj().getLiftCarObj().getTime(), "");
                // The tail from the compensation onward, with every copy of the compensation
                // string removed, is what follows the second highlight.
                four = zb.substring(zb.indexOf(mStateBean.getData().getOrderLocusObj().getLiftCarObj().getCompensate()), zb.length());
                four = four.replace(mStateBean.getData().getOrderLocusObj().getLiftCarObj().getCompensate(), "");
                str = one + "<font color='#FF4500'>" +
                        mStateBean.getData().getOrderLocusObj().getLiftCarObj().getTime() + "</font>"
                        + two + "<font color='#FF4500'>" +
                        mStateBean.getData().getOrderLocusObj().getLiftCarObj().getCompensate() + "</font>" + four;
            } else {
                // Without compensation after the time, everything after the time is plain. For
                // example, desc "Ready in 3 days" with time "3 days" gives one "Ready in " and two
                // "".
                two = zb.substring(zb.indexOf(mStateBean.getData().getOrderLocusObj().getLiftCarObj().getTime()), zb.length());
                two = two.replace(mStateBean.getData().getOrderLocusObj().getLiftCarObj().getTime(), "");
                str = one + "<font color='#FF4500'>" +
                        mStateBean.getData().getOrderLocusObj().getLiftCarObj().getTime() + "</font>" + two;
            }
            // Html.fromHtml turns the font tags into coloured spans for the TextView.
            mZbcaiinfo.setText(Html.fromHtml(str));
            Log.e("ziduan", str);
        } else {
            // Falls back to the raw description, which may be empty when there is no locus object.
            mZbcaiinfo.setText(zb);
        }
        // Concatenating with an empty string turns null values into the text "null", so these
        // cached strings are never null.
        rate = "" + mStateBean.getData().getDownPaymentRatio();
        rentStateType = mStateBean.getData().getRentStateType();
        depositUrl = "" + mStateBean.getData().getDepositUrl();
        downPaymentMoney = "" + mStateBean.getData().getDownPaymentMoney();
        periodCnt = "" + mStateBean.getData().getPeriodCnt();
        downPaymentRatio = "" + mStateBean.getData().getDownPaymentRatio();
        monthlyPayment = "" + mStateBean.getData().getMonthlyPayment();
        telephone = mStateBean.getData().getTelephone();
        orderId = mStateBean.getData().getOrderId();
        outcolorname = mStateBean.getData().getOuterColor().getColorName();
        innercolorname = mStateBean.getData().getInnerColor().getColorName();
        outcloorId = mStateBean.getData().getOuterColor().getColorId();
        incolorId = mStateBean.getData().getInnerColor().getColorId();
        // The instalment id is always "2", whatever the response says.
        fenqiId = "2";
        cityname = mStateBean.getData().getBrandCity();
        cityCodes = mStateBean.getData().getRegisterRegion();
        name = mStateBean.getData().getName();
        francId = mStateBean.getData().getFranchisee().getFrancId();
        adressname = mStateBean.getData().getFranchisee().getFullName();
        adressdelti = mStateBean.getData().getFranchisee().getAddress();
        carTypeName = mStateBean.getData().getCarTypeName();
        carSeriesName = mStateBean.getData().getCarSeriesName();
        carBrandName = mStateBean.getData().getCarBrandName();
        // A new adapter with click listeners replaces the placeholder created in initView. The
        // lease and intent protocol clicks download the URL and open it in the PDF viewer; the
        // give-car and plain item clicks do nothing.
        mMyOrderAdepter = new MyOrderAdepter(thisActivity);
        mMyOrderAdepter.setOnItemClickListener(new MyOrderAdepter.OnItemClickListener() {
            @Override
            public void toGiveCarProtocol(String title, String url) {
            }

            @Override
            public void toLeaseProtocol(String title, String url) {
                DownFile(title, url, "");
            }

            @Override
            public void toIntentProtocol(String title, String url) {
                FileDownloader.setup(thisActivity);
                // Type 5 is forwarded to DocumentActivity by startMuPDFActivity; getBank has no
                // branch for it.
                currentSignedAgreementType = 5;
                DownFile(title, url, "");
            }

            @Override
            public void onItemClick(View view, int position) {

            }


        });
        carId = mStateBean.getData().getCarId();
        Log.e("orderinfo", mStateBean.toString());
        Log.e("msg+++", mStateBean.getMsg());
        Log.e("state", "" + state);

        // Tag rows (VIEW_TYPE_TAG) start each section, and the rows after them carry a label and a
        // value.
        xiangQingpamaBean mdingdanxx = new xiangQingpamaBean();
        mdingdanxx.setViewType(MyOrderAdepter.VIEW_TYPE_TAG);
        mdingdanxx.setValue("订单信息");
        list.add(mdingdanxx);

        xiangQingpamaBean mdingdanzt = new xiangQingpamaBean();
        mdingdanzt.setCode("订单状态");
        mdingdanzt.setValue(mStateBean.getData().getOrderStateDesc());
        // The status row also carries the latest memo and the raw state code for the adapter to
        // use.
        mdingdanzt.setYijian(mStateBean.getData().getLastedMemo());
        mdingdanzt.setOrderstate(mStateBean.getData().getOrderState());

        list.add(mdingdanzt);

        xiangQingpamaBean mdingdanbh = new xiangQingpamaBean();
        mdingdanbh.setCode("订单编号");
        mdingdanbh.setValue(mStateBean.getData().getOrderId());

        list.add(mdingdanbh);

        xiangQingpamaBean mxiadansj = new xiangQingpamaBean();
        mxiadansj.setCode("下单时间");
        if (!TextUtils.isEmpty(mStateBean.getData().getDownOrderTime())) {
            // The order time is parsed as epoch milliseconds with Long.parseLong, so a non-empty
            // value that is not numeric throws NumberFormatException.
            String time5 = TimeUtil.getTime5(Long.parseLong(mStateBean.getData().getDownOrderTime()));
            Log.e("time", time5);
            Log.e("shujushijian", "" + mStateBean.getData().getDownOrderTime());
            mxiadansj.setValue(time5);
        } else {
            mxiadansj.setValue("--");
        }

        list.add(mxiadansj);

        xiangQingpamaBean mzhifusj = new xiangQingpamaBean();
        mzhifusj.setCode("支付首付时间");
        if (!TextUtils.isEmpty(mStateBean.getData().getPaymentDownTime())) {
            mzhifusj.setValue(TimeUtil.getTime5(Long.parseLong(mStateBean.getData().getPaymentDownTime())));
        } else {
            mzhifusj.setValue("--");
        }
        list.add(mzhifusj);
        // The lease agreement row appears only when both the number and the download URL exist;
        // the URL travels in the row's orderstate field.
        if (!TextUtils.isEmpty(mStateBean.getData().getRentNo()) && !TextUtils.isEmpty(mStateBean.getData().getRentDownloadUrl())) {
            xiangQingpamaBean mFuwu = new xiangQingpamaBean();
            mFuwu.setCode("租赁服务协议");
            mFuwu.setValue(mStateBean.getData().getRentNo());
            mFuwu.setOrderstate(mStateBean.getData().getRentDownloadUrl());
            list.add(mFuwu);
        }
        // Same rule for the handover document row: both the number and the download URL are
        // needed.
        if (!TextUtils.isEmpty(mStateBean.getData().getGiveCarNo())
                && !TextUtils.isEmpty(mStateBean.getData().getGiveDownloadUrl())) {
            xiangQingpamaBean miaoche = new xiangQingpamaBean();
            miaoche.setCode("车辆交接文件");
            miaoche.setValue("" + mStateBean.getData().getGiveCarNo());
            miaoche.setOrderstate(mStateBean.getData().getGiveDownloadUrl());
            list.add(miaoche);
        }

        // The last row of each section hides its divider; the same call follows the purchase and
        // finance sections.
        list.get(list.size() - 1).setHideLine(true);


        xiangQingpamaBean mgoumaiinfo = new xiangQingpamaBean();
        mgoumaiinfo.setViewType(MyOrderAdepter.VIEW_TYPE_TAG);
        mgoumaiinfo.setValue("购买信息");
        list.add(mgoumaiinfo);

        xiangQingpamaBean mname = new xiangQingpamaBean();
        mname.setCode("姓名");
        if (TextUtils.isEmpty(mStateBean.getData().getName())) {
            mname.setValue("--");
        } else {
            mname.setValue(mStateBean.getData().getName());
        }
        list.add(mname);

        xiangQingpamaBean mtelephone = new xiangQingpamaBean();
        mtelephone.setCode("手机号码");
        if (TextUtils.isEmpty(mStateBean.getData().getTelephone())) {
            mtelephone.setValue("--");
        } else {
            mtelephone.setValue(mStateBean.getData().getTelephone());
        }
        list.add(mtelephone);

        xiangQingpamaBean mcartype = new xiangQingpamaBean();
        mcartype.setCode("订单车型");
        mcartype.setValue(mStateBean.getData().getCarType());
        list.add(mcartype);

        xiangQingpamaBean mcoloo = new xiangQingpamaBean();
        mcoloo.setCode("车身颜色");
        if (TextUtils.isEmpty(mStateBean.getData().getOuterColor().getColorName())) {
            mcoloo.setValue("--");
        } else {
            mcoloo.setValue(mStateBean.getData().getOuterColor().getColorName());
        }

        list.add(mcoloo);

        xiangQingpamaBean mnaccolor = new xiangQingpamaBean();
        mnaccolor.setCode("内饰颜色");
        if (TextUtils.isEmpty(mStateBean.getData().getInnerColor().getColorName())) {
            mnaccolor.setValue("--");
        } else {
            mnaccolor.setValue(mStateBean.getData().getInnerColor().getColorName());
        }

        list.add(mnaccolor);

        xiangQingpamaBean mgoumaijuadian = new xiangQingpamaBean();
        mgoumaijuadian.setCode("购车门店");
        if (TextUtils.isEmpty(mStateBean.getData().getFranchisee().getFullName())) {
            mgoumaijuadian.setValue("--");
        } else {
            mgoumaijuadian.setValue(mStateBean.getData().getFranchisee().getFullName());
        }
        list.add(mgoumaijuadian);

        xiangQingpamaBean mshangpaichengshi = new xiangQingpamaBean();
        mshangpaichengshi.setCode("上牌城市");
        if (TextUtils.isEmpty(mStateBean.getData().getBrandCity())) {
            mshangpaichengshi.setValue("--");
        } else {
            mshangpaichengshi.setValue("" + mStateBean.getData().getBrandCity());
        }

        list.add(mshangpaichengshi);

        list.get(list.size() - 1).setHideLine(true);

        xiangQingpamaBean mjingfainfo = new xiangQingpamaBean();
        mjingfainfo.setViewType(MyOrderAdepter.VIEW_TYPE_TAG);
        mjingfainfo.setValue("金融方案");
        list.add(mjingfainfo);

        //订单类型为 2 时不显示此项
        if (!mStateBean.getData().getOrderType().equals("2")) {

            xiangQingpamaBean mshoubiliAndqishu = new xiangQingpamaBean();
            mshoubiliAndqishu.setCode("首付比例");
            String firstPayRatio;
            // Drops everything from the first dot before formatting, so "30.50" becomes "30". A
            // ratio of "0" is shown without "%", and an empty value shows "--".
            if (mStateBean.getData().getDownPaymentRatio().contains(".")) {
                firstPayRatio = mStateBean.getData().getDownPaymentRatio().substring(0, mStateBean.getData().getDownPaymentRatio().indexOf("."));
            } else {
                firstPayRatio = mStateBean.getData().getDownPaymentRatio();
            }
            if (TextUtils.isEmpty(firstPayRatio)) {
                mshoubiliAndqishu.setValue("--");
            } else if (PriceUtils.formatExtraZero(firstPayRatio).equals("0")) {
                mshoubiliAndqishu.setValue("" + PriceUtils.formatExtraZero(firstPayRatio));
            } else {
                mshoubiliAndqishu.setValue("" + PriceUtils.formatExtraZero(firstPayRatio) + "%");
            }

            list.add(mshoubiliAndqishu);
        }

        xiangQingpamaBean mfenqishu = new xiangQingpamaBean();
        mfenqishu.setCode("分期期数");
        // The period count gets the period suffix, so "36" shows as "36期"; empty shows "--".
        if (!TextUtils.isEmpty(mStateBean.getData().getPeriodCnt())) {
            mfenqishu.setValue("" + mStateBean.getData().getPeriodCnt() + "期");
        } else {
            mfenqishu.setValue("--");
        }

        list.add(mfenqishu);

        //订单类型为 2 时不显示此项
        if (!mStateBean.getData().getOrderType().equals("2")) {

            xiangQingpamaBean mshouifujine = new xiangQingpamaBean();
            mshouifujine.setCode("首付金额");
            String firstPayMoney;
            // The same truncation at the dot as the ratio, followed by the yuan suffix, so
            // "50000.00" is formatted from "50000".
            if (mStateBean.getData().getDownPaymentMoney().contains(".")) {
                firstPayMoney = mStateBean.getData().getDownPaymentMoney().substring(0, mStateBean.getData().getDownPaymentMoney().indexOf("."));
            } else {
                firstPayMoney = mStateBean.getData().getDownPaymentMoney();
            }
            if (TextUtils.isEmpty(firstPayMoney)) {
                mshouifujine.setValue("--");
            } else {
                mshouifujine.setValue("" + PriceUtils.formatExtraZero(firstPayMoney) + "元");
            }

            list.add(mshouifujine);
        }

        xiangQingpamaBean myuegongjine = new xiangQingpamaBean();
        myuegongjine.setCode("月供金额");
        String monthRentMoney;
        // The monthly payment is truncated the same way; getMonthlyPayment must be non-null or
        // contains throws.
        if (mStateBean.getData().getMonthlyPayment().contains(".")) {
            monthRentMoney = mStateBean.getData().getMonthlyPayment().substring(0, mStateBean.getData().getMonthlyPayment().indexOf("."));
        } else {
            monthRentMoney = mStateBean.getData().getMonthlyPayment();
        }
        if (TextUtils.isEmpty(monthRentMoney)) {
            myuegongjine.setValue("--");
        } else {
            myuegongjine.setValue("" + PriceUtils.formatExtraZero(monthRentMoney) + "元");
        }
        list.add(myuegongjine);

        list.get(list.size() - 1).setHideLine(true);

        // Sets the bottom bar and buttons from the cached orderType and state before the detail
        // adapter is filled.
        doJudgeByOrderTypeAndOrderState();
        mMyOrderAdepter.addData(list);
        mMyOrderAdepter.notifyDataSetChanged();

        // A new layout manager and adapter are attached on each response, since the adapter
        // instance was just replaced.
        mOrderReceyview.setLayoutManager(new LinearLayoutManager(thisActivity));

        mOrderReceyview.setAdapter(mMyOrderAdepter);


    }

    /**
     * 根据订单类型和订单状态进行 处理 底部状态
     */
    private void doJudgeByOrderTypeAndOrderState() {
        // Order types other than "0" to "5", and an empty type, change nothing, so the bar keeps
        // the visibility it already had.
        if (TextUtils.isEmpty(orderType)) return;

        switch (orderType) {
            case "0":
                doJudgeByOrderState();
                break;
            case "1":
                doJudgeByOrderState1();
                break;
            case "2":
                doJudgeByOrderState2();
                break;
            case "3":
                doJudgeByOrderState3();
                break;
            case "4":
                doJudgeByOrderState4();
                break;
            case "5":
                doJudgeByOrderState5();
                break;
        }

    }

    /**
     * 订单类型 0 的底部状态处理
     */
    private void doJudgeByOrderState() {
        // Type "0" table: states "1" and "4" show the supplementary-materials label, "11" follows
        // the server sign flag, "13" shows the repayment plan and "18" guarantor signing. Pay is
        // always hidden, and unlisted states leave the bar unchanged.
        if (TextUtils.isEmpty(state)) return;

        switch (state) {
            case "1":
                doBottomShow(true);
                signBottomBtnShow("3", "补充资料");
                payBottomBtnShow("0", "");
                break;
            case "4":
                doBottomShow(true);
                signBottomBtnShow("3", "补充资料");
                payBottomBtnShow("0", "");
                break;
            case "11":
                doBottomShow(true);
                signBottomBtnShow(signBntShow, "");
                payBottomBtnShow("0", "");
                break;
            case "13":
                doBottomShow(true);
                signBottomBtnShow("3", "查看还款计划");
                payBottomBtnShow("0", "");
                break;
            case "18":
                doBottomShow(true);
                signBottomBtnShow("3", "担保人签约");
                payBottomBtnShow("0", "");
                break;
        }

    }

    /**
     * 订单类型 1 的底部状态处理
     */
    private void doJudgeByOrderState1() {
        // The type "1" table is identical to the type "2" and type "5" tables. State "30" is the
        // only case where the pay button follows the server flag.
        if (TextUtils.isEmpty(state)) return;

        switch (state) {
            case "1":
                doBottomShow(true);
                signBottomBtnShow("3", "补充资料");
                payBottomBtnShow("0", "");
                break;
            case "4":
                doBottomShow(true);
                signBottomBtnShow("3", "补充资料");
                payBottomBtnShow("0", "");
                break;
            case "30":
                doBottomShow(true);
                signBottomBtnShow(signBntShow, "");
                payBottomBtnShow(payBntShow, "待支付首付");
                break;
            case "27":
                doBottomShow(true);
                signBottomBtnShow("3", "车辆交接书待签约");
                payBottomBtnShow("0", "");
                break;
            case "13":
                doBottomShow(true);
                signBottomBtnShow("3", "查看还款计划");
                payBottomBtnShow("0", "");
                break;
        }
    }

    /**
     * 订单类型 2 的底部状态处理
     */
    private void doJudgeByOrderState2() {
        if (TextUtils.isEmpty(state)) return;

        switch (state) {
            case "1":
                doBottomShow(true);
                signBottomBtnShow("3", "补充资料");
                payBottomBtnShow("0", "");
                break;
            case "4":
                doBottomShow(true);
                signBottomBtnShow("3", "补充资料");
                payBottomBtnShow("0", "");
                break;
            case "30":
                doBottomShow(true);
                signBottomBtnShow(signBntShow, "");
                payBottomBtnShow(payBntShow, "待支付首付");
                break;
            case "27":
                doBottomShow(true);
                signBottomBtnShow("3", "车辆交接书待签约");
                payBottomBtnShow("0", "");
                break;
            case "13":
                doBottomShow(true);
                signBottomBtnShow("3", "查看还款计划");
                payBottomBtnShow("0", "");
                break;
        }

    }

    /**
     * 订单类型 3 的底部状态处理
     */
    private void doJudgeByOrderState3() {
        // Matches the type "1" table except for the pay label used in state "30".
        if (TextUtils.isEmpty(state)) return;

        switch (state) {
            case "1":
                doBottomShow(true);
                signBottomBtnShow("3", "补充资料");
                payBottomBtnShow("0", "");
                break;
            case "4":
                doBottomShow(true);
                signBottomBtnShow("3", "补充资料");
                payBottomBtnShow("0", "");
                break;
            case "30":
                doBottomShow(true);
                signBottomBtnShow(signBntShow, "");
                payBottomBtnShow(payBntShow, "待支付首期款");
                break;
            case "27":
                doBottomShow(true);
                signBottomBtnShow("3", "车辆交接书待签约");
                payBottomBtnShow("0", "");
                break;
            case "13":
                doBottomShow(true);
                signBottomBtnShow("3", "查看还款计划");
                payBottomBtnShow("0", "");
                break;
        }

    }

    /**
     * 订单类型 4 的底部状态处理
     */
    private void doJudgeByOrderState4() {
        // The type "4" table adds state "7", whose sign button carries a payment label and
        // triggers payment on click, and state "19" for lease agreement signing.
        if (TextUtils.isEmpty(state)) return;

        switch (state) {
            case "1":
                doBottomShow(true);
                signBottomBtnShow("3", "补充资料");
                payBottomBtnShow("0", "");
                break;
            case "4":
                doBottomShow(true);
                signBottomBtnShow("3", "补充资料");
                payBottomBtnShow("0", "");
                break;
            case "7":
                doBottomShow(true);
                signBottomBtnShow("3", "待支付首期款");
                payBottomBtnShow("0", "");
                break;
            case "11":
                doBottomShow(true);
                signBottomBtnShow(signBntShow, "");
                payBottomBtnShow("0", "");
                break;
            case "13":
                doBottomShow(true);
                signBottomBtnShow("3", "查看还款计划");
                payBottomBtnShow("0", "");
                break;
            case "18":
                doBottomShow(true);
                signBottomBtnShow("3", "担保人签约");
                payBottomBtnShow("0", "");
                break;
            case "19":
                doBottomShow(true);
                signBottomBtnShow("3", "待签署租赁服务协议");
                payBottomBtnShow("0", "");
                break;
        }

    }

    /**
     * 订单类型 5 的底部状态处理
     */
    private void doJudgeByOrderState5() {
        if (TextUtils.isEmpty(state)) return;

        switch (state) {
            case "1":
                doBottomShow(true);
                signBottomBtnShow("3", "补充资料");
                payBottomBtnShow("0", "");
                break;
            case "4":
                doBottomShow(true);
                signBottomBtnShow("3", "补充资料");
                payBottomBtnShow("0", "");
                break;
            case "30":
                doBottomShow(true);
                signBottomBtnShow(signBntShow, "");
                payBottomBtnShow(payBntShow, "待支付首付");
                break;
            case "27":
                doBottomShow(true);
                signBottomBtnShow("3", "车辆交接书待签约");
                payBottomBtnShow("0", "");
                break;
            case "13":
                doBottomShow(true);
                signBottomBtnShow("3", "查看还款计划");
                payBottomBtnShow("0", "");
                break;
        }

    }

    /**
     * 签约按钮是否显示
     */
    private void signBottomBtnShow(String signType, String text) {
        // "1" and "2" set fixed lessee and guarantor labels, and "3" keeps the previous label when
        // text is empty. Any other non-empty value hides the button, while an empty or null value
        // leaves it untouched. For example, state "11" with flag "0" hides it.
        if (TextUtils.isEmpty(signType)) return;

        if (signType.equals("1")) {
            tvZuLinYiXiangShu.setVisibility(View.VISIBLE);
            tvZuLinYiXiangShu.setText("承租人签约");
        } else if (signType.equals("2")) {
            tvZuLinYiXiangShu.setVisibility(View.VISIBLE);
            tvZuLinYiXiangShu.setText("担保人签约");
        } else if (signType.equals("3")) {
            tvZuLinYiXiangShu.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(text)) {
                tvZuLinYiXiangShu.setText(text);
            }
        } else {
            tvZuLinYiXiangShu.setVisibility(View.GONE);
        }

    }

    /**
     * 支付按钮是否显示
     */
    private void payBottomBtnShow(String payType, String payText) {
        // Only "1" shows the pay button, keeping the previous label if payText is empty. Any other
        // non-empty value hides it, and an empty or null value leaves it untouched.
        if (TextUtils.isEmpty(payType)) return;

        if (payType.equals("1")) {
            if (!TextUtils.isEmpty(payText)) {
                tvZhiFuYiXiangJin.setText(payText);
            }
            tvZhiFuYiXiangJin.setVisibility(View.VISIBLE);
        } else {
            tvZhiFuYiXiangJin.setVisibility(View.GONE);
        }

    }

    /**
     * 底部按钮是否隐藏
     */
    private void doBottomShow(boolean flag) {
        if (flag) {
            llYixianjinAndzulin.setVisibility(View.VISIBLE);
        } else {
            llYixianjinAndzulin.setVisibility(View.GONE);
        }

    }

    @Override
    public void onerror(String error) {
        // Hides the loading view on a failed order request; the screen keeps whatever it showed
        // before.
        hideLoadView();
        Log.e("shibaiorder", error);

    }

    /**
     * The first flag enables the sign button with the primary colour or disables it in grey; the
     * second flag does the same for the pay button.
     */
    private void setColor(boolean b, boolean b1) {
        if (b) {
            tvZuLinYiXiangShu.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            tvZuLinYiXiangShu.setEnabled(true);
        } else {
            tvZuLinYiXiangShu.setBackgroundColor(getResources().getColor(R.color.colorD2D2D6));
            tvZuLinYiXiangShu.setEnabled(false);
        }
        if (b1) {
            tvZhiFuYiXiangJin.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            tvZhiFuYiXiangJin.setEnabled(true);
        } else {
            tvZhiFuYiXiangJin.setBackgroundColor(getResources().getColor(R.color.colorD2D2D6));
            tvZhiFuYiXiangJin.setEnabled(false);
        }


    }

    /**
     * The positive button calls call(); the negative one opens the online service page inside the
     * app.
     */
    public void getServices() {
        new ContactServiceDialog(thisActivity).builder().setPositiveButton
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        call();

                    }
                }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadUrlInActivity("在线客服", "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/5");
            }
        }).show();
    }

    /**
     * Handles the agreement response. On code 1 it opens SignAgreementActivity with the agreement
     * URL, and the branch on xieyitype picks the verification flag sent as "istiaoguo". For "cljj"
     * it also adds the viewer URL and serial number when both downloadUrl and serialNo are set.
     * Every branch hides the loader, and other codes toast the message.
     */
    @Override
    public void gethetong(SignHeTong signHeTong) {
        Log.e("hetong", "" + signHeTong.getData().getAgreementUrl());
        if (signHeTong.getCode() == 1) {
            if (xieyitype.equals("djxy")) {
                Intent intent1 = new Intent(thisActivity, SignAgreementActivity.class);
                intent1.putExtra("url", signHeTong.getData().getAgreementUrl());
                intent1.putExtra("orderid", orderid);
                intent1.putExtra("orderstate", xieyitype);
                intent1.putExtra("istiaoguo", isDepositVerify);
                intent1.putExtra("state", "" + 0);
                startActivity(intent1);
                hideLoadView();
            } else if (xieyitype.equals("cljj")) {
                if (!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(serialNo)) {
                    // The PDF viewer page receives the download URL as its file parameter; this
                    // extra goes along only when a serial number exists too.
                    String pdfUrl = "https://m.carapp.example/activity/PDF/index.html?from=0&file=" + downloadUrl;
                    Intent intent1 = new Intent(thisActivity, SignAgreementActivity.class);
                    intent1.putExtra("url", signHeTong.getData().getAgreementUrl());
                    intent1.putExtra("orderid", orderid);
                    intent1.putExtra("orderstate", xieyitype);
                    intent1.putExtra("istiaoguo", isGiveCarVerify);
                    intent1.putExtra("state", "" + 0);
                    intent1.putExtra("downloadUrl", pdfUrl);
                    intent1.putExtra("serialNo", serialNo);
                    startActivity(intent1);
                    hideLoadView();
                } else {
                    Intent intent1 = new Intent(thisActivity, SignAgreementActivity.class);
                    intent1.putExtra("url", signHeTong.getData().getAgreementUrl());
                    intent1.putExtra("orderid", orderid);
                    intent1.putExtra("orderstate", xieyitype);
                    intent1.putExtra("istiaoguo", isGiveCarVerify);
                    intent1.putExtra("state", "" + 0);
                    startActivity(intent1);
                    hideLoadView();
                }

            } else {
                Intent intent1 = new Intent(thisActivity, SignAgreementActivity.class);
                intent1.putExtra("url", signHeTong.getData().getAgreementUrl());
                intent1.putExtra("orderid", orderid);
                intent1.putExtra("orderstate", xieyitype);
                intent1.putExtra("istiaoguo", sRentVerify);
                intent1.putExtra("state", "" + 0);
                startActivity(intent1);
                hideLoadView();
            }


        } else {
            hideLoadView();
            ToastXutil.getToast(thisActivity, signHeTong.getMsg());
        }


    }

    /**
     * Runs the same captcha-guarded cancel request as GuanBidialog with option state "0", calling
     * concel and tijiao for both result codes. It then also sends the close request through the
     * presenter at once, without waiting for the captcha result.
     */
    @Override
    public void reStarJY() {
        opstate = "0";
        QuxiaoOrderPama quxiaoOrderPama = new QuxiaoOrderPama();
        quxiaoOrderPama.setOptionState(opstate);
        quxiaoOrderPama.setOrderId(orderid);
        dxDialog.create(thisActivity, HttpHelper.getInstance().releaseUrl + "/myc-order/intentionOrder/cancel", quxiaoOrderPama.toString());
        dxDialog.setResultListener(new DXCaptchaDialog.onResuteListener() {
            @Override
            public void onSuccess(String data) {
                GuanBiOrderBean guanBiOrderBean = new Gson().fromJson(data, GuanBiOrderBean.class);
                if (guanBiOrderBean.getCode() == 1) {
                    concel(guanBiOrderBean);
                    tijiao();
                } else {
                    tijiao();
                    ToastXutil.getToast(BaseApplication.getContext(), guanBiOrderBean.getMsg());
                    concel(guanBiOrderBean);
                }
            }

            @Override
            public void onFailed(String message) {
                ToastXutil.getToast(BaseApplication.getContext(), message);
            }
        });
        dxDialog.show(getSupportFragmentManager(), DXCaptchaDialog.class.getSimpleName());

        mGuanbiPresenter.closeorder(quxiaoOrderPama.toString());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Runs on the main thread, so it can change views and start activities. The message and the
     * code are checked independently, so one event can trigger a message action and a code action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn messageEvn) {
        // "zfsb" reopens the payment page with the cached down payment, "zmxy" opens the info
        // page, and "gb" closes this screen; "mybank" does nothing.
        if (messageEvn.getMessage().equals("zfsb")) { // 支付失败时发送的消息
            Intent it = new Intent(thisActivity, OrderPayMoneyActivity.class);
            it.putExtra("downPaymentMoney", downPaymentMoney);
            it.putExtra("orderid", orderid);
            startActivity(it);
        } else if (messageEvn.getMessage().equals("zmxy")) {
            Intent intent = new Intent(thisActivity, MyInfoActivity.class);
            intent.putExtra("orderid", orderid);
            startActivity(intent);
        } else if (messageEvn.getMessage().equals("mybank")) {

        } else if (messageEvn.getMessage().equals("gb")) {
            thisActivity.finish();
        }
        // "bohui3" shows the event message in the not-approved dialog; "tankuan4" shows it in the
        // approved dialog.
        if (messageEvn.getCode().equals("bohui3")) { // 审核失败
            BackDialog backDialog = new BackDialog(thisActivity, messageEvn.getMessage());
            backDialog.setName("审核不通过原因");
            backDialog.show(getFragmentManager(), "address");
        } else if (messageEvn.getCode().equals("tankuan4")) {    // 审核成功
            BackDialog backDialog = new BackDialog(thisActivity, messageEvn.getMessage());
            backDialog.setName("审核通过");
            backDialog.show(getFragmentManager(), "");
            Log.e("datesgh", "" + cailiaData);
        } else if (messageEvn.getCode().equals("zhifushibai")) {//支付失败
            // Uses the pay message cached by the last Myorder rather than the event's message.
            BackDialog backDialog = new BackDialog(thisActivity, payerror);
            backDialog.setName("支付失败");
            backDialog.show(getFragmentManager(), "");
        } else if (messageEvn.getCode().equals("shuaxin")) {
            Log.e("shuaxin", "刷新");
            if (list != null) {
                Log.e("qingshuju", "清数据");
                list.clear();
                mMyOrderAdepter.clear();
                mMyOrderAdepter.notifyDataSetChanged();
            }
            Log.e("ddta", "" + myOrderPama.toString());
            mOrderInfoPresenter.getMyOrder(myOrderPama.toString());
        }
    }

    /**
     * Final HTML string for the lift-car description; it is only assigned when the time string is
     * found in the description.
     */
    String str;
    /**
     * Created only when an order id is present. Every sign and pay path that checks the bank card
     * calls it.
     */
    private BankPresenter mBankPresenter;
    /**
     * Always created in initView; it loads login info for the supplementary-materials flow, and
     * onDestroy releases it.
     */
    private MainPresenter mainPresenter;
    private String phone;
    /**
     * Tail after the highlighted compensation; it is assigned only in the branch where
     * compensation follows the time.
     */
    String four;
    /**
     * On the "bank" broadcast it sets xieyitype to "djxy" and requests agreement type "1" with
     * operate type "1001". The response comes back in gethetong.
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("bank")) {
                xieyitype = "djxy";
                HeTongPama hePamer = new HeTongPama();
                hePamer.setAgreementType("1");
                hePamer.setOrderNo(orderid);
                hePamer.setOperateType("1001");
                mOrderInfoPresenter.getqianyuehetong(hePamer.toString());
            }
        }
    };

    public void guangbozhuce() {
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("bank");
        registerReceiver(myReceiver, intentFilter);
    }

    /**
     * Records an analytics event on every call. Option state "1" means the code step succeeded:
     * the verification dialog is dismissed and the screen finishes. With "0", only business codes
     * ORDER_0006 to ORDER_0008 toast the message, and other codes are silent.
     */
    @Override
    public void concel(GuanBiOrderBean guanBiOrderBean) {
        MobclickAgent.onEvent(BaseApplication.applicationInstants, "OrderClose");
        if (opstate.equals("1")) {
            mYanZhengMaDialog.concel();
            thisActivity.finish();
        } else if (opstate.equals("0")) {
            if (guanBiOrderBean.getBusinessCode().equals("ORDER_0006")) {
                ToastXutil.getToast(thisActivity, guanBiOrderBean.getMsg());
            } else if (guanBiOrderBean.getBusinessCode().equals("ORDER_0007")) {
                ToastXutil.getToast(thisActivity, guanBiOrderBean.getMsg());
            } else if (guanBiOrderBean.getBusinessCode().equals("ORDER_0008")) {
                ToastXutil.getToast(thisActivity, guanBiOrderBean.getMsg());
            }
        }

    }

    /**
     * Shows the non-cancellable verification-code dialog; its negative button stops the resend
     * timer. Entering a code switches opstate to "1" and sends the close request with the code, so
     * the reply to concel finishes the screen.
     */
    public void tijiao() {
        mYanZhengMaDialog.setCancelable(false).setNegativeButton("", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mYanZhengMaDialog.finshTimer();
            }
        }).getYanzhengma(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).setCallYzmView(new CallYzmView() {
            @Override
            public void getma(String yanzhengma) {
                opstate = "1";
                QuxiaoOrderPama optionOrderPama = new QuxiaoOrderPama();
                optionOrderPama.setOptionState(opstate);
                optionOrderPama.setOrderId(orderid);
                optionOrderPama.setVerifyCode(yanzhengma);
                mGuanbiPresenter.closeorder(optionOrderPama.toString());
            }
        }).show();
    }

    /**
     * Opens the credit page with the returned URL whatever the response code is; a code other than
     * 1 is only logged.
     */
    @Override
    public void fetzhimaxin(ZhiMaBean zhiMaBean) {
        Log.e("may", zhiMaBean.toString());
        Intent intent = new Intent(thisActivity, ZhimaCreditActivity.class);
        intent.putExtra("url", "" + zhiMaBean.getData().getUrl());
        intent.putExtra("orderid", orderid);
        startActivity(intent);
        if (zhiMaBean.getCode() == 1) {

        } else {
            Log.e("may8ishouquan", zhiMaBean.toString());

        }

    }

    @Override
    public void onerrors(String error) {
        hideLoadView();
    }

    /**
     * Response to the bank card check. If both account id and bank name are empty, the user is
     * sent to add a card. Otherwise types 1 to 3 continue to goPdf and type 4 to goPay. A non-1
     * code is only logged.
     */
    @Override
    public void getBank(YinhangkaxinxiBean yinhangkaxinxiBean) {
        Log.e("ceshilicheng", yinhangkaxinxiBean.toString());
        if (yinhangkaxinxiBean.getCode() == 1) {
            boolean accountIdisEmply = TextUtils.isEmpty(yinhangkaxinxiBean.getData().getAccountId());
            boolean banknameisEmply = TextUtils.isEmpty(yinhangkaxinxiBean.getData().getBankName());
            if (banknameisEmply & accountIdisEmply) {
                startActivity(MyBankCardActivity.class, null);
            } else {
                if (currentSignedAgreementType == 1) {
                    goPdf();
                } else if (currentSignedAgreementType == 2) {
                    goPdf();
                } else if (currentSignedAgreementType == 3) {
                    goPdf();
                } else if (currentSignedAgreementType == 4) {   // 支付
                    goPay();
                }
            }
        } else {
            Log.e("MyOrder", "请求银行卡数据错误");
        }
    }

    /**
     * Uses the sign button's label as the viewer title. Types 1 and 3 start SignAgreementActivity
     * only when their URL exists and toast otherwise. Type 2 downloads rentUrl instead, so the
     * prepared intent is not started for it.
     */
    public void goPdf() {
        Intent intent = new Intent(thisActivity, SignAgreementActivity.class);
        intent.putExtra("currentSignedAgreementType", currentSignedAgreementType);
        intent.putExtra("orderid", orderid);
        if (!TextUtils.isEmpty(tvZuLinYiXiangShu.getText().toString().trim())) {
            intent.putExtra("title", tvZuLinYiXiangShu.getText().toString().trim());
        }
        if (currentSignedAgreementType == 1) {
            if (!TextUtils.isEmpty(rentUrl)) {
                intent.putExtra("url", rentUrl);
                intent.putExtra("istiaoguo", sRentVerify);
                startActivity(intent);
            } else {
                ToastXutil.getToast(getApplicationContext(), "未发现签约合同");
                Log.e("rentUrl", state + ">>>>>>>rentUrl错误");
            }

        } else if (currentSignedAgreementType == 2) {
            if (!TextUtils.isEmpty(rentUrl)) {
                DownFile("担保人签约", rentUrl, isAssureVerify);
            }

        } else if (currentSignedAgreementType == 3) {
            if (!TextUtils.isEmpty(giveCarUrl)) {
                intent.putExtra("url", giveCarUrl);
                intent.putExtra("istiaoguo", isGiveCarVerify);
                startActivity(intent);
            } else {
                ToastXutil.getToast(getApplicationContext(), "未发现签约合同");
                Log.e("giveCarUrl", state + ">>>>>>>giveCarUrl错误");
            }

        }

    }

    /**
     * Finishes this screen after starting payment, so a later return lands on the previous screen;
     * the "zfsb" event reopens payment while this screen is alive.
     */
    private void goPay() {
        Intent intent = new Intent(thisActivity, OrderPayMoneyActivity.class);
        intent.putExtra("downPaymentMoney", downPaymentMoney);
        intent.putExtra("orderid", orderid);
        startActivity(intent);
        thisActivity.finish();
    }

    @Override
    public void goPayResult(String status, String msg) {
    }

    @Override
    public void OnError(String errorr) {
        hideLoadView();
    }

    /**
     * Releases everything registered in initView. The order presenter is null-checked because it
     * exists only with an order id, while the GT3 helper and MainPresenter are always created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(myReceiver);
        if (mOrderInfoPresenter != null) {
            mOrderInfoPresenter.Ondelese();
        }
        mgt3Helper.onDestory();
        mainPresenter.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards configuration changes to the GT3 helper so its captcha view can adjust.
        mgt3Helper.onConfigurationChanged();
    }

    /**
     * Single-button information dialog used for messages that need no action, such as refusing a
     * close or a modification.
     */
    public void BaoCunCg(String baocuncg) {
        OnebuttonDialog dialog = new OnebuttonDialog(thisActivity).builder().setTitle("").setMsg(baocuncg)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        dialog.show();
    }


    @Override
    public void guanbierror(String errorr) {

    }

    @Override
    public void getPersonCenterSuccess(PersonCenterBean personCenterBean) {

    }

    /**
     * Result of the login-info request made in doClicKJudge. With no credit value it goes to the
     * info page when the "istun" preference is set, and to the credit authorisation page
     * otherwise. With a credit value it always goes to the info page.
     */
    @Override
    public void getLoginInfoSuccess(UserInfoBean userInfoBean) {
        if (TextUtils.isEmpty(userInfoBean.getData().getAntCredit())) {
            if (!TextUtils.isEmpty((String) SPUtils.get(thisActivity, "istun", ""))) {
                Intent intent = new Intent(thisActivity, MyInfoActivity.class);
                intent.putExtra("orderid", orderid);
                startActivity(intent);
            } else {
                Intent intent = new Intent(thisActivity, ZhimaCreditActivity.class);
                intent.putExtra("orderid", orderid);
                startActivity(intent);
            }

        } else {
            Intent intent = new Intent(thisActivity, MyInfoActivity.class);
            intent.putExtra("orderid", orderid);
            startActivity(intent);
        }
    }

    @Override
    public void updateInfoSuccess(BackNoDataBean backNoDataBean) {

    }

    @Override
    public void getUploadImageSuccess(UploadImageBean uploadImageBean) {

    }

    @Override
    public void showUpdateDialog(VersionUpdateInfoBean.DataBean data) {

    }

    @Override
    public void getIconSuccess(MainIconBean mainIconBean) {

    }

    @Override
    public void onFailed(String message) {

    }

    @Override
    public void aliPayReady(OrderPayStateBean bean) {

    }

    @Override
    public void Pay(OrderPayStateBean orderPayStateBean) {

    }

    //下载
    public void DownFile(String name, String url, String type) {
        // Every download writes to the same fixed file under external storage, so each new
        // agreement overwrites the previous one. Only the parent folder is created here.
        File file = new File(Environment.getExternalStorageDirectory(), "/hetongmoban/compact");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        DownloadUtil.get().download(url, file.getPath(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                hideLoadView();
                Uri uri = Uri.fromFile(new File(path));
                startMuPDFActivity(name, uri, type);
            }

            @Override
            public void onDownloading(int progress) {
                Log.e("jindu", "" + progress);
                showLoadView();

            }

            @Override
            public void onDownloadFailed(String errorr) {
                hideLoadView();
                Log.e("yuanyingdata+++", errorr);
            }
        });

    }

    /**
     * Opens the downloaded file in the in-app PDF viewer with the agreement type, order id, title
     * and verification type. The type is concatenated, so null arrives as "null".
     */
    public void startMuPDFActivity(String name, Uri uri, String type) {
        Intent muPDFIntent = new Intent(this, DocumentActivity.class);
        muPDFIntent.setAction(Intent.ACTION_VIEW);
        Bundle bundle = new Bundle();
        bundle.putInt("currentSignedAgreementType", currentSignedAgreementType);
        bundle.putString("orderid", orderid);
        bundle.putString("name", name);
        bundle.putString("type", "" + type);
        muPDFIntent.putExtras(bundle);
        muPDFIntent.setData(uri);
        startActivity(muPDFIntent);
    }

    @Override
    public void showLoding() {
        showLoadView();

    }


    @Override
    public void hideView() {
        hideLoadView();
    }


    /**
     * Reload after a network retry: clears the rows and requests the order again, which needs
     * myOrderPama from an order-id launch.
     */
    @Override
    public void onReNetRefreshData() {
        super.onReNetRefreshData();
        if (list != null) {
            list.clear();
            mMyOrderAdepter.clear();
            mMyOrderAdepter.notifyDataSetChanged();
        }
        mOrderInfoPresenter.getMyOrder(myOrderPama.toString());
    }

    @Override
    public void showprogress() {
        showLoadView();
    }


    @Override
    public void hideProgress() {
        hideLoadView();
    }

    /**
     * One click handler for all bound buttons; most cases read values cached by Myorder, so they
     * assume a response has already arrived.
     */
    @OnClick({R.id.choicecar, R.id.iv_back, R.id.re_xiugaiorder, R.id.iv_right_2, R.id.re_close, R.id.re_carzb, R.id.re_ziliaoseek, R.id.re_kf, R.id.re_lishi, R.id.tv_zulinyixiangshu, R.id.tv_pay_money, R.id.bnt_tiliao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zulinyixiangshu:
                doClicKJudge();
                break;
            case R.id.tv_pay_money:
                doClicKJudge2();
                break;

            case R.id.choicecar:
                SPUtils.put(this, "attention", "attention");
                // Saves the "attention" flag in preferences before closing, presumably for the
                // previous screen to read.
                thisActivity.finish();
                break;
            case R.id.iv_back:
                thisActivity.finish();
                break;
            case R.id.iv_right_2:
                // Toggles the drop-down menu and swaps the icon to match; see the type field.
                if (!type) {
                    type = true;
                    mLineOrder.setVisibility(View.VISIBLE);
                    mIvRight2.setImageResource(R.drawable.huangorderbg);
                } else if (type == true) {
                    type = false;
                    mIvRight2.setImageResource(R.drawable.caidan);
                    mLineOrder.setVisibility(View.GONE);
                }

                break;
            case R.id.re_carzb:
                new DialogReadyCar(thisActivity, Readylist).show(getFragmentManager(), "");
                break;
            case R.id.re_close:
                // The state must be numeric. Online closing is allowed for states up to 5 except
                // 4, so 3 opens the close dialog, while 4 or 6 show the hotline message from the
                // "kefu" preference.
                Integer order = Integer.valueOf(state);
                if ((order <= 5) & (order != 4)) {
                    GuanBidialog("guanbi");
                } else {
                    BaoCunCg("抱歉！当前订单暂不支持在线关闭，\n如需关闭，请拨打客服热线：\n" + SPUtils.get(this, "kefu", "400-000-0000"));
                }
                break;
            case R.id.re_kf:
                getServices();
                break;
            case R.id.re_lishi:
                Intent mintent = new Intent(thisActivity, HistoryOrderActivity.class);
                startActivity(mintent);
                break;
            case R.id.re_xiugaiorder:
                // Only states "1" and "3" open ModifyOrderActivity with the cached order fields
                // plus the ratio; every other state gets the same refusal message.
                if (state.equals("1")) {
                    Intent intent1 = new Intent(thisActivity, ModifyOrderActivity.class);
                    intent1.putExtra("carId", carId);
                    intent1.putExtra("orderid", orderid);
                    intent1.putExtra("carBrandName", carBrandName);
                    intent1.putExtra("carSeriesName", carSeriesName);
                    intent1.putExtra("carTypeName", carTypeName);
                    intent1.putExtra("adressname", adressname);
                    intent1.putExtra("adressdelti", adressdelti);
                    intent1.putExtra("francId", francId);
                    intent1.putExtra("name", name);
                    intent1.putExtra("cityCodes", cityCodes);
                    intent1.putExtra("cityname", cityname);
                    intent1.putExtra("outcloorId", outcloorId);
                    intent1.putExtra("incolorId", incolorId);
                    intent1.putExtra("fenqiId", "" + fenqiId);
                    intent1.putExtra("outcolorname", outcolorname);
                    intent1.putExtra("innercolorname", innercolorname);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("telephone", telephone);
                    intent1.putExtra("downPaymentMoney", downPaymentMoney);
                    intent1.putExtra("downPaymentRatio", downPaymentRatio);
                    intent1.putExtra("monthlyPayment", monthlyPayment);
                    intent1.putExtra("periodCnt", periodCnt);
                    intent1.putExtra("rate", rate);
                    startActivity(intent1);

                } else if (state.equals("3")) {
                    Intent intent1 = new Intent(thisActivity, ModifyOrderActivity.class);
                    intent1.putExtra("carId", carId);
                    intent1.putExtra("orderid", orderid);
                    intent1.putExtra("carBrandName", carBrandName);
                    intent1.putExtra("carSeriesName", carSeriesName);
                    intent1.putExtra("carTypeName", carTypeName);
                    intent1.putExtra("adressname", adressname);
                    intent1.putExtra("adressdelti", adressdelti);
                    intent1.putExtra("francId", francId);
                    intent1.putExtra("name", name);
                    intent1.putExtra("cityCodes", cityCodes);
                    intent1.putExtra("cityname", cityname);
                    intent1.putExtra("outcloorId", outcloorId);
                    intent1.putExtra("incolorId", incolorId);
                    intent1.putExtra("fenqiId", "" + fenqiId);
                    intent1.putExtra("outcolorname", outcolorname);
                    intent1.putExtra("innercolorname", innercolorname);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("telephone", telephone);
                    intent1.putExtra("downPaymentMoney", downPaymentMoney);
                    intent1.putExtra("downPaymentRatio", downPaymentRatio);
                    intent1.putExtra("monthlyPayment", monthlyPayment);
                    intent1.putExtra("periodCnt", periodCnt);
                    intent1.putExtra("rate", rate);
                    startActivity(intent1);

                } else if (state.equals("4")) {
                    BaoCunCg("抱歉！当前订单不支持修改");
                } else {
                    BaoCunCg("抱歉！当前订单不支持修改");
                }

                break;
            case R.id.re_ziliaoseek://查看资料
                if (!TextUtils.isEmpty(cailiaData)) {
                    new SencennDialog(thisActivity, cailiaData).show(getFragmentManager(), "");
                }
                break;

            default:
                break;
        }
    }

    /**
     * 签约按钮点击，按订单状态处理
     */
    private void doClicKJudge() {

        // Sign button actions by state. States "1" and "4" go to the info page when "istun" is set
        // and otherwise load login info. "13" opens the repayment plan. "19" signs the lease
        // directly, without a bank check. The others set the agreement type and run the bank
        // check, whose result getBank routes.
        switch (state) {
            case "1":
                if (!TextUtils.isEmpty("" + SPUtils.get(thisActivity, "istun", ""))) {
                    Intent intent = new Intent(thisActivity, MyInfoActivity.class);
                    intent.putExtra("orderid", orderid);
                    startActivity(intent);
                } else {
                    mainPresenter.getLoginInfo("");

                }
                break;
            case "4":
                if (!TextUtils.isEmpty("" + SPUtils.get(thisActivity, "istun", ""))) {
                    Intent intent = new Intent(thisActivity, MyInfoActivity.class);
                    intent.putExtra("orderid", orderid);
                    startActivity(intent);
                } else {
                    mainPresenter.getLoginInfo("");

                }
                break;
            case "11":
                // A signBntShow value other than "1" or "2" keeps the previous agreement type but
                // still runs the bank check.
                if (!TextUtils.isEmpty(signBntShow)) {
                    if ("1".equals(signBntShow)) {
                        currentSignedAgreementType = 1;
                    } else if ("2".equals(signBntShow)) {
                        currentSignedAgreementType = 2;
                    }
                    mBankPresenter.getBank("");
                }
                break;
            case "7":
                currentSignedAgreementType = 4;
                mBankPresenter.getBank("");
                break;
            case "13":
                Intent intent = new Intent(thisActivity, SeeHuanKuanPlanActivity.class);
                intent.putExtra("orderid", orderid);
                intent.putExtra("from", "order");
                startActivity(intent);
                break;
            case "27":
                currentSignedAgreementType = 3;
                mBankPresenter.getBank("");
                break;
            case "18":
                currentSignedAgreementType = 2;
                mBankPresenter.getBank("");
                break;
            case "19":
                currentSignedAgreementType = 1;
                goPdf();
                break;
            case "30":
                if ("1".equals(signBntShow)) {
                    currentSignedAgreementType = 1;
                } else if ("2".equals(signBntShow)) {
                    currentSignedAgreementType = 2;
                }
                mBankPresenter.getBank("");
                break;

            default:
                break;
        }

    }

    /**
     * 支付按钮点击，仅在状态 30 时处理
     */
    private void doClicKJudge2() {
        // The pay button acts only in state "30". It chooses payment (type 4) and runs the bank
        // check, after which getBank calls goPay.
        switch (state) {
            case "30":
                currentSignedAgreementType = 4;
                mBankPresenter.getBank("");
                break;

            default:
                break;
        }
    }


    /**
     * 将列表滚动到指定位置
     *
     * @param n 移动位置
     */
    public static void MoveToPosition(LinearLayoutManager mLayoutManager, RecyclerView mRecyclerView, int n) {
        int firstItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }


}
