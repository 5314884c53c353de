/*
 * Shows an order confirmation screen for one car and collects the buyer's phone, payment plan,
 * colours, region and optional store, then submits an intention order in stages. Car, store and
 * starting payment plan arrive as JSON intent extras. choise() then fills the plan and colour
 * lists that every PopFopChoice picker reads. The submit button posts through a captcha dialog
 * with opstate "2", and MyOrderResult routes each reply by opstate. tijiao() opens the
 * verification-code dialog, whose code is sent through CarInfoPresenter with opstate "1".
 * Selections live in fields shared by the click handlers, the callbacks and the three places that
 * build the XiaDanPamaBean payload.
 */
package com.jalnelia.order.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.car.model.CarDetailBean;
import com.jalnelia.car.model.StoreListResponse;
import com.jalnelia.car.ui.DXCaptchaDialog;
import com.jalnelia.car.ui.StoreListActivity;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.adress.SelectAddresFinish;
import com.jalnelia.order.adress.TestAdressPop;
import com.jalnelia.order.model.ChengshiBean;
import com.jalnelia.order.model.OrderChoiceBean;
import com.jalnelia.order.model.OrderChoicePama;
import com.jalnelia.order.model.ShengFen;
import com.jalnelia.order.model.TextCarInFoBean;
import com.jalnelia.order.model.TiJiaoOrderBean;
import com.jalnelia.order.model.XiaDanPamaBean;
import com.jalnelia.order.presenter.CarInfoPresenter;
import com.jalnelia.order.presenter.MendianAlistPresenter;
import com.jalnelia.order.ui.fragment.TongYongFragment;
import com.jalnelia.order.view.CallYzmView;
import com.jalnelia.order.view.CarInfoView;
import com.jalnelia.order.view.CityListView;
import com.jalnelia.order.view.FenqiSelectFinish;
import com.jalnelia.order.view.SelectFinish;
import com.jalnelia.user.ui.RealNameAuthActivity;
import com.jalnelia.utils.GT3Helper;
import com.jalnelia.utils.ListDataSave;
import com.jalnelia.utils.NetUtils;
import com.jalnelia.utils.PriceUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.utils.ToastXutil;
import com.jalnelia.widget.MyAlertDialog;
import com.jalnelia.widget.PopFopChoice;
import com.jalnelia.widget.YanZhengMaDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CarInfoView, whose callbacks choise, MyOrderResult, reStarJY and onerror drive the
 * order flow, and CityListView, whose CityList callback can reset the store labels to the no-store
 * prompt.
 */
public class OrderSureActivity extends BaseActivity implements CarInfoView,CityListView {

    @BindView(R.id.backs)
    ImageView mBacks;

    @BindView(R.id.order_image)
    ImageView mOrderImage;
    @BindView(R.id.desc)
    TextView mDesc;
    @BindView(R.id.tv_banben)
    TextView mTvBanben;

    @BindView(R.id.tishiinfo)
    RelativeLayout mTishiinfo;
    @BindView(R.id.prices)
    TextView mPrices;
    @BindView(R.id.info)
    RelativeLayout mInfo;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.biliback)
    ImageView mBiliback;
    @BindView(R.id.jrfa)
    TextView mJrfa;
    @BindView(R.id.downpayment)
    TextView mDownpayment;
    @BindView(R.id.jesf)
    TextView mJesf;
    @BindView(R.id.yuePayment)
    TextView mYuePayment;
    @BindView(R.id.re_fangan)
    RelativeLayout mReFangan;
    @BindView(R.id.mendian)
    LinearLayout mMendian;
    @BindView(R.id.image_bianji)
    ImageView mImageBianji;
    @BindView(R.id.re_city)
    RelativeLayout mReCity;
    @BindView(R.id.carcity)
    TextView mCarcity;
    @BindView(R.id.re_name)
    RelativeLayout mReName;
    @BindView(R.id.re_rate)
    RelativeLayout mReRate;
    /**
     * Shows the payment plan as ratio%/periods. It starts from the intent plan and is replaced by
     * the rate picker's text, and a non-empty value is one of the submit preconditions.
     */
    @BindView(R.id.fate)
    TextView mFate;
    @BindView(R.id.biliback1)
    ImageView mBiliback1;
    /**
     * Holds the period label set by the re_fangan picker. No payload reads it.
     */
    @BindView(R.id.qinumber)
    TextView mQinumber;
    @BindView(R.id.re_yanse)
    RelativeLayout mReYanse;
    @BindView(R.id.carcolor)
    TextView mCarcolor;
    @BindView(R.id.biliback2)
    ImageView mBiliback2;
    @BindView(R.id.re_neishiyanse)
    RelativeLayout mReNeishiyanse;
    @BindView(R.id.carneicolor)
    TextView mCarneicolor;
    @BindView(R.id.tihis)
    ImageView mTihis;
    @BindView(R.id.biliback3)
    ImageView mBiliback3;
    @BindView(R.id.dpname)
    TextView mDpname;
    @BindView(R.id.diandizhi)
    TextView mDiandizhi;
    @BindView(R.id.re_mendian)
    LinearLayout mReMendian;
    @BindView(R.id.biliback4)
    ImageView mBiliback4;
    @BindView(R.id.shuliang)
    TextView mShuliang;
    @BindView(R.id.nb_labl)
    RelativeLayout mNbLabl;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_right_1)
    ImageView mIvRight1;
    @BindView(R.id.iv_right_2)
    ImageView mIvRight2;
    @BindView(R.id.rl_title)
    LinearLayout mRlTitle;
    @BindView(R.id.tijiaoorder)
    Button mTijiaoorder;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;


    /**
     * Sent as the type extra to OrderStatesActivity; it is set to "1" just before that launch.
     */
    private String type = "0";
    /**
     * Intent extra keys read in initView: the car detail JSON, the store JSON or the text null,
     * and the chosen payment plan JSON.
     */
    public static final String CarBeanJson = "CarBeanJson";
    public static final String SaleStoreJson = "SaleStoreJson";
    public static final String StagingSchemeJson = "StagingSchemeJson";
    private MendianAlistPresenter mMendianAlistPresenter;
    /**
     * Extra key under which the StoreListActivity result carries the chosen store as JSON.
     */
    public static final String SELECTED_STORE = "selected_store";

    /**
     * Request code for StoreListActivity; onActivityResult reacts only to results that carry it
     * together with RESULT_OK.
     */
    private final int FOR_SELECT_STORE=3364;
    private CarInfoPresenter mCarInfoPresenter;
    /**
     * Payment plans, then outer and inner colour options, all filled by choise(). They stay null
     * until that reply arrives, and every picker receives whatever they hold at the moment of the
     * tap.
     */
    private List<OrderChoiceBean.DataBean.CarPeriodListBean> fenqiList;
    private List<OrderChoiceBean.DataBean.CarLibColorListBean.CarLibColorParamListBean> CaroutLiat;
    private List<OrderChoiceBean.DataBean.CarLibColorListBean.CarLibColorParamListBean> InnerList;
    private String bandName;
    private String SeriesName;
    private String TypeName;
    private String Carid;
    private String francId;
    private String outcloorId;
    private String incolorId;
    /**
     * Payment values kept as decimal strings. They are set from the intent plan, replaced by the
     * rate picker, and cut at the decimal point when sent, so "3000.5" goes out as "3000".
     */
    private String downPaymentMoney;
    private String downPaymentRatio;
    private String monthlyPayment;
    private String periodCnt;
    /**
     * Codes chosen in the address popup. Only cityCodes is sent, as regionCode, while all three
     * prefill the popup on its next opening.
     */
    private String cityCodes;
    private String fenqiId;
    /**
     * Becomes true only after a code 1 reply in stage "1". While it is false, back asks for
     * confirmation instead of finishing.
     */
    private boolean isTijiao=false;
    /**
     * Submission stage read by MyOrderResult: "2" after the submit button, "1" after a
     * verification code is entered, and "0" after reStarJY.
     */
    private String opstate="0";
    private YanZhengMaDialog mYanZhengMaDialog;
    /**
     * Verification code from the code dialog. It is empty until getma runs and is then sent with
     * every later payload, including reStarJY's.
     */
    private String vencode="";
    private String areaCode;
    private String provinceCode;
    ListDataSave dataSave;
    /**
     * Mirrors the store's isFlagDefault. When true, every payload builder leaves the store id out.
     */
    private boolean flagDefault;
    /**
     * Captcha dialog shared by the submit button and reStarJY. Each use re-creates it with the
     * order URL and payload and sets a new result listener.
     */
    private DXCaptchaDialog dxDialog;

    @Override
    public int getLayout() {
        return R.layout.activity_ordersure_layout;
    }

    @Override
    public void initView() {

        MobclickAgent.onEvent(BaseApplication.applicationInstants, "OrderSure");
        // Prefills the phone field from the stored telephone preference, or leaves it empty when
        // none is saved.
        mPhone.setText((String)SPUtils.get(thisActivity,"telephone",""));
        // Set up against the same order URL that the captcha dialog later posts to.
        mgt3Helper = new GT3Helper(this);
        //创建验证初始化信息
        mgt3Helper.create(1,HttpHelper.getInstance().releaseUrl+"/myc-order/intentionOrder/add");

        dxDialog = new DXCaptchaDialog();


        Gson gson = new Gson();
        Bundle extras = getIntent().getExtras();
        String carbeanstr = extras.getString(CarBeanJson);
        // The car detail supplies the brand, series, type and id that every order payload repeats.
        CarDetailBean bean = gson.fromJson(carbeanstr, CarDetailBean.class);
        bandName = bean.getData().getCarLibObj().getCarBrandName();
        SeriesName = bean.getData().getCarLibObj().getCarSeriesName();
        TypeName = bean.getData().getCarLibObj().getCarTypeName();
        Carid = bean.getData().getCarLibObj().getCarId();
        mDesc.setText(bean.getData().getCarLibObj().getCarBrandName() + bean.getData().getCarLibObj().getCarSeriesName());
        mTvBanben.setText(bean.getData().getCarLibObj().getCarTypeName());
        Glide.with(thisActivity).load(bean.getData().getCarLibObj().getImgUrl()).into(mOrderImage);

        String storejson = extras.getString(SaleStoreJson);
        Log.e("mendianhou", storejson);

        // The store extra holds the text null when no store was passed. The no-store prompt is
        // then shown and francId stays null.
        if (storejson.equals("null")) {
            mDpname.setText("当前城市暂无门店（非必选）");
            mDiandizhi.setText("如有意向门店请选择");
        } else {

            StoreListResponse.SaleStoreBean saleStoreBean = gson.fromJson(storejson, StoreListResponse.SaleStoreBean.class);
            francId = saleStoreBean.getId()+"";
            flagDefault = saleStoreBean.isFlagDefault();
            // A default store is shown as no store, although francId still keeps its id;
            // flagDefault later keeps that id out of the payload.
            if (flagDefault==true){
                mDpname.setText("当前城市暂无门店（非必选）");
                mDiandizhi.setText("如有意向门店请选择");
            }else {
                mDpname.setText(saleStoreBean.getFranchiseeName()+"");
                mDiandizhi.setText(saleStoreBean.getDetailAddress()+"");
            }
        }

        String fenqfafan = extras.getString(StagingSchemeJson);
        Log.e("fenqifa", fenqfafan);
        // The plan from the intent is the starting selection; the rate picker can later replace
        // all four of these values.
        CarDetailBean.DataBean.CarPeriodBean carPeriodBean = gson.fromJson(fenqfafan, CarDetailBean.DataBean.CarPeriodBean.class);
        downPaymentMoney = carPeriodBean.getDownPaymentMoney() + "";
        downPaymentRatio = carPeriodBean.getDownPaymentRatio() + "";
        monthlyPayment = carPeriodBean.getMonthlyPayment() + "";
        periodCnt = carPeriodBean.getPeriodCnt() + "";
        // Amounts are displayed through PriceUtils formatting, while the raw strings are kept for
        // the payload.
        mDownpayment.setText(PriceUtils.formatExtraZero(downPaymentMoney) + " 元");
        Log.e("yuegongshu",carPeriodBean.getMonthlyPayment() + "");
        mYuePayment.setText(PriceUtils.formatExtraZero(monthlyPayment) + " 元");
        TongYongFragment.div(Double.valueOf(carPeriodBean.getDownPaymentRatio()), 10000.0, 2);
       // Only the integer part of the ratio text is shown, so "30.0" becomes "30" and the label
       // reads "30%/36期" for 36 periods; a ratio without a dot is shown whole.
       String num=carPeriodBean.getDownPaymentRatio()+"";
        String su=num.contains(".") ? num.substring(0,num.indexOf(".")) : num;

        mFate.setText(su + "%/" + carPeriodBean.getPeriodCnt() + "期");

        // Recolours the label unless it reads the unset text; the same check follows every label
        // update on this screen.
        if (!mFate.getText().toString().equals("未设置")){
            mFate.setTextColor(getResources().getColor(R.color.chongxuan));
        }

        mCarInfoPresenter = new CarInfoPresenter(this);

        OrderChoicePama orderChoicePama = new OrderChoicePama();
        orderChoicePama.setCarId(Carid);
        // Requests the options for this car id; choise() receives the reply.
        mCarInfoPresenter.getchuse(orderChoicePama.toString());

        mTvTitle.setText("确认订单");
        mRefreshLayout.setPureScrollModeOn(true);

         // Province names from choise() are saved into this store under the key dizhi.
         dataSave = new ListDataSave(thisActivity, "adress");

        mName.setText("" + SPUtils.get(BaseApplication.getContext(), "realName", ""));

        // The edit icon clears the phone field and gives it focus so the number can be typed
        // again.
        mImageBianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPhone.setText("");
                mPhone.setFocusable(true);
                mPhone.setFocusableInTouchMode(true);
                mPhone.requestFocus();
            }
        });
        // Code has not set these three labels yet, so whether they are recoloured depends only on
        // their layout text.
        if (!mQinumber.getText().toString().equals("未设置")){
            mQinumber.setTextColor(getResources().getColor(R.color.chongxuan));
        }
        if (!mCarcolor.getText().toString().equals("未设置")){
            mCarcolor.setTextColor(getResources().getColor(R.color.chongxuan));
        }

        if (!mCarneicolor.getText().toString().equals("未设置")){
            mCarneicolor.setTextColor(getResources().getColor(R.color.chongxuan));
        }


    }

    /**
     * Routes taps on the bound views. Picker callbacks write the selections into the shared fields
     * that the payload builders read later.
     */
    @OnClick({R.id.iv_back, R.id.mendian, R.id.re_city, R.id.re_rate, R.id.re_mendian, R.id.re_fangan, R.id.re_yanse, R.id.re_neishiyanse,R.id.tijiaoorder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Before a successful submission, back asks for confirmation; after it, back just
                // finishes.
                if (!isTijiao) {
                    getBack();
                } else {
                    thisActivity.finish();
                }
                break;
            case R.id.mendian:
                Intent intent = new Intent(thisActivity, StoreListActivity.class);
                // The chosen store comes back through onActivityResult under FOR_SELECT_STORE.
                startActivityForResult(intent,FOR_SELECT_STORE);
                break;
            case R.id.re_city:
                TestAdressPop pop = new TestAdressPop();
                // The popup reports province, city and area codes, and the label shows the area
                // value.
                pop.setSelectAddresFinish(new SelectAddresFinish() {
                    @Override
                    public void finish(String pro, String city, String area) {
                        cityCodes = city;
                        provinceCode = pro;
                        areaCode = area;
                        Log.e("areaCode", area);
                        Log.e("cityCode", city);
                        Log.e("provinceCode", pro);
                        mCarcity.setText(area);
                        if (!mCarcity.getText().toString().equals("未设置")){
                            mCarcity.setTextColor(getResources().getColor(R.color.chongxuan));
                        }
                    }
                });
                // Prefills the popup with the last chosen codes, which are null before the first
                // choice.
                pop.setAddress(provinceCode, cityCodes, areaCode);
                pop.show(getFragmentManager(), "address");
                break;
            case R.id.re_rate:
                // This picker reports a whole plan, so the label, both displayed amounts and the
                // four payment fields change together. fenqiId is kept but no payload sends it.
                PopFopChoice popRate = new PopFopChoice("购车方案", fenqiList, CaroutLiat, InnerList);
                popRate.setFenqiSelectFinish(new FenqiSelectFinish() {
                    @Override
                    public void fenqifinish(String text, String id, String downPaymentMoney_,
                                            String downPaymentRatio_, String monthlyPayment_, String periodCnt_) {
                        fenqiId = id;

                        mFate.setText(text + "");
                        if (!mFate.getText().toString().equals("未设置")){
                            mFate.setTextColor(getResources().getColor(R.color.chongxuan));
                        }
                        mDownpayment.setText(PriceUtils.formatExtraZero(downPaymentMoney_) +"" +  "  元");
                        mYuePayment.setText(PriceUtils.formatExtraZero(monthlyPayment_) +""+  "  元");
                        downPaymentMoney = downPaymentMoney_ + "";
                        downPaymentRatio = downPaymentRatio_ + "";
                        monthlyPayment = monthlyPayment_ + "";
                        periodCnt = periodCnt_ + "";
                    }
                });
                popRate.show(getFragmentManager(), "address");
                break;
            case R.id.re_fangan:
                // Only sets the period label; no field read by the payload changes here.
                PopFopChoice popFanga = new PopFopChoice("选择购车方案", fenqiList, CaroutLiat, InnerList);
                popFanga.setSelectFinish(new SelectFinish() {
                    @Override
                    public void finish(String s, String id) {
                        mQinumber.setText(s + "期");
                        if (!mQinumber.getText().toString().equals("未设置")) {
                            mQinumber.setTextColor(getResources().getColor(R.color.chongxuan));
                        }
                    }
                });
                popFanga.show(getFragmentManager(), "address");
                break;
            case R.id.re_yanse:
                // Stores the outer colour id, which the submit checks require; the inner colour
                // picker below does the same for incolorId.
                PopFopChoice popYanghse = new PopFopChoice("选择车身颜色", fenqiList, CaroutLiat, InnerList);
                popYanghse.setSelectFinish(new SelectFinish() {
                    @Override
                    public void finish(String s, String id) {
                        outcloorId = id;
                        mCarcolor.setText(s);
                        if (!mCarcolor.getText().toString().equals("未设置")) {
                            mCarcolor.setTextColor(getResources().getColor(R.color.chongxuan));
                        }
                    }
                });
                popYanghse.show(getFragmentManager(), "address");
                break;
            case R.id.re_neishiyanse:
                PopFopChoice popINtColor = new PopFopChoice("选择内饰颜色", fenqiList, CaroutLiat, InnerList);
                popINtColor.setSelectFinish(new SelectFinish() {
                    @Override
                    public void finish(String s, String id) {
                        incolorId = id;
                        mCarneicolor.setText(s);
                        if (!mCarneicolor.getText().toString().equals("未设置")) {
                            mCarneicolor.setTextColor(getResources().getColor(R.color.chongxuan));
                        }
                    }
                });
                popINtColor.show(getFragmentManager(), "address");
                break;
            // Submit validates the input in order (phone present, phone valid, plan label, outer
            // colour, inner colour), stopping at the first failure with a toast. It then posts the
            // order through the captcha dialog as stage "2".
            case R.id.tijiaoorder:
                // The phone is saved and the code dialog is built before validation, so both
                // happen even when a check below stops the submit.
                SPUtils.put(thisActivity,"shoujiphone",mPhone.getText().toString());
                mYanZhengMaDialog = new YanZhengMaDialog(thisActivity,mPhone.getText().toString());
                mYanZhengMaDialog.setCarInfoView(this);
                if (TextUtils.isEmpty(mPhone.getText().toString())){
                    ToastUtils.showShort(thisActivity,"填写手机号");
                    return;
                }
                if (!isPhoneNumber(mPhone.getText().toString())){
                    ToastUtils.showShort(thisActivity,"填写正确的手机号");
                    return;
                }
                // mFate is filled from the intent plan in initView, so this check stops the submit
                // only if a picker reply set the label empty.
                if (TextUtils.isEmpty(mFate.getText().toString())){
                    ToastUtils.showShort(thisActivity,"请选择首付/分期");
                    return;
                }
                if (TextUtils.isEmpty(outcloorId)){
                    ToastUtils.showShort(thisActivity,"请选择车身颜色");
                    return;
                }
                if (TextUtils.isEmpty(incolorId)){
                    ToastUtils.showShort(thisActivity,"请选择内饰颜色");
                    return;
                }
                // Stage "2" tells MyOrderResult that the reply comes from this first post, while
                // the payload itself carries optionState "0".
                opstate ="2";
                XiaDanPamaBean xiaDanPamaBean = new XiaDanPamaBean();
                xiaDanPamaBean.setCarBrand(bandName);
                xiaDanPamaBean.setCarModelId(Carid);
                xiaDanPamaBean.setCarSeries(SeriesName);
                xiaDanPamaBean.setCarType(TypeName);
                // The store id is sent only for a non-default store; with no store it stays null.
                if (flagDefault==false){
                    xiaDanPamaBean.setFrancId(francId);
                }

                Log.e("downPaymentMoney",downPaymentMoney);
                Log.e("downPaymentRatio",downPaymentRatio);
                Log.e("monthlyPayment",monthlyPayment);
                String downPaymentMoneys="";
                String downPaymentRatios="";
                String monthlyPaymentt="";
                // Only the integer part of each amount is sent: "12800.0" becomes "12800", and a
                // value without a dot goes unchanged.
                if (downPaymentMoney.contains(".")){
                    String s = downPaymentMoney.substring(0, downPaymentMoney.indexOf("."));
                    downPaymentMoneys=s;
                }else {
                     downPaymentMoneys=downPaymentMoney;
                }

                if (downPaymentRatio.contains(".")){
                    String s1 = downPaymentRatio.substring(0, downPaymentRatio.indexOf("."));
                    downPaymentRatios=s1;
                }else {
                    downPaymentRatios=downPaymentRatio;
                }

                if (monthlyPayment.contains(".")){
                    String s2 = monthlyPayment.substring(0, monthlyPayment.indexOf("."));
                    monthlyPaymentt=s2;
                }else {
                    monthlyPaymentt=monthlyPayment;
                }
                Log.e("downPaymentMoneys",downPaymentMoneys);
                Log.e("downPaymentRatios",downPaymentRatios);
                Log.e("monthlyPaymentt",monthlyPaymentt);

                xiaDanPamaBean.setInColorId(incolorId);
                xiaDanPamaBean.setName("" + SPUtils.get(thisActivity, "realName", ""));
                xiaDanPamaBean.setOutColorId(outcloorId);
                xiaDanPamaBean.setDownPaymentMoney(downPaymentMoneys);
                xiaDanPamaBean.setDownPaymentRatio(downPaymentRatios);
                xiaDanPamaBean.setMonthlyPayment(monthlyPaymentt);
                xiaDanPamaBean.setPeriodCnt(periodCnt);
                xiaDanPamaBean.setRegionCode(cityCodes);
                xiaDanPamaBean.setTelephone(mPhone.getText().toString());
                xiaDanPamaBean.setOptionState("0");
                xiaDanPamaBean.setVerifyCode(vencode);

                // The captcha dialog posts the payload to the order URL. Its success text is
                // parsed as TiJiaoOrderBean and handled like a presenter reply, and a failure goes
                // to onerror.
                dxDialog.create(this, HttpHelper.getInstance().releaseUrl + "/myc-order/intentionOrder/add", xiaDanPamaBean.toString());
                dxDialog.setResultListener(new DXCaptchaDialog.onResuteListener() {
                    @Override
                    public void onSuccess(String result) {

                        Gson gson = new Gson();
                        TiJiaoOrderBean tiJiaoOrderBean = gson.fromJson(result, TiJiaoOrderBean.class);
                        MyOrderResult(tiJiaoOrderBean);


                    }

                    @Override
                    public void onFailed(String desc) {
                        onerror(desc);

                    }
                });
                dxDialog.show(getSupportFragmentManager(), DXCaptchaDialog.class.getSimpleName());


                // Also saved under Telephone, besides the shoujiphone key written at the start of
                // the submit.
                SPUtils.put(thisActivity, "Telephone", mPhone.getText().toString());
                break;
        }
    }


    /**
     * Asks before leaving an unsubmitted order. Confirming logs an OrderCancel event and finishes,
     * and cancelling leaves the screen as it is.
     */
    public void getBack() {

        new MyAlertDialog(thisActivity).builder()
                .setTitle("")
                .setMsg("您尚未提交订单信息，是否退出？")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(BaseApplication.applicationInstants, "OrderCancel");
                        thisActivity.finish();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();

    }

    /**
     * Created in initView with the order URL.
     */
    GT3Helper mgt3Helper;



    /**
     * Opens the verification-code dialog built in the submit handler, so it runs only after a
     * submit tap has created mYanZhengMaDialog. Entering a code sends the order through
     * CarInfoPresenter in stage "1", and that reply returns to MyOrderResult.
     */
    public void tijiao(){
        mYanZhengMaDialog.setCancelable(false).
                setNegativeButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the dialog makes the submit button clickable again and stops the
                        // dialog's timer.
                        mTijiaoorder.setClickable(true);
                        mYanZhengMaDialog.finshTimer();
                    }
                }).getYanzhengma(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).setCallYzmView(new CallYzmView() {
            @Override
            public void getma(String s) {


                // The code is kept in vencode so that reStarJY resends it. Stage "1" makes
                // MyOrderResult treat the reply as the final submission.
                vencode = s;
                opstate="1";
                XiaDanPamaBean xiaDanPamaBean = new XiaDanPamaBean();
                xiaDanPamaBean.setCarBrand(bandName);
                xiaDanPamaBean.setCarModelId(Carid);
                xiaDanPamaBean.setCarSeries(SeriesName);
                xiaDanPamaBean.setCarType(TypeName);
                if (flagDefault==false){
                    xiaDanPamaBean.setFrancId(francId);
                }
                String downPaymentMoneys="";
                String downPaymentRatios="";
                String monthlyPaymentt="";
                // Same integer-part cut as the submit handler, so "4500.75" is sent as "4500".
                if (downPaymentMoney.contains(".")){
                    String s1 = downPaymentMoney.substring(0, downPaymentMoney.indexOf("."));
                    downPaymentMoneys=s1;
                }else {
                    downPaymentMoneys=downPaymentMoney;
                }

                if (downPaymentRatio.contains(".")){
                    String s2 = downPaymentRatio.substring(0, downPaymentRatio.indexOf("."));
                    downPaymentRatios=s2;
                }else {
                    downPaymentRatios=downPaymentRatio;
                }

                if (monthlyPayment.contains(".")){
                    String s3 = monthlyPayment.substring(0, monthlyPayment.indexOf("."));
                    monthlyPaymentt=s3;
                }else {
                    monthlyPaymentt=monthlyPayment;
                }
                xiaDanPamaBean.setInColorId(incolorId);
                xiaDanPamaBean.setName("" + SPUtils.get(thisActivity, "realName", ""));
                xiaDanPamaBean.setOutColorId(outcloorId);
                xiaDanPamaBean.setDownPaymentMoney(downPaymentMoneys);
                xiaDanPamaBean.setDownPaymentRatio(downPaymentRatios);
                xiaDanPamaBean.setMonthlyPayment(monthlyPaymentt);
                xiaDanPamaBean.setPeriodCnt(periodCnt);
                xiaDanPamaBean.setRegionCode(cityCodes);
                xiaDanPamaBean.setTelephone(mPhone.getText().toString());
                // Unlike the captcha post, optionState here carries the stage itself, "1".
                xiaDanPamaBean.setOptionState(opstate);
                xiaDanPamaBean.setVerifyCode(vencode);

                // Posts through the presenter instead of the captcha dialog.
                mCarInfoPresenter.TijiaoOrder(xiaDanPamaBean.toString());
                SPUtils.put(thisActivity, "Telephone", mPhone.getText().toString());
            }
        }).show();
    }

    /**
     * Time of the last back press that was acted on; it starts at 0, so the first press always
     * passes the 2000 ms check.
     */
    private long mExitTime;

    /**
     * Consumes every back press but acts only when no fragment is on the back stack and more than
     * 2000 ms have passed since the last handled press. For presses at t and t+1500 ms, the second
     * is swallowed, and a press at t+2500 acts again. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backStackEntryCount <= 0) {
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    mExitTime = System.currentTimeMillis();
                    if (!isTijiao) {
                        getBack();
                    } else {
                        thisActivity.finish();
                    }
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Shows a network toast only when the device is offline; otherwise the error is only logged.
     */
    @Override
    public void onerror(String msg) {
        if (!NetUtils.isConnected(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), "请检查您的网络", Toast.LENGTH_SHORT).show();
        }
        Log.e("carinfoerror", msg + "哈哈");
    }

    /**
     * Left empty; this screen takes its car data from the intent extras.
     */
    @Override
    public void sucess(TextCarInFoBean data) {

    }

    /**
     * Handles replies from both captcha posts and from the presenter, choosing the next step by
     * opstate. Any code 0 reply first shows its message as a short toast.
     */
    @Override
    public void MyOrderResult(TiJiaoOrderBean orderBean) {
        Log.e("cacaca",orderBean.getMsg());
        Log.e("orderss",orderBean.toString());
        if (orderBean.getCode()==0){
            ToastUtils.showShort(thisActivity,orderBean.getMsg());

        }
        // Stage "0", set by reStarJY: code 0 opens the code dialog again, and each of the three
        // listed business codes shows its message.
        if (opstate.equals("0")){
            if (orderBean.getCode()==0){
                tijiao();
            }
            if (orderBean.getBusinessCode().equals("ORDER_0006")){
                ToastXutil.getToast(thisActivity,orderBean.getMsg());
            }else if (orderBean.getBusinessCode().equals("ORDER_0007")){
                ToastXutil.getToast(thisActivity,orderBean.getMsg());

            }else if (orderBean.getBusinessCode().equals("ORDER_0008")){
                ToastXutil.getToast(thisActivity,orderBean.getMsg());
            }

        }else if (opstate.equals("1")){
            // Stage "1", after a code was entered: with code 0 the business code picks the next
            // screen or message, and code 1 completes the order.
            if (orderBean.getCode()==0){
                // ORDER_0000 opens MyOrderActivity with the message text as the order id and type
                // "1", then finishes.
                if (orderBean.getBusinessCode().equals("ORDER_0000")){
                    Intent intent = new Intent(thisActivity, MyOrderActivity.class);
                    intent.putExtra("orderid",orderBean.getMsg());
                    intent.putExtra("type","1");
                    startActivity(intent);
                    thisActivity.finish();
                }else if (orderBean.getBusinessCode().equals("ORDER_0001")){
                    // ORDER_0001 opens RealNameAuthActivity and keeps this screen open, so the
                    // order can be sent again on return.
                    startActivity(RealNameAuthActivity.class,null);
                }else if (orderBean.getBusinessCode().equals("ORDER_0006")){
                    ToastXutil.getToast(thisActivity,orderBean.getMsg());
                }else if (orderBean.getBusinessCode().equals("ORDER_0007")){
                    ToastXutil.getToast(thisActivity,orderBean.getMsg());

                }else if (orderBean.getBusinessCode().equals("ORDER_0008")){
                    ToastXutil.getToast(thisActivity,orderBean.getMsg());
                }


            }else if (orderBean.getCode()==1&&opstate.equals("1")){
                MobclickAgent.onEvent(BaseApplication.applicationInstants, "OrderSuccess");
                // Marks the order as submitted so back stops asking, then opens the status screen
                // with the returned order id and finishes.
                type = "1";
                isTijiao = true;
                Intent intent = new Intent(thisActivity, OrderStatesActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("orderid", orderBean.getData().getOrderId());
                startActivity(intent);
                thisActivity.finish();
            }
        }else if (opstate.equals("2")){
            // Stage "2", the first post: both code 0 and code 1 build the code dialog and open it
            // through tijiao; they differ only in which intro dialog is shown first.
            if (orderBean.getCode()==0){
                //收集信息成功弹窗
                mYanZhengMaDialog.builder();
                mYanZhengMaDialog.noFirstDilogShow();
                tijiao();
            }
            if (orderBean.getCode()==1){
                //收集信息成功弹窗
                mYanZhengMaDialog.builder();
                mYanZhengMaDialog.firstDilogShow();
                tijiao();
            }

        }

    }

    /**
     * Receives the options requested in initView. With code "1" and data, it fills the picker
     * lists and saves the provinces. With code "1" but no data, the screen closes because no order
     * can be made. Any other code only shows the message.
     */
    @Override
    public void choise(OrderChoiceBean bean) {

        Log.e("msgcs",bean.getMsg());
        Log.e("datashuju",bean.toString());
        if (bean.getCode().equals("1")) {
            if (bean.getData() != null) {
                fenqiList = bean.getData().getCarPeriodList();


                // Colour groups are told apart by typeName. A later group with the same name
                // replaces an earlier one, and groups with other names are ignored.
                for (int i = 0; i < bean.getData().getCarLibColorList().size(); i++) {
                    if (bean.getData().getCarLibColorList().get(i).getTypeName().equals("outerColor")) {
                        CaroutLiat = bean.getData().getCarLibColorList().get(i).getCarLibColorParamList();
                    } else if (bean.getData().getCarLibColorList().get(i).getTypeName().equals("innerColor")) {

                        InnerList = bean.getData().getCarLibColorList().get(i).getCarLibColorParamList();
                    }
                }

                Gson son = new Gson();

                List<String> liststr = new ArrayList<>();
                List<ShengFen> listShneng = new ArrayList<>();
                List<ChengshiBean> listcity = new ArrayList<>();
                // Collects the province names for the address store; the ShengFen list built
                // alongside is only used for logging.
                for (int i = 0; i < bean.getData().getBrandProvinceList().size(); i++) {
                    liststr.add(bean.getData().getBrandProvinceList().get(i).getProvince());
                    ShengFen shengFen = new ShengFen();
                    shengFen.setSheng(bean.getData().getBrandProvinceList().get(i).getProvince());
                    for (int j = 0; j < bean.getData().getBrandProvinceList().get(i).getProvinceCityList().size(); j++) {
                        ChengshiBean chengshiBean = new ChengshiBean();
                        chengshiBean.setCityName(bean.getData().getBrandProvinceList().get(i).getProvinceCityList().get(j).getCity());
                        chengshiBean.setCityCode(bean.getData().getBrandProvinceList().get(i).getProvinceCityList().get(j).getNumberCode());
                        listcity.add(chengshiBean);
                    }
                    shengFen.setList(listcity);
                    listShneng.add(shengFen);


                }
                dataSave.setDataList("dizhi", liststr);


                // The full province list is also saved as JSON under key data in dizhchengshi, and
                // commit writes it synchronously.
                String strJson = son.toJson(bean.getData().getBrandProvinceList());
                SharedPreferences.Editor edit = thisActivity.getSharedPreferences("dizhchengshi", Context.MODE_PRIVATE).edit();
                edit.putString("data", strJson);
                edit.commit();
                Log.e("strJson", strJson);
                if (!listShneng.isEmpty()) {
                    Log.e("strJsonshnglists", listShneng.get(0).getSheng());
                }
            }else {
                ToastUtils.showShort(thisActivity,"车辆信息数据为空,不支持下单请联系客服");
                thisActivity.finish();
            }
        }else {
            ToastUtils.showShort(thisActivity,bean.getMsg());
        }
    }

    /**
     * Called through CarInfoView to post the order again via the captcha dialog in stage "0". It
     * reuses the current selections and any verification code entered earlier.
     */
    @Override
    public void reStarJY() {
        opstate = "0";
        XiaDanPamaBean xiaDanPamaBean = new XiaDanPamaBean();
        xiaDanPamaBean.setCarBrand(bandName);
        xiaDanPamaBean.setCarModelId(Carid);
        xiaDanPamaBean.setCarSeries(SeriesName);
        xiaDanPamaBean.setCarType(TypeName);
        if (flagDefault==false){
            xiaDanPamaBean.setFrancId(francId);
        }
        xiaDanPamaBean.setInColorId(incolorId);


        // Same integer-part cut as the other builders, so "2999.99" is sent as "2999".
        String downpayment = downPaymentMoney.contains(".")
                ? downPaymentMoney.substring(0, downPaymentMoney.indexOf(".")) : downPaymentMoney;
        String downPaymentRatio1 = downPaymentRatio.contains(".")
                ? downPaymentRatio.substring(0, downPaymentRatio.indexOf(".")) : downPaymentRatio;
        String downmonthlyPayment = monthlyPayment.contains(".")
                ? monthlyPayment.substring(0, monthlyPayment.indexOf(".")) : monthlyPayment;


        xiaDanPamaBean.setName("" + SPUtils.get(thisActivity, "realName", ""));
        xiaDanPamaBean.setOutColorId(outcloorId);
        xiaDanPamaBean.setDownPaymentMoney(downpayment);
        xiaDanPamaBean.setDownPaymentRatio(downPaymentRatio1);
        xiaDanPamaBean.setMonthlyPayment(downmonthlyPayment);
        xiaDanPamaBean.setPeriodCnt(periodCnt);
        xiaDanPamaBean.setRegionCode(cityCodes);
        xiaDanPamaBean.setTelephone(mPhone.getText().toString());
        xiaDanPamaBean.setOptionState(opstate);
        xiaDanPamaBean.setVerifyCode(vencode);

        // The reply goes to MyOrderResult while opstate is "0", where code 0 reopens the code
        // dialog.
        dxDialog.create(this, HttpHelper.getInstance().releaseUrl + "/myc-order/intentionOrder/add", xiaDanPamaBean.toString());
        dxDialog.setResultListener(new DXCaptchaDialog.onResuteListener() {
            @Override
            public void onSuccess(String result) {
                Gson son = new Gson();
                TiJiaoOrderBean tiJiaoOrderBean = son.fromJson(result, TiJiaoOrderBean.class);
                MyOrderResult(tiJiaoOrderBean);
            }

            @Override
            public void onFailed(String desc) {
                onerror(desc);

            }
        });
        dxDialog.show(getSupportFragmentManager(), DXCaptchaDialog.class.getSimpleName());
        SPUtils.put(thisActivity, "Telephone", mPhone.getText().toString());
    }

    /**
     * Applies a store picked in StoreListActivity. Other request codes, cancelled results and
     * results without SELECTED_STORE leave the current store untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FOR_SELECT_STORE && resultCode == RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                if (data.getExtras().containsKey(SELECTED_STORE)) {
                    Gson gson = new Gson();
                    StoreListResponse.SaleStoreBean bean = gson.fromJson(
                            data.getExtras().getString(SELECTED_STORE),
                            StoreListResponse.SaleStoreBean.class);
                    francId = bean.getId();
                    Log.e("francId",francId);
                    mDpname.setText(bean.getFranchiseeName());
                    mDiandizhi.setText(bean.getDetailAddress());
                    // Unlike initView, the name and address are shown even for a default store,
                    // but flagDefault still keeps its id out of the payload.
                    flagDefault=bean.isFlagDefault();
                }
            }
        }
    }

    /**
     * Resets the store labels to the no-store prompt when the reply code is not 1 or when a code 1
     * reply has no data. A code 1 reply with data changes nothing here.
     */
    @Override
    public void CityList(StoreListResponse response) {
        if (response.getCode()==1){
            if (response.getData() ==null) {
                mDpname.setText("当前城市暂无门店（非必选）");
                mDiandizhi.setText("如有意向门店请选择");
            }
        }else {
            mDpname.setText("当前城市暂无门店（非必选）");
            mDiandizhi.setText("如有意向门店请选择");
        }




    }

    /**
     * Store lookup errors are ignored on this screen.
     */
    @Override
    public void OnReeors(String error) {

    }

    /**
     * Presenter progress callbacks map to the base loading view and are hidden again in
     * hideprogress.
     */
    @Override
    public void showPraess() {
        showLoadView();
    }

    @Override
    public void hideprogress() {
        hideLoadView();
    }

    /**
     * Releases the presenter created in initView after the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCarInfoPresenter.Ondelese();
        mCarInfoPresenter.onDestroy();
    }
}
