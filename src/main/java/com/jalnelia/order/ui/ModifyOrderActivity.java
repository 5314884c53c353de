/*
 * Edits an existing car order: reads the current order values from the launching Intent, shows
 * them, and lets the user change body color, interior color, region and financing plan before
 * resubmitting. initView fills the fields and asks CarInfoPresenter for the car's options; the
 * presenter answers through the CarInfoView callbacks, chiefly choise, which stores the color and
 * period lists the pickers need. Submission takes two steps sharing the opstate flag: a
 * captcha-guarded request with opstate "0", whose reply in MyOrderResult opens the
 * verification-code dialog, then a presenter request with opstate "1" carrying the entered code.
 * The fields hold the current selection and are copied into a fresh XiaDanPamaBean for each
 * request.
 */
package com.jalnelia.order.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.Viewable;
import com.jalnelia.car.model.StoreListResponse;
import com.jalnelia.car.ui.DXCaptchaDialog;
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
import com.jalnelia.order.view.CallYzmView;
import com.jalnelia.order.view.CarInfoView;
import com.jalnelia.order.view.FenqiSelectFinish;
import com.jalnelia.order.view.SelectFinish;
import com.jalnelia.utils.EmptyUtil;
import com.jalnelia.utils.GT3Helper;
import com.jalnelia.utils.ListDataSave;
import com.jalnelia.utils.PriceUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.utils.ToastXutil;
import com.jalnelia.widget.OrderColoseDialog;
import com.jalnelia.widget.PopFopChoice;
import com.jalnelia.widget.YanZhengMaDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CarInfoView so that both CarInfoPresenter and the verification-code dialog (given
 * this via setCarInfoView) can report back to this screen.
 */
@Viewable(layout = R.layout.modify_order_layout)
public class ModifyOrderActivity extends BaseActivity implements CarInfoView {


    /**
     * Several view names do not match what they show: mQinumber shows the body (outer) color,
     * mCarcolor the interior color, mCarneicolor the region, and mFate the financing plan text.
     */
    @BindView(R.id.pinpainame)
    TextView mPinpainame;
    @BindView(R.id.chexiname)
    TextView mChexiname;
    @BindView(R.id.chexingname)
    TextView mChexingname;
    @BindView(R.id.dpname)
    TextView mDpname;
    @BindView(R.id.diandizhi)
    TextView mDiandizhi;
    @BindView(R.id.carcolor)
    TextView mCarcolor;
    @BindView(R.id.carneicolor)
    TextView mCarneicolor;
    @BindView(R.id.downpayment)
    TextView mDownpayment;
    @BindView(R.id.yuePayment)
    TextView mYuePayment;
    @BindView(R.id.fate)
    TextView mFate;
    @BindView(R.id.qinumber)
    TextView mQinumber;
    @BindView(R.id.tijiaoorder)
    Button mTijiaoorder;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.backs)
    ImageView mBacks;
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
    @BindView(R.id.re_pinpai)
    RelativeLayout mRePinpai;
    @BindView(R.id.re_chexi)
    RelativeLayout mReChexi;
    @BindView(R.id.re_chexing)
    RelativeLayout mReChexing;
    @BindView(R.id.info)
    RelativeLayout mInfo;
    @BindView(R.id.biliback)
    ImageView mBiliback;
    @BindView(R.id.biliback1)
    ImageView mBiliback1;
    @BindView(R.id.biliback2)
    ImageView mBiliback2;
    @BindView(R.id.biliback3)
    ImageView mBiliback3;
    @BindView(R.id.mendian)
    LinearLayout mMendian;
    @BindView(R.id.re_mendian)
    LinearLayout mReMendian;
    @BindView(R.id.bilibackc)
    ImageView mBilibackc;
    @BindView(R.id.bilibackd)
    ImageView mBilibackd;
    @BindView(R.id.bilibacke)
    ImageView mBilibacke;
    @BindView(R.id.jesf)
    TextView mJesf;
    @BindView(R.id.jrfa)
    TextView mJrfa;
    @BindView(R.id.nb_labl)
    RelativeLayout mNbLabl;
    @BindView(R.id.cheinfo)
    TextView mCheinfo;
    @BindView(R.id.re_fangan)
    RelativeLayout mReFangan;
    @BindView(R.id.re_yanse)
    RelativeLayout mReYanse;
    @BindView(R.id.re_neishiyanse)
    RelativeLayout mReNeishiyanse;
    @BindView(R.id.re_rate)
    RelativeLayout mReRate;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    /**
     * Created in initView; used for the option query (getchuse) and for the final code-carrying
     * submission (TijiaoOrder).
     */
    private CarInfoPresenter mCarInfoPresenter;
    /**
     * Car id from the "carId" extra; it is sent in the option query and as carModelId in every
     * order payload.
     */
    private String Carid;

    private String carBrandName;
    private String carSeriesName;
    private String carTypeName;
    /**
     * Store id, first read from the "francId" extra; onActivityResult replaces it when a store is
     * picked, and the next submission sends the new value.
     */
    private String francId;
    private String incolorId;
    private String name;
    private String outcloorId;
    /**
     * These four financing values start from the Intent extras, are overwritten by the plan
     * picker, and are sent unchanged as strings in the payload.
     */
    private String downPaymentMoney;
    private String downPaymentRatio;
    private String monthlyPayment;
    private String periodCnt;
    private String orderId;

    /**
     * Interior and body color option lists, filled by choise. They stay null until the option
     * response arrives, and the pickers receive whatever they hold when opened.
     */
    private List<OrderChoiceBean.DataBean.CarLibColorListBean.CarLibColorParamListBean> InnerList;
    private List<OrderChoiceBean.DataBean.CarLibColorListBean.CarLibColorParamListBean> CaroutLiat;

    /**
     * Period (financing plan) options from the option response; choise replaces it only when the
     * response list is non-empty.
     */
    private List<OrderChoiceBean.DataBean.CarPeriodListBean> fenqiList;
    private String TypeName;
    private String bandName;
    private String SeriesName;
    private String outcolorname;
    private String innercolorname;
    // "0": first submit that asks for a verification code, "1": submit with the entered code
    private String opstate = "0";
    private DXCaptchaDialog dxDialog;
    /**
     * Last code typed in the verification dialog; it starts empty and is also included in the
     * opstate "0" payloads, so a later first-step request carries the previous code.
     */
    private String vencode = "";
    private String telephone;
    /**
     * Verification-code dialog, built with the telephone stored in SPUtils rather than the
     * "telephone" extra; tijiao configures it and MyOrderResult shows it.
     */
    private YanZhengMaDialog show;
    private String fenqiId;
    private String orderid;
    private String rates;
    private String adressname;
    private String adressdelti;
    ListDataSave dataSave;
    /**
     * Only cityCodes is submitted (as regionCode); provinceCode and areaCode are kept solely so
     * that the region picker reopens on the last choice.
     */
    private String cityCodes;
    private String areaCode;
    private String provinceCode;
    private String cityname;
    private GT3Helper mgt3Helper;
    /**
     * Extra key whose value, in the result Intent, is a store serialized as JSON and parsed as
     * StoreListResponse.SaleStoreBean.
     */
    public static final String SELECTED_STORE = "selected_store";
    /**
     * Request code that onActivityResult matches before reading a selected store.
     */
    private final int FOR_SELECT_STORE = 3365;

    /**
     * Runs the screen setup: helpers and dialogs first, then the Intent extras into fields, then
     * the labels, and finally the option query whose answer arrives in choise.
     */
    @Override
    public void initView() {
        mgt3Helper = new GT3Helper(this);
        // Registered with the same order endpoint the captcha dialog posts to; its lifecycle is
        // forwarded in onDestroy and onConfigurationChanged.
        mgt3Helper.create(1, HttpHelper.getInstance().releaseUrl + "/myc-order/intentionOrder/add");
        dxDialog = new DXCaptchaDialog();
        telephone = getIntent().getStringExtra("telephone");
        show = new YanZhengMaDialog(thisActivity, (String) SPUtils.get(thisActivity, "telephone", ""));
        show.setCarInfoView(this);
        mBacks.setVisibility(View.GONE);
        mTvTitle.setText("更改订单信息");
        mRefreshLayout.setPureScrollModeOn(true);
        downPaymentMoney = getIntent().getStringExtra("downPaymentMoney");
        downPaymentRatio = getIntent().getStringExtra("downPaymentRatio");
        monthlyPayment = getIntent().getStringExtra("monthlyPayment");
        periodCnt = getIntent().getStringExtra("periodCnt");
        orderId = getIntent().getStringExtra("orderId");
        outcolorname = getIntent().getStringExtra("outcolorname");
        innercolorname = getIntent().getStringExtra("innercolorname");
        fenqiId = getIntent().getStringExtra("fenqiId");
        outcloorId = getIntent().getStringExtra("outcloorId");
        incolorId = getIntent().getStringExtra("incolorId");
        cityname = getIntent().getStringExtra("cityname");
        cityCodes = getIntent().getStringExtra("cityCodes");
        name = getIntent().getStringExtra("name");
        Carid = getIntent().getStringExtra("carId");
        orderid = getIntent().getStringExtra("orderid");
        carBrandName = getIntent().getStringExtra("carBrandName");
        carSeriesName = getIntent().getStringExtra("carSeriesName");
        carTypeName = getIntent().getStringExtra("carTypeName");
        rates = getIntent().getStringExtra("rate");

        mPinpainame.setText(carBrandName);

        mChexiname.setText(carSeriesName);
        mChexingname.setText(carTypeName);
        adressname = getIntent().getStringExtra("adressname");
        adressdelti = getIntent().getStringExtra("adressdelti");
        mCarneicolor.setText(cityname);
        // Labels get the highlight color unless they show the "未设置" placeholder; the same rule is
        // repeated for each label and in each picker callback.
        if (!mCarneicolor.getText().toString().equals("未设置")) {
            mCarneicolor.setTextColor(getResources().getColor(R.color.chongxuan));
        }
        mDpname.setText(adressname);
        mDiandizhi.setText(adressdelti);
        Log.e("telephone", telephone);
        francId = getIntent().getStringExtra("francId");
        mCarInfoPresenter = new CarInfoPresenter(this);
        OrderChoicePama pama = new OrderChoicePama();
        pama.setCarId(Carid);
        // The option request runs asynchronously, so the color and plan lists can still be null if
        // the user opens a picker right away.
        mCarInfoPresenter.getchuse(pama.toString());
        // Storage under the "adress" name; choise writes the province names into it under the
        // "dizhi" key.
        dataSave = new ListDataSave(thisActivity, "adress");
        mQinumber.setText(outcolorname);
        if (!mQinumber.getText().toString().equals("未设置")) {
            mQinumber.setTextColor(getResources().getColor(R.color.chongxuan));
        }
        mCarcolor.setText(innercolorname);
        if (!mCarcolor.getText().toString().equals("未设置")) {
            mCarcolor.setTextColor(getResources().getColor(R.color.chongxuan));
        }
        // With rate "4.5" and periodCnt "36" this gives "4.5%/36期数". Since the text always
        // contains "%/", it never equals the placeholder, so this label is always highlighted.
        mFate.setText(rates + "%/" + periodCnt + "期数");
        if (!mFate.getText().toString().equals("未设置")) {
            mFate.setTextColor(getResources().getColor(R.color.chongxuan));
        }
        mDownpayment.setText(PriceUtils.formatExtraZero(downPaymentMoney) + "  元");
        mYuePayment.setText(PriceUtils.formatExtraZero(monthlyPayment) + "  元");
    }


    /**
     * A single handler for the bound views; ids with no case below fall through the switch and do
     * nothing here.
     */
    @OnClick({R.id.iv_back, R.id.re_fangan, R.id.re_neishiyanse, R.id.re_yanse, R.id.re_rate, R.id.tijiaoorder, R.id.re_pinpai, R.id.re_chexi, R.id.re_chexing, R.id.re_mendian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                thisActivity.finish();

                break;
            case R.id.re_fangan:
                // The same PopFopChoice class serves three pickers; all three lists are passed
                // every time, and the callback type set on it decides which result comes back.
                PopFopChoice choice = new PopFopChoice("选择车身颜色", fenqiList, CaroutLiat, InnerList);
                choice.setSelectFinish(new SelectFinish() {
                    @Override
                    public void finish(String way, String id) {
                        // The picked body color id replaces the one from the Intent, and the
                        // picker's label text is shown as is.
                        outcloorId = id;
                        mQinumber.setText(way);
                        if (!mQinumber.getText().toString().equals("未设置")) {
                            mQinumber.setTextColor(getResources().getColor(R.color.chongxuan));
                        }
                    }
                });
                choice.show(getFragmentManager(), "address");
                break;
            case R.id.re_neishiyanse:
                // Region picker; its callback stores the three codes and shows the area code in
                // the region label.
                TestAdressPop pop = new TestAdressPop();
                pop.setSelectAddresFinish(new SelectAddresFinish() {
                    @Override
                    public void finish(String provinceCode, String cityCode, String areaCode) {
                        // Only cityCode reaches the order payload; provinceCode and areaCode go
                        // back into pop.setAddress on the next open.
                        cityCodes = cityCode;
                        ModifyOrderActivity.this.provinceCode = provinceCode;
                        ModifyOrderActivity.this.areaCode = areaCode;
                        Log.e("areaCode", areaCode);
                        Log.e("cityCode", cityCode);
                        Log.e("provinceCode", provinceCode);

                        // The label shows the raw areaCode string, not a region name.
                        mCarneicolor.setText(areaCode);
                        if (!mCarneicolor.getText().toString().equals("未设置")) {
                            mCarneicolor.setTextColor(getResources().getColor(R.color.chongxuan));
                        }

                    }
                });
                // Passes the fields, not the callback values. They hold the last region chosen in
                // this picker.
                pop.setAddress(provinceCode, cityCodes, areaCode);
                pop.show(getFragmentManager(), "address");
                break;
            case R.id.re_yanse:
                // Interior color picker; its result sets incolorId, which the submit check
                // requires to be non-empty.
                PopFopChoice choice1 = new PopFopChoice("选择内饰颜色", fenqiList, CaroutLiat, InnerList);
                choice1.setSelectFinish(new SelectFinish() {
                    @Override
                    public void finish(String way, String id) {
                        incolorId = id;
                        mCarcolor.setText(way);
                        if (!mCarcolor.getText().toString().equals("未设置")) {
                            mCarcolor.setTextColor(getResources().getColor(R.color.chongxuan));
                        }
                    }
                });
                choice1.show(getFragmentManager(), "address");
                break;
            case R.id.re_rate:
                // Financing plan picker; one callback returns the plan label and id along with the
                // down payment, ratio, monthly payment and period count, which replace the fields
                // used in the payload.
                PopFopChoice choice11 = new PopFopChoice("购车方案", fenqiList, CaroutLiat, InnerList);
                choice11.setFenqiSelectFinish(new FenqiSelectFinish() {
                    @Override
                    public void fenqifinish(String way, String id, String downPaymentMoney, String downPaymentRatio, String monthlyPayment, String periodCnt) {
                        fenqiId = id;
                        mFate.setText("" + way);
                        // Unlike the other labels, this one is checked against "未选择" on the
                        // picker's value rather than "未设置" on the label text.
                        if (!way.equals("未选择")) {
                            mFate.setTextColor(getResources().getColor(R.color.chongxuan));
                        }
                        mDownpayment.setText(PriceUtils.formatExtraZero(downPaymentMoney) + "  元");
                        mYuePayment.setText(PriceUtils.formatExtraZero(monthlyPayment) + "  元");
                        // The parameters are Strings, so appending "" only matters for null, which
                        // turns into the text "null" in the payload.
                        ModifyOrderActivity.this.downPaymentMoney = downPaymentMoney + "";
                        ModifyOrderActivity.this.downPaymentRatio = downPaymentRatio + "";
                        ModifyOrderActivity.this.monthlyPayment = monthlyPayment + "";
                        ModifyOrderActivity.this.periodCnt = periodCnt + "";
                    }
                });
                choice11.show(getFragmentManager(), "address");

                break;
            case R.id.tijiaoorder:
                // Because initView always writes at least "%/" into mFate, this check only fails
                // if the plan picker later returns an empty label.
                if (TextUtils.isEmpty(mFate.getText().toString())) {
                    ToastUtils.showShort(thisActivity, "请选择首付/分期");
                    return;
                }
                // The color ids come from the Intent or the pickers; an empty or null id stops
                // submission with a toast.
                if (TextUtils.isEmpty(outcloorId)) {
                    ToastUtils.showShort(thisActivity, "请选择车身颜色");
                    return;
                }
                if (TextUtils.isEmpty(incolorId)) {
                    ToastUtils.showShort(thisActivity, "请选择内饰颜色");
                    return;
                }
                // Marks the coming request as the first step, so that MyOrderResult opens the code
                // dialog instead of finishing.
                opstate = "0";
                // Confirmation dialog in "xiugai" mode; the positive button's listener is empty,
                // and the submission runs from the negative button.
                OrderColoseDialog tck = new OrderColoseDialog(thisActivity,"xiugai").builder().setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Snapshot of the current fields; it is built when the button is pressed,
                        // so changes made afterwards are not included.
                        XiaDanPamaBean bean = new XiaDanPamaBean();
                        bean.setCarBrand(carBrandName);
                        bean.setCarModelId(Carid);
                        bean.setCarSeries(carSeriesName);
                        bean.setCarType(carTypeName);
                        bean.setFrancId(francId);
                        bean.setInColorId(incolorId);
                        bean.setName(name);
                        bean.setOutColorId(outcloorId);
                        bean.setDownPaymentMoney(downPaymentMoney);
                        bean.setDownPaymentRatio(downPaymentRatio);
                        bean.setMonthlyPayment(monthlyPayment);
                        bean.setPeriodCnt(periodCnt);
                        bean.setRegionCode(cityCodes);
                        bean.setTelephone((String) SPUtils.get(thisActivity, "telephone", ""));
                        bean.setOrderId(orderId);
                        bean.setVerifyCode(vencode);
                        bean.setOptionState(opstate);
                        // The captcha dialog posts bean.toString() to the order endpoint; on
                        // success the reply JSON is parsed into TiJiaoOrderBean and handled like
                        // any other order reply.
                        dxDialog.create(thisActivity, HttpHelper.getInstance().releaseUrl + "/myc-order/intentionOrder/add", bean.toString());
                        dxDialog.setResultListener(new DXCaptchaDialog.onResuteListener() {
                            @Override
                            public void onSuccess(String result) {
                                TiJiaoOrderBean bean = new Gson().fromJson(result, TiJiaoOrderBean.class);
                                MyOrderResult(bean);
                            }

                            @Override
                            public void onFailed(String result) {
                                // Uses the application context so that the toast can still appear
                                // if this activity is finishing.
                                ToastXutil.getToast(BaseApplication.getContext(), result);
                            }
                        });
                        dxDialog.show(getSupportFragmentManager(), DXCaptchaDialog.class.getSimpleName());
                    }
                });
                tck.show();
                break;
        }
    }

    /**
     * Part of CarInfoView and left empty: this screen takes no action on a car-info result.
     */
    @Override
    public void sucess(TextCarInFoBean results) {

    }

    /**
     * Handles replies from both submission steps, choosing the branch from opstate as it stands
     * when the reply arrives.
     */
    @Override
    public void MyOrderResult(TiJiaoOrderBean bean) {
        Log.e("wawawa", bean.toString());
        if (opstate.equals("0")) {
            // Codes 1 and 0 both build and configure the code dialog through tijiao; only code 1
            // also calls firstDilogShow. Any other code skips the dialog.
            if (bean.getCode() == 1) {
                show.builder();
                show.firstDilogShow();
                tijiao();
            } else if (bean.getCode() == 0) {
                show.builder();
                tijiao();
            }
            // This check runs after the code check whatever the code was: the three listed
            // business codes show the server message, and any other code shows nothing.
            if (bean.getBusinessCode().equals("ORDER_0006")) {
                ToastXutil.getToast(thisActivity, bean.getMsg());
            } else if (bean.getBusinessCode().equals("ORDER_0007")) {
                ToastXutil.getToast(thisActivity, bean.getMsg());
            } else if (bean.getBusinessCode().equals("ORDER_0008")) {
                ToastXutil.getToast(thisActivity, bean.getMsg());
            }
        } else if (opstate.equals("1")) {
            // A successful code submission closes the screen; otherwise only the three listed
            // business codes give feedback.
            if (bean.getCode() == 1) {
                thisActivity.finish();
            } else if (bean.getBusinessCode().equals("ORDER_0006")) {
                ToastXutil.getToast(thisActivity, bean.getMsg());
            } else if (bean.getBusinessCode().equals("ORDER_0007")) {
                ToastXutil.getToast(thisActivity, bean.getMsg());
            } else if (bean.getBusinessCode().equals("ORDER_0008")) {
                ToastXutil.getToast(thisActivity, bean.getMsg());
            }
        }

    }

    @Override
    public void showPraess() {

    }

    /**
     * Receives the option response requested in initView and fills the lists the pickers use.
     */
    @Override
    public void choise(OrderChoiceBean beans) {


        // An empty period list keeps the previous fenqiList instead of clearing it.
        if (!EmptyUtil.isEmpty(beans.getData().getCarPeriodList())) {
            fenqiList = beans.getData().getCarPeriodList();
        }
        // Without color data the method returns before any province data is saved.
        if (EmptyUtil.isEmpty(beans.getData().getCarLibColorList())) {
            return;
        }
        for (int i = 0; i < beans.getData().getCarLibColorList().size(); i++) {

            // The type name decides the list: outer colors are replaced only when non-empty, while
            // the interior list is replaced even when empty or null.
            if (beans.getData().getCarLibColorList().get(i).getTypeName().equals("outerColor")) {
                if (!EmptyUtil.isEmpty(beans.getData().getCarLibColorList().get(i).getCarLibColorParamList())) {
                    CaroutLiat = beans.getData().getCarLibColorList().get(i).getCarLibColorParamList();
                }
            } else if (beans.getData().getCarLibColorList().get(i).getTypeName().equals("innerColor")) {
                InnerList = beans.getData().getCarLibColorList().get(i).getCarLibColorParamList();
            }

        }
        Gson gson = new Gson();
        List<String> liststr = new ArrayList<>();
        List<ShengFen> listShneng = new ArrayList<>();
        List<ChengshiBean> listcity = new ArrayList<>();// 省份城市列表
        // One pass over the provinces collects the province names and, for each one, city
        // name/code pairs into listcity.
        for (int i = 0; i < beans.getData().getBrandProvinceList().size(); i++) {
            liststr.add(beans.getData().getBrandProvinceList().get(i).getProvince());

            ShengFen fen = new ShengFen();
            fen.setSheng(beans.getData().getBrandProvinceList().get(i).getProvince());
            for (int j = 0; j < beans.getData().getBrandProvinceList().get(i).getProvinceCityList().size(); j++) {
                ChengshiBean bean = new ChengshiBean();
                bean.setCityName(beans.getData().getBrandProvinceList().get(i).getProvinceCityList().get(j).getCity());
                bean.setCityCode(beans.getData().getBrandProvinceList().get(i).getProvinceCityList().get(j).getNumberCode());
                listcity.add(bean);
            }
            fen.setList(listcity);
            listShneng.add(fen);
        }
        // Only the province names and the raw province JSON below are stored; the other lists
        // built above are not written anywhere.
        dataSave.setDataList("dizhi", liststr);
        // The province list is serialized again with Gson and stored under "data" in the
        // "dizhchengshi" preferences; commit() writes it at once rather than in the background.
        String jieguo = gson.toJson(beans.getData().getBrandProvinceList());
        SharedPreferences sharedPreferences = thisActivity.getSharedPreferences("dizhchengshi", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("data", jieguo);
        editor.commit();
    }

    @Override
    public void hideprogress() {

    }

    @Override
    public void onerror(String e) {

    }

    /**
     * Repeats the first-step captcha submission with the current fields and the last entered code;
     * opstate is reset to "0" so the reply reopens the code flow.
     */
    @Override
    public void reStarJY() {
        opstate = "0";
        XiaDanPamaBean bean = new XiaDanPamaBean();
        bean.setCarBrand(carBrandName);
        bean.setCarModelId(Carid);
        bean.setCarSeries(carSeriesName);
        bean.setCarType(carTypeName);
        bean.setFrancId(francId);
        bean.setInColorId(incolorId);
        bean.setName(name);
        bean.setOutColorId(outcloorId);
        bean.setDownPaymentMoney(downPaymentMoney);
        bean.setDownPaymentRatio(downPaymentRatio);
        bean.setMonthlyPayment(monthlyPayment);
        bean.setPeriodCnt(periodCnt);
        bean.setRegionCode(cityCodes);
        bean.setTelephone((String) SPUtils.get(thisActivity, "telephone", ""));
        bean.setOrderId(orderId);
        bean.setVerifyCode(vencode);
        bean.setOptionState(opstate);
        dxDialog.create(this, HttpHelper.getInstance().releaseUrl + "/myc-order/intentionOrder/add", bean.toString());
        dxDialog.setResultListener(new DXCaptchaDialog.onResuteListener() {

            @Override
            public void onSuccess(String result) {
                TiJiaoOrderBean bean = new Gson().fromJson(result, TiJiaoOrderBean.class);
                MyOrderResult(bean);
            }

            @Override
            public void onFailed(String result) {
                ToastXutil.getToast(BaseApplication.getContext(), result);
            }
        });
        dxDialog.show(getSupportFragmentManager(), DXCaptchaDialog.class.getSimpleName());
    }
    /**
     * A store is applied only when the request code matches, the result is OK, and the extras
     * contain SELECTED_STORE; any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == FOR_SELECT_STORE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            if (data.getExtras().containsKey(SELECTED_STORE)) {
                String value = data.getExtras().getString(SELECTED_STORE);
                StoreListResponse.SaleStoreBean store = new Gson().fromJson(value, StoreListResponse.SaleStoreBean.class);
                // The new store id goes into the next payload, and the store's name and address
                // replace the labels set from the Intent.
                francId = store.getId();
                Log.e("francId", francId);
                mDpname.setText(store.getFranchiseeName());
                mDiandizhi.setText(store.getDetailAddress());

            }
        }
    }
    /**
     * Configures the shared code dialog and shows it; MyOrderResult calls this after a first-step
     * reply with code 0 or 1.
     */
    public void tijiao() {
        show.setCancelable(false)
                .setNegativeButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling only stops the dialog's timer; opstate and vencode stay as
                        // they were.
                        show.finshTimer();
                    }
                }).getYanzhengma(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).setCallYzmView(new CallYzmView() {
            @Override
            public void getma(String code) {
                // Entering a code switches to step "1" and sends the code through the presenter
                // instead of the captcha dialog, so the next MyOrderResult treats its reply as the
                // final one.
                vencode = code;
                opstate = "1";
                XiaDanPamaBean bean = new XiaDanPamaBean();
                bean.setCarBrand(carBrandName);
                bean.setCarModelId(Carid);
                bean.setCarSeries(carSeriesName);
                bean.setCarType(carTypeName);
                bean.setFrancId(francId);
                bean.setInColorId(incolorId);
                bean.setName(name);
                bean.setOutColorId(outcloorId);
                bean.setDownPaymentMoney(downPaymentMoney);
                bean.setDownPaymentRatio(downPaymentRatio);
                bean.setMonthlyPayment(monthlyPayment);
                bean.setPeriodCnt(periodCnt);
                bean.setRegionCode(cityCodes);
                bean.setTelephone((String) SPUtils.get(thisActivity, "telephone", ""));
                bean.setOrderId(orderId);
                bean.setVerifyCode(vencode);
                bean.setOptionState(opstate);
                mCarInfoPresenter.TijiaoOrder(bean.toString());
            }
        }).show();
    }


    /**
     * Forwards destruction to the GT3Helper created in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mgt3Helper.onDestory();
    }

    /**
     * Forwards configuration changes to the GT3Helper so it can adjust while the activity keeps
     * running.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mgt3Helper.onConfigurationChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.modify_order_layout;
    }
}
