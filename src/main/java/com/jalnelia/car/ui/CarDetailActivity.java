/*
 * Shows the detail page for one car and keeps it in sync with a CarDetailPresenter. initView
 * creates the presenter, hands it the launching intent, and wires the header, the section tabs and
 * the scroll view. The presenter then fills the page through the ICarDetailView callbacks, such as
 * bindBanner, bindGuidePrice, bindStagingScheme, bindFrancBasicInfo and bindRecommendData. User
 * actions are passed back to the presenter: choosing a staging plan or store, following, reserving
 * and buying. The tab bar and the NestedScrollView drive each other, and the shared scrollParent
 * flag stops each from re-triggering the other.
 */
package com.jalnelia.car.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.base.Viewable;
import com.jalnelia.car.model.CarDetailBean;
import com.jalnelia.car.model.CarParameter;
import com.jalnelia.car.model.RecommendCarDataBean;
import com.jalnelia.car.model.StoreListResponse;
import com.jalnelia.car.presenter.CarDetailPresenter;
import com.jalnelia.car.view.ICarDetailView;
import com.jalnelia.order.ui.MyOrderActivity;
import com.jalnelia.order.ui.OrderSureActivity;
import com.jalnelia.order.view.dialogCallback;
import com.jalnelia.user.ui.LoginForCodeActivity;
import com.jalnelia.user.ui.RealNameAuthActivity;
import com.jalnelia.utils.DialogToOrder;
import com.jalnelia.utils.PriceUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.ContactServiceDialog;
import com.jalnelia.widget.ShareActionDialog;
import com.jalnelia.widget.banner.BannerConfig;
import com.jalnelia.widget.banner.BannerPageClickListener;
import com.jalnelia.widget.banner.RecyclerBanner;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity acts as the presenter's view: it only renders data and forwards clicks, and leaves
 * all loading and state to the presenter.
 */
@Viewable(layout = R.layout.activity_car_detail)
public class CarDetailActivity extends BaseActivity implements ICarDetailView {
    /**
     * Extras key for the car id that the launching intent must carry; initView reads it directly
     * from the extras bundle.
     */
    public static final String CAR_DETAIL_ID = "car_detail_id";
    private String carId;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.rv_tuijian)
    RecyclerView rvRecommend;
    private CarPicBannerAdapter picBannerAdapter;
    @BindView(R.id.banner_car_pic_list)
    RecyclerBanner bannerPicList;
    @BindView(R.id.tv_cur_page)
    TextView tvCurPage;
    @BindView(R.id.ll_car_staging_scheme_content)
    LinearLayout llCarStagingSchemeContent;
    @BindView(R.id.tv_first_pay_value)
    TextView tvFirstPayValue;
    @BindView(R.id.tv_monthly_pay_value)
    TextView tvMonthlyPayValue;
    @BindView(R.id.tv_max_length_staging_value)
    TextView tvMaxLengthStagingValue;
    @BindView(R.id.tv_car_brand_and_type)
    TextView tvCarBrandAndType;
    @BindView(R.id.tv_car_guide_price)
    TextView tvCarGuidePrice;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.tv_nearby_sale_store_name)
    TextView tvNearbySaleStoreName;
    @BindView(R.id.tv_sale_store_address)
    TextView tvSaleStoreAddress;
    @BindView(R.id.tv_sale_store_phone)
    TextView tvSaleStorePhone;
    @BindView(R.id.tv_sale_store_location)
    TextView tvSaleStoreLocation;
    @BindView(R.id.tv_car_detail_more_sales_store)
    TextView tvCarDetailMoreSalesStore;
    @BindView(R.id.rv_car_parameter)
    RecyclerView rvCarParameter;
    @BindView(R.id.tv_see_all_parameter)
    TextView tvSeeAllParameter;
    @BindView(R.id.tv_platform_service)
    TextView tvPlatformService;
    @BindView(R.id.tv_buy_car_now)
    TextView tvBuyCarNow;
    @BindView(R.id.tl_car_detail)
    TabLayout tlCarDetail;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.rv_car_type_bright)
    RecyclerView rvCarTypeBright;
    @BindView(R.id.tv_sale_store_status)
    TextView tvSaleStoreStatus;
    @BindView(R.id.ll_car_detail_car_type_bright)
    LinearLayout llCarDetailCarTypeBright;
    @BindView(R.id.ll_car_detail_staging_scheme_part_title)
    LinearLayout llCarDetailStagingSchemePartTitle;
    @BindView(R.id.ll_car_detail_car_purchase_notice)
    LinearLayout llCarDetailCarPurchaseNotice;
    @BindView(R.id.ll_car_detail_car_parameter)
    LinearLayout llCarDetailCarParameter;
    @BindView(R.id.tv_reservation_consultation)
    TextView tvReservationConsultation;
    @BindView(R.id.tv_service_purchase_tax)
    TextView tvServicePurchaseTax;
    @BindView(R.id.tv_service_first_year_insurance)
    TextView tvServiceFirstYearInsurance;
    @BindView(R.id.tv_car_detail_platform_pk)
    TextView tvCarDetailPlatformPk;
    @BindView(R.id.tv_car_detail_car_purchase_process)
    TextView tvCarDetailCarPurchaseProcess;
    @BindView(R.id.rv_car_purchase_notice)
    RecyclerView rvCarPurchaseNotice;
    /**
     * True while the scroll listener is choosing a tab, so onTabSelected does not scroll the page
     * back. It starts true, so tab taps scroll nothing until the first scroll change has reset it
     * to false.
     */
    private boolean scrollParent = true;
    private CarDetailPresenter presenter;
    private CarRecommendAdapter carRecommendAdapter;
    private GridLayoutManager gridLayoutManager;

    private UMImage thumb;

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Request code for the store list screen; onActivityResult reacts only to this code combined
     * with RESULT_OK.
     */
    private final int FOR_SELECT_STORE = 0x01;

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void initView() {
        // The presenter is created before any listener is wired, because every listener below and
        // each view callback calls into it.
        presenter = new CarDetailPresenter(this);
        presenter.setIntent(getIntent());//将意图的处理逻辑交给presenter处理
        // getExtras() is dereferenced with no null check, so the activity must be started with an
        // extras bundle.
        carId = getIntent().getExtras().getString(CAR_DETAIL_ID);
        setTitle("车辆详情");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The custom back icon reports RESULT_CANCELED, so a caller waiting for a result
                // sees no change.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        ivRight2.setImageResource(R.drawable.icon_car_detail_share);
        ivRight2.setVisibility(View.VISIBLE);
        ivRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing is requested through the presenter; the dialog itself is built in
                // shareCar from the bean it passes in.
                presenter.shareCarNow();
            }
        });

        //导航栏
        tlCarDetail.addTab(tlCarDetail.newTab().setText("购车方案"));
        tlCarDetail.addTab(tlCarDetail.newTab().setText("车型亮点"));
        tlCarDetail.addTab(tlCarDetail.newTab().setText("车辆配置"));
        tlCarDetail.addTab(tlCarDetail.newTab().setText("购车说明"));
        // Tab positions 0 to 3 stand for the staging title, car highlight, parameter and purchase
        // notice blocks, in that order. Both listeners below rely on this order.
        tlCarDetail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Only taps made by the user scroll the page. A select() call from the scroll
                // listener runs while scrollParent is true, so it is ignored here.
                if (!scrollParent) {
                    // The target is the block's Y minus the tab bar height, so the block lands
                    // just below the bar. For example, a block at Y=1200 with a 100px bar scrolls
                    // to 1100.
                    int tabOffset = tlCarDetail.getHeight();
                    Log.e("OnTabSelected", "tabId=" + tab.getPosition());
                    switch (tab.getPosition()) {
                        case 0:
                            int targetHeight0 = (int) llCarDetailStagingSchemePartTitle.getY();
                            nsv.scrollTo(0, targetHeight0 - tabOffset);
                            break;
                        case 1:
                            int targetHeight1 = (int) llCarDetailCarTypeBright.getY();
                            nsv.scrollTo(0, targetHeight1 - tabOffset);
                            break;
                        case 2:
                            int targetHeight2 = (int) llCarDetailCarParameter.getY();
                            nsv.scrollTo(0, targetHeight2 - tabOffset);
                            break;
                        case 3:
                            int targetHeight3 = (int) llCarDetailCarPurchaseNotice.getY();
                            nsv.scrollTo(0, targetHeight3 - tabOffset);
                            break;
                    }
                    scrollParent = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                // i1 is the new vertical scroll offset; the other arguments are not used.
                float scrollHeight = i1;
                // The bar starts to fade in two bar heights above the staging title and is fully
                // opaque one bar height above it. Example: title Y=1000, bar height 100. At scroll
                // 800 the alpha is 0, at 850 it is 0.5, and from 900 it is clamped to 1.
                if ((scrollHeight - (llCarDetailStagingSchemePartTitle.getY() - tlCarDetail.getHeight() * 2)) >= 0) {
                    float alpha = Math.min(1, (scrollHeight - (llCarDetailStagingSchemePartTitle.getY() - tlCarDetail.getHeight() * 2)) / tlCarDetail.getHeight());
                    tlCarDetail.setAlpha(alpha);
                } else {
                    tlCarDetail.setAlpha(0);
                }

                // Each threshold is a block's Y minus the bar height, the same position a tab tap
                // scrolls to. This keeps tapping and scrolling in agreement about which tab is
                // active.
                float titleHeight0 = llCarDetailStagingSchemePartTitle.getY() - tlCarDetail.getHeight();
                float titleHeight1 = llCarDetailCarTypeBright.getY() - tlCarDetail.getHeight();
                float titleHeight2 = llCarDetailCarParameter.getY() - tlCarDetail.getHeight();
                float titleHeight3 = llCarDetailCarPurchaseNotice.getY() - tlCarDetail.getHeight();
                // The flag is raised before select() so that onTabSelected skips its scroll, then
                // lowered again so later user taps work.
                scrollParent = true;
                // Above the first threshold no branch matches, and the current selection stays as
                // it is.
                if (scrollHeight >= titleHeight0 && scrollHeight < titleHeight1) {
                    if (!tlCarDetail.getTabAt(0).isSelected()) {
                        tlCarDetail.getTabAt(0).select();
                    }
                } else if (scrollHeight >= titleHeight1 && scrollHeight < titleHeight2) {
                    if (!tlCarDetail.getTabAt(1).isSelected()) {
                        tlCarDetail.getTabAt(1).select();
                    }
                } else if (scrollHeight >= titleHeight2 && scrollHeight < titleHeight3) {
                    if (!tlCarDetail.getTabAt(2).isSelected()) {
                        tlCarDetail.getTabAt(2).select();
                    }
                } else if (scrollHeight >= titleHeight3) {
                    if (!tlCarDetail.getTabAt(3).isSelected()) {
                        tlCarDetail.getTabAt(3).select();
                    }
                }
                scrollParent = false;
            }
        });

        //购车须知
        rvCarPurchaseNotice.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvCarPurchaseNotice.setAdapter(new CarPurchaseNoticeAdapter());
    }

    @Override
    public void shareCar(CarDetailBean carDetailBean) {

        // The dialog takes the link, image, subtitle, title, host activity and share listener
        // before it is attached.
        ShareActionDialog dialog = new ShareActionDialog();
        // The share link is the stored "carUrl" prefix followed by the shown car's id. The title
        // joins brand, series, type and vender price.
        dialog.setToUrl((String) SPUtils.get(thisActivity, "carUrl", "") + carDetailBean.getData().getCarLibObj().getCarId());
        dialog.setImgUrl(carDetailBean.getData().getCarLibObj().getImgUrl());
        dialog.setSubTitle("首付低至5%，海量优质车源，两证一卡轻松办理，示例平台让你购车无忧。");
        dialog.setTitle("好车速抢！" + carDetailBean.getData().getCarLibObj().getCarBrandName() + carDetailBean.getData().getCarLibObj().getCarSeriesName() + carDetailBean.getData().getCarLibObj().getCarTypeName() + carDetailBean.getData().getCarLibObj().getVenderPrice() + "元开回家。");
        dialog.setActivity(this);
        dialog.setUmShareListener(umShareListener);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(dialog, ShareActionDialog.class.getSimpleName());
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, where a plain commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void bindRecommendData(RecommendCarDataBean.DataBean mDataBean) {
        // The adapter and the two-column grid manager are created once and reused, so a later
        // refresh only swaps the list and notifies the adapter.
        if (carRecommendAdapter == null) {
            carRecommendAdapter = new CarRecommendAdapter();
        }
        if (gridLayoutManager == null) {
            gridLayoutManager = new GridLayoutManager(getContext().getApplicationContext(), 2);
        }
        carRecommendAdapter.setData(mDataBean.getCarLibList());
        carRecommendAdapter.notifyDataSetChanged();
        rvRecommend.setLayoutManager(gridLayoutManager);
        rvRecommend.setAdapter(carRecommendAdapter);
        // Tapping a recommended car makes the presenter reload the page for that position, and the
        // view jumps back to the top so the new car is visible.
        carRecommendAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int position) {
                presenter.refshData(position);
                nsv.scrollTo(0, 0);//返回顶部
            }
        });
    }

    @Override
    public void initParameterList(List<CarParameter> data) {
        rvCarParameter.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvCarParameter.setAdapter(new CarParameterAdapter(data));
        rvCarParameter.addItemDecoration(new CarParamItemDecoration(1.0F, 15.0F, 0.0F));
    }

    @Override
    public void showStagingDialog(List<CarDetailBean.DataBean.CarPeriodBean> carDetailBeans) {
        // A null or empty plan list opens nothing. The picked index goes to the presenter, and
        // closing the dialog has no effect.
        if (carDetailBeans != null && carDetailBeans.size() != 0) {
            StagingSchemeDialog dialog = new StagingSchemeDialog();
            dialog.setCarPeriodListBeans(carDetailBeans);
            dialog.setHandler(new StagingSchemeDialog.StagingSchemeHandler() {
                @Override
                public void close() {
                }

                @Override
                public void selectedStaging(int periodListPosition) {
                    presenter.selectedStaging(periodListPosition);
                }
            });
            dialog.show(getSupportFragmentManager(), StagingSchemeDialog.class.getSimpleName());
        }

    }

    @Override
    public void showBottomDialog() {

        //对话框初始化
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_reservation_consultation, null);
        EditText et_phone = view.findViewById(R.id.et_phone);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_appointment = view.findViewById(R.id.tv_appointment);
        //对话框初始化

        Boolean isLogin = (boolean) SPUtils.get(getContext(), "isLogin", false);

        if (isLogin) {
            if (TextUtils.isEmpty((String) SPUtils.get(getContext(), "telephone", "") + "")) {
                et_phone.setEnabled(true);
                et_phone.setText("");
            } else {
                et_phone.setEnabled(false);
                et_phone.setText((String) SPUtils.get(getContext(), "telephone", "") + "");
            }
        } else {
            et_phone.setEnabled(true);
            et_phone.setText("");
        }

        //对话框动作绑定
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        tv_appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //校验
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    ToastUtils.showShort(getContext(), "请输入手机号");
                    return;
                }
                if (!BaseActivity.isPhoneNumber(et_phone.getText().toString())) {
                    ToastUtils.showShort(getApplicationContext(), "请输入正确的手机号");
                    return;
                }
                presenter.reserationNow(et_phone.getText().toString());
                bottomSheetDialog.dismiss();
            }
        });
        //对话框动作绑定

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    @Override
    public void showReservationSuccess() {
        new ReservationSuccessDialog().show(getSupportFragmentManager(), ReservationSuccessDialog.class.getSimpleName());
    }

    @Override
    public void bindBanner(CarDetailBean carDetailBean) {
        // A raw ArrayList of every picture of the car; its size drives the "current/total"
        // counter.
        ArrayList carPicBeanList = carDetailBean.getData().getAllPicList();
        picBannerAdapter = new CarPicBannerAdapter(new BannerPageClickListener() {
            @Override
            public void onClick(int position) {
                // The picture viewer receives the whole car bean as JSON, not only the tapped
                // position.
                Intent intent = new Intent(CarDetailActivity.this, ScanPicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("car_detail_bean", new Gson().toJson(carDetailBean));
                startActivity(intent.putExtras(bundle));
            }
        }, getContext(), carPicBeanList);
        final BannerConfig build = new BannerConfig.Builder()
                .setAdapter(picBannerAdapter)
                .create();
        bannerPicList.initBanner(build);
        bannerPicList.setOnPagerChangeListener(new RecyclerBanner.OnPagerChangeListener() {
            @Override
            public void onPageChange(int currentPosition) {
                if (carPicBeanList.size() != 0) {

                    // The position is written exactly as the banner reports it, with the picture
                    // count as the total. An empty list shows 0/0.
                    tvCurPage.setText(currentPosition + "/" + carPicBeanList.size());
                } else {
                    tvCurPage.setText("0/0");
                }
            }
        });

        // Sets the counter before any page change fires: "1/n" for n pictures, or "0/0" when there
        // are none.
        if (carPicBeanList.size() != 0) {

            tvCurPage.setText("1/" + carPicBeanList.size());
        } else {
            tvCurPage.setText("0/0");
        }
    }

    @Override
    public void bindCarBrandAndName(CarDetailBean.DataBean.CarLibObjBean carLibObjBean) {

        if (carLibObjBean == null)
            return;
        // Keeps the car image as a share thumbnail; the displayed title joins brand, series and
        // type with single spaces.
        String imgUrl = carLibObjBean.getImgUrl();
        thumb = new UMImage(this, imgUrl);
        String carBrandName = carLibObjBean.getCarBrandName() + " " + carLibObjBean.getCarSeriesName() + " " + carLibObjBean.getCarTypeName();
        tvCarBrandAndType.setText(carBrandName);
    }

    @Override
    public void bindGuidePrice(CarDetailBean.DataBean.CarLibObjBean carLibObj) {
        if (carLibObj == null)
            return;

        // Stores the raw vender price string under the "carpirce" key before formatting. A
        // non-numeric price makes parseDouble throw.
        SPUtils.put(thisActivity, "carpirce", carLibObj.getVenderPrice() + "");
        // Double concatenation is unrounded, so 158000 becomes "15.8" and 100000 becomes "10.0".
        String price = Double.parseDouble(carLibObj.getVenderPrice()) / 10000 + "";

        tvCarGuidePrice.setText("厂商指导价：" + price + "万元");
    }

    @Override
    public void bindStagingScheme(CarDetailBean.DataBean.CarPeriodBean carPeriodBean) {
        // The down payment is shown in units of ten thousand with two decimals; monthly payment
        // and period count are shown as they come.
        tvFirstPayValue.setText(toTenThousand(Double.valueOf(carPeriodBean.getDownPaymentMoney())) + "万");
        tvMonthlyPayValue.setText(PriceUtils.formatExtraZero(String.valueOf(carPeriodBean.getMonthlyPayment())) + "元");
        tvMaxLengthStagingValue.setText(String.valueOf(carPeriodBean.getPeriodCnt()) + "期");
    }

    private String toTenThousand(double val) {
        // The division by 10000 always terminates, so BigDecimal.divide needs no scale here. The
        // double is converted exactly, and only the format step rounds.
        BigDecimal tenThousandValue = new BigDecimal(val).divide(new BigDecimal("10000"));
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // HALF_UP rounding: 12345 gives 1.2345, shown as "1.23"; 12350 gives 1.235, shown as
        // "1.24"; 35000 shows as "3.50".
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(tenThousandValue);
    }

    @Override
    public void bindFrancBasicInfo(StoreListResponse.SaleStoreBean baseInfo) {
        // Fills the nearest store card. It is also used when a store is chosen from the list,
        // through the presenter.
        tvNearbySaleStoreName.setText(baseInfo.getFranchiseeName());
        tvSaleStoreAddress.setText("地址：" + baseInfo.getDetailAddress());
        tvSaleStorePhone.setText("电话：" + baseInfo.getFrancTelephone());
        tvSaleStoreLocation.setText(baseInfo.getDistance());
    }

    @Override
    public void bindBrightSpot(List<CarDetailBean.DataBean.BrightSportBean> brightSportBeans) {
        rvCarTypeBright.setLayoutManager(new LinearLayoutManager(getContext()));
        CarBrightSportAdapter adapter = new CarBrightSportAdapter(brightSportBeans);
        rvCarTypeBright.setAdapter(adapter);
    }

    @Override
    public void bindFollow(boolean flag) {
        // The label, the top icon and the click action change together. When followed, a tap
        // unfollows; otherwise a tap follows.
        if (flag) {
            tvStar.setText("已关注");
            tvStar.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(getContext(), R.drawable.follow_hight), null, null);
            tvStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.unStarCar();
                }
            });
        } else {
            tvStar.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(getContext(), R.drawable.follow_nor), null, null);
            //围观切换到收藏的事件
            tvStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.starCar();
                }
            });
            tvStar.setText("关注");
        }
    }


    @Override
    public void needLogin() {
        toLogin();
    }

    @Override
    public void shortToast(String toastMsg) {
        ToastUtils.showShort(getContext(), toastMsg);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_detail;
    }


    @OnClick({R.id.tv_reservation_consultation, R.id.tv_car_detail_more_sales_store,
            R.id.ll_car_staging_scheme_content, R.id.tv_see_all_parameter, R.id.tv_platform_service,
            R.id.tv_buy_car_now, R.id.tv_car_detail_platform_pk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_platform_service:
                //线上客服
                new ContactServiceDialog(thisActivity)
                        .builder()
                        .setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                call();
                            }
                        })
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadUrlInActivity("在线客服", "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/5");
                            }
                        })
                        .show();

                break;
            case R.id.tv_reservation_consultation:
                //预约咨询
                showBottomDialog();
                break;
            case R.id.ll_car_staging_scheme_content:
                presenter.showStagingDialog();
                break;
            case R.id.tv_car_detail_more_sales_store:
                // Opens the store list for a result; the selected store comes back through
                // onActivityResult.
                startActivityForResult(new Intent(this, StoreListActivity.class), FOR_SELECT_STORE);
                break;
            case R.id.tv_see_all_parameter:
                startActivity(new Intent(this, CarParameterListActivity.class));
                break;
            case R.id.tv_buy_car_now:
                // Buying requires a login. The "carDetail" value is saved before the login screen
                // opens, marking that login was started from this page.
                if (!(boolean) SPUtils.get(getContext(), "isLogin", false)) {//先验证用户是否登录
                    SPUtils.put(this, "carDetail", "carDetail");
                    startActivity(LoginForCodeActivity.class, null);
                    return;
                }

                // For a logged-in user, the real-name check and what follows it are left to the
                // presenter.
                presenter.checkRealNameState();
                break;
        }
    }

    @Override
    public void gotoRealName() {
        startActivity(RealNameAuthActivity.class, null);
    }

    @Override
    public void gotoOrder() {
        // The order confirmation screen gets the presenter's current car, chosen staging plan and
        // chosen store, each as a separate JSON extra.
        Intent intent = new Intent(CarDetailActivity.this, OrderSureActivity.class);
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        bundle.putString("CarBeanJson", gson.toJson(presenter.currentCar));
        bundle.putString("StagingSchemeJson", gson.toJson(presenter.selectedStagingScheme));
        bundle.putString("SaleStoreJson", gson.toJson(presenter.selectedSaleStoreBean));
        startActivity(intent.putExtras(bundle));
    }

    @Override
    public void jumpToOrder(String orderid) {
        // After an order has been created, confirming the dialog opens the order list with that
        // order id. The string passed to the callback is ignored.
        DialogToOrder dialog = new DialogToOrder(thisActivity, "");
        dialog.setSelectFinish(new dialogCallback() {
            @Override
            public void Call(String result) {
                Intent intent1 = new Intent(getContext(), MyOrderActivity.class);
                intent1.putExtra("orderid", orderid);
                startActivity(intent1);
            }
        });
        dialog.show(getFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FOR_SELECT_STORE && resultCode == RESULT_OK) {//如果用户选择了门店信息，则重新构造部分信息
            // The store arrives as JSON under SELECTED_STORE and is parsed back into a
            // SaleStoreBean before it reaches the presenter.
            if (data != null && data.getExtras() != null && data.getExtras().containsKey(SELECTED_STORE)) {
                //重新将部分信息提取出来
                presenter.selectStore(new Gson().fromJson(data.getExtras().getString(SELECTED_STORE), StoreListResponse.SaleStoreBean.class));
            }
        }
    }


    /**
     * Extras key under which the store list returns the chosen store as JSON.
     */
    public static final String SELECTED_STORE = "selected_store";


    @Override
    public void onReNetRefreshData() {
        // A network retry replays the original intent, so the presenter reloads the same car from
        // scratch.
        presenter.setIntent(getIntent());//重新获取数据
    }
}
