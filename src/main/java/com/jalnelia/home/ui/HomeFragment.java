/*
 * Builds and drives a home page: a banner, a headline ticker, brand and condition grids, up to
 * three car sector blocks, three ad tiles and a news list, all filled from one HomeBean. initData
 * first paints any HomeBean cached under "homeCache", then asks HomePresenter for fresh data. The
 * presenter answers through the HomeView callbacks, and getHomeDataSuccess caches the result and
 * repaints through setData. Scrolling the StickyScrollView recolours the status bar and the top
 * search bar. Taps either open screens from here or hand the work to the hosting MainActivity, and
 * a failed home load triggers gekey, which fetches app configuration and keys and stores them in
 * shared preferences.
 */
package com.jalnelia.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnelia.R;
import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.BaseFragment;
import com.jalnelia.base.LocationHelper;
import com.jalnelia.bean.AppSercert;
import com.jalnelia.car.model.CarBrand;
import com.jalnelia.car.ui.CarDetailActivity;
import com.jalnelia.car.ui.InformationActivity;
import com.jalnelia.car.ui.LocationActivity;
import com.jalnelia.car.ui.ReservationSuccessDialog;
import com.jalnelia.home.model.HomeBean;
import com.jalnelia.home.presenter.HomePresenter;
import com.jalnelia.home.view.HomeView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.MessageEvn;
import com.jalnelia.utils.CacheUtils;
import com.jalnelia.utils.DateUtils;
import com.jalnelia.utils.GlideImageLoader;
import com.jalnelia.utils.PriceUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.StatusUtil;
import com.jalnelia.widget.StickyScrollView;
import com.jalnelia.widget.banner.BannerIndicatorDrawable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home fragment that is both the presenter's view and the scroll listener of its own
 * StickyScrollView, so data callbacks and scroll events both arrive here. Every cast of
 * getActivity() or mContext to MainActivity assumes this fragment is hosted by that activity.
 */
public class HomeFragment extends BaseFragment implements HomeView, StickyScrollView.OnScrollChangedListener {
    @BindView(R.id.ssv)
    StickyScrollView stickyScrollView;
    @BindView(R.id.iv_indicator)
    ImageView ivIndicator;
    @BindView(R.id.et_choose_car_type)
    EditText etChooseCarType;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.vf_headline)
    ViewFlipper vfHeadline;
    @BindView(R.id.rv_popular_brand)
    RecyclerView rvPopularBrand;
    @BindView(R.id.rv_condition)
    RecyclerView rvCondition;
    @BindView(R.id.rv_wysf)
    RecyclerView rvWysf;
    @BindView(R.id.rv_xlqg)
    RecyclerView rvXlqg;
    @BindView(R.id.rv_jptj)
    RecyclerView rvJptj;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.ll_news_more)
    LinearLayout llNewsMore;
    @BindView(R.id.iv_xlqg)
    ImageView ivXlqg;
    @BindView(R.id.iv_wysf)
    ImageView ivWysf;
    @BindView(R.id.iv_jpg_ad_1)
    ImageView ivJpgAd1;
    @BindView(R.id.iv_jpg_ad_2)
    ImageView ivJpgAd2;
    @BindView(R.id.iv_jpg_ad_3)
    ImageView ivJpgAd3;
    @BindView(R.id.ll_activity_car_one)
    LinearLayout llActivityCarOne;
    @BindView(R.id.ll_activity_car_two)
    LinearLayout llActivityCarTwo;
    @BindView(R.id.ll_activity_car_three)
    LinearLayout llActivityCarThree;
    @BindView(R.id.tv_wysf)
    TextView tvWysf;
    @BindView(R.id.tv_xlqg)
    TextView tvXlqg;
    @BindView(R.id.tv_jptj)
    TextView tvJptj;
    @BindView(R.id.ll_jptj_more)
    LinearLayout llJptjMore;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.ll_home_search)
    LinearLayout llHomeSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Request code passed to startActivityForResult for the search screen and matched again in
     * onActivityResult; it must stay distinct from FOR_CITY.
     */
    private final int FOR_SEARCH_CAR = 0x11;
    /**
     * Request code for the city picker; onActivityResult refreshes the city label for it whatever
     * the result code is.
     */
    private final int FOR_CITY = 0x12;
    /**
     * Created in initData. onViewClick, the refresh listener and the dialog callbacks all call it,
     * so they rely on initData having run first.
     */
    private HomePresenter homePresenter;

    /**
     * Brand id and series id chosen in the brand dialog. They are set in its ensure callback just
     * before showIntentCar, whose submit callback later sends them together with the phone number.
     */
    private String carbandid;
    private String carxilieid;

    /**
     * Content ids of the headline rows, kept in the same order as the ViewFlipper children so that
     * the displayed child index picks the matching id.
     */
    private List<String> headLineIdList = new ArrayList<>();
    /**
     * Number of headline rows built: the smaller of the car headline list size and the information
     * list size.
     */
    private int headLineSize;
    /**
     * API client, built again from HttpHelper's normal-header instance on each gekey call.
     */
    private DataApi mDataApi;

    /**
     * Supplies the layout resource for this fragment.
     */
    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_home;
    }

    /**
     * Sets the city label, offsets the search bar and gives each RecyclerView its layout manager.
     * No adapters are attached here; setData attaches them once data arrives.
     */
    @Override
    protected void initView() {

        // A city the user picked wins. Otherwise the stored "defaultCity" value is shown, which
        // can be empty. Whatever is shown is then saved under "city".
        if (null == LocationHelper.getSelectedCityBean(getContext())) {
            tvCity.setText((String) SPUtils.get(mContext, "defaultCity", ""));
        } else {
            tvCity.setText(LocationHelper.getSelectedCityBean(getContext()).getCityName());
        }
        SPUtils.put(getActivity(), "city", tvCity.getText().toString());

        // Copies the search bar's current layout params and adds a top margin equal to the status
        // bar height, so the bar starts below the status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(llHomeSearch.getLayoutParams());
        layoutParams.setMargins(0, getStatusBarHeight(mContext), 0, 2);
        llHomeSearch.setLayoutParams(layoutParams);

        stickyScrollView.setOnScrollListener(this);
        //热门品牌
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        // Brands and conditions use four columns. The first two sector blocks scroll horizontally,
        // the third sector uses two columns, and the news list is vertical.
        rvPopularBrand.setLayoutManager(layoutManager);

        //筛选条件
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 4);
        rvCondition.setLayoutManager(layoutManager1);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWysf.setLayoutManager(layoutManager2);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvXlqg.setLayoutManager(layoutManager3);

        GridLayoutManager layoutManager4 = new GridLayoutManager(mContext, 2);
        rvJptj.setLayoutManager(layoutManager4);

        //汽车资讯
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(mContext);
        rvNews.setLayoutManager(layoutManager5);


        // With nested scrolling disabled, the lists do not scroll on their own inside the
        // StickyScrollView, so the whole page scrolls as one. A fixed size tells RecyclerView that
        // adapter changes do not alter its own size.
        rvXlqg.setHasFixedSize(true);
        rvXlqg.setNestedScrollingEnabled(false);
        rvNews.setHasFixedSize(true);
        rvNews.setNestedScrollingEnabled(false);
        rvPopularBrand.setHasFixedSize(true);
        rvPopularBrand.setNestedScrollingEnabled(false);
        rvCondition.setHasFixedSize(true);
        rvCondition.setNestedScrollingEnabled(false);
        rvWysf.setHasFixedSize(true);
        rvWysf.setNestedScrollingEnabled(false);
        rvXlqg.setHasFixedSize(true);
        rvXlqg.setNestedScrollingEnabled(false);
        rvJptj.setHasFixedSize(true);
        rvJptj.setNestedScrollingEnabled(false);
    }

    /**
     * Pauses the headline ticker while the fragment is hidden. When it is shown again, the ticker
     * resumes and toLocation re-reads the city, so a city chosen elsewhere appears in the label.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            vfHeadline.stopFlipping();
        } else {
            vfHeadline.startFlipping();
            toLocation();

        }

    }

    /**
     * Maps the vertical offset t into three bands. At t of 0 or less, the bar is transparent with
     * white city text and light icons. From 1 to 400 px it fades toward white. Beyond 400 it is
     * solid white. Each band records its number, "1", "2" or "3", under "homeStatusColor".
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        if (t <= 0) {
            SPUtils.put(mContext, "homeStatusColor", "1");
            StatusUtil.setUseStatusBarColor(mActivity, Color.parseColor("#00FFFFFF"));
            StatusUtil.setSystemStatus(mActivity, true, false);
            llHomeSearch.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            tvCity.setTextColor(getResources().getColor(R.color.white));
            Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_arrow);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvCity.setCompoundDrawables(null, null, drawable1, null);
            ivCall.setImageResource(R.mipmap.icon_call);
        } else if (t > 0 && t <= 400) {
            SPUtils.put(mContext, "homeStatusColor", "2");
            // alpha grows linearly from 0 to 255 over the first 400px of scroll
            String s = Integer.toHexString(t * 255 / 400);
            String aabbcc = s.length() == 1 ? "0" + s : s;
            String color = "#" + aabbcc + "FFFFFF";
            SPUtils.put(mContext, "homeStatusAlpha1", color);
            StatusUtil.setUseStatusBarColor(mActivity, Color.parseColor(color));
            StatusUtil.setSystemStatus(mActivity, true, true);
            llHomeSearch.setBackgroundColor(Color.parseColor(color));
            setDarkSearchIcons();
        } else {
            // This band uses the same dark city text color and icons as the middle band.
            SPUtils.put(mContext, "homeStatusColor", "3");
            StatusUtil.setUseStatusBarColor(mActivity, Color.parseColor("#FFFFFF"));
            StatusUtil.setSystemStatus(mActivity, true, true);
            llHomeSearch.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            setDarkSearchIcons();
        }
    }

    /** The dark city text, arrow and call icon of the middle and the white band. */
    private void setDarkSearchIcons() {
        tvCity.setTextColor(getResources().getColor(R.color.color_3));
        Drawable drawable1 = getResources().getDrawable(R.drawable.icon_search_car_down_arrow);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvCity.setCompoundDrawables(null, null, drawable1, null);
        ivCall.setImageResource(R.drawable.icon_search_car_call);
    }

    /**
     * Shows cached data at once, then fetches fresh data. Both paths end in setData, so when a
     * cache exists the page is bound twice and setData has to handle rebinding.
     */
    @Override
    protected void initData() {
        HomeBean urlHome = (HomeBean) CacheUtils.readObject(mContext, "homeCache");
        if (urlHome != null) {
            setData(urlHome);
        }

        homePresenter = new HomePresenter(this);
        homePresenter.getHomeData("");

        // Only pull-to-refresh is used: load more is switched off and its callback is empty. Each
        // refresh requests the whole home payload again, and getHomeDataSuccess or onFailed ends
        // the refresh animation.
        srlRefresh.setEnableAutoLoadMore(false);
        srlRefresh.setEnableLoadMore(false);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (homePresenter != null) {
                    homePresenter.getHomeData("");
                }

            }
        });
    }

    /**
     * Page analytics start here and end in onPause, paired under the same page name.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainActivity");
    }

    /**
     * Presenter success callback. It caches the payload under "homeCache" first, stops the refresh
     * spinner, then either hides all three sector blocks when the payload is null or rebuilds the
     * page through setData.
     */
    @Override
    public void getHomeDataSuccess(HomeBean homeBeanNetUrl) {
        CacheUtils.saveObject(mContext, homeBeanNetUrl, "homeCache");
        if (srlRefresh != null) {
            srlRefresh.finishRefresh();
        }
        if (homeBeanNetUrl == null) {
            llActivityCarOne.setVisibility(View.GONE);
            llActivityCarTwo.setVisibility(View.GONE);
            llActivityCarThree.setVisibility(View.GONE);
        } else {
            setData(homeBeanNetUrl);
        }
    }

    /**
     * Binds every section of the page from one HomeBean. The click listeners capture this
     * HomeBean, so a tap always reads the data from the bind that created its listener.
     */
    public void setData(HomeBean homeBeanNetUrl) {
        HomeBean.DataBean data = homeBeanNetUrl.getData();
        // A missing data object hides the sector blocks and returns before any other section is
        // touched. A null or empty sector list only hides them, and binding of the other sections
        // continues. With 1, 2 or 3 sectors, that many blocks become visible, in order.
        if (data == null) {
            llActivityCarOne.setVisibility(View.GONE);
            llActivityCarTwo.setVisibility(View.GONE);
            llActivityCarThree.setVisibility(View.GONE);
            return;
        } else if (homeBeanNetUrl.getData().getCarSectorObj() == null) {
            llActivityCarOne.setVisibility(View.GONE);
            llActivityCarTwo.setVisibility(View.GONE);
            llActivityCarThree.setVisibility(View.GONE);
        } else if (homeBeanNetUrl.getData().getCarSectorObj().size() == 0) {
            llActivityCarOne.setVisibility(View.GONE);
            llActivityCarTwo.setVisibility(View.GONE);
            llActivityCarThree.setVisibility(View.GONE);
        } else if (homeBeanNetUrl.getData().getCarSectorObj().size() == 1) {
            llActivityCarOne.setVisibility(View.VISIBLE);
            llActivityCarTwo.setVisibility(View.GONE);
            llActivityCarThree.setVisibility(View.GONE);
        } else if (homeBeanNetUrl.getData().getCarSectorObj().size() == 2) {
            llActivityCarOne.setVisibility(View.VISIBLE);
            llActivityCarTwo.setVisibility(View.VISIBLE);
            llActivityCarThree.setVisibility(View.GONE);
        } else if (homeBeanNetUrl.getData().getCarSectorObj().size() == 3) {
            llActivityCarOne.setVisibility(View.VISIBLE);
            llActivityCarTwo.setVisibility(View.VISIBLE);
            llActivityCarThree.setVisibility(View.VISIBLE);
        }

        //第一个车型板块
        if (llActivityCarOne.getVisibility() == View.VISIBLE) {
            // Runs only when block one is visible, which the checks above allow only with at least
            // one sector, so index 0 exists. Taps on the title and on the footer both pass the
            // shown title text to MainActivity as a sort condition.
            tvWysf.setText(homeBeanNetUrl.getData().getCarSectorObj().get(0).getSectorDesc());
            tvWysf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainActivity) getActivity()).sortConditionFromHome(tvWysf.getText().toString());
                }
            });
            // The image load is skipped for an empty address and when the hosting MainActivity is
            // already destroyed, because Glide rejects requests made for a destroyed activity.
            if (!TextUtils.isEmpty(homeBeanNetUrl.getData().getCarSectorObj().get(0).getBannerImg()) && null != mContext && !((MainActivity) mContext).isDestroyed()) {
                Glide.with(mContext)
                        .load(homeBeanNetUrl.getData().getCarSectorObj().get(0).getBannerImg())
                        .into(ivWysf);
            }
            ivWysf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A banner tap does nothing when no target is set. Otherwise it logs an
                    // analytics event and routes the target through toCarDetailOrH5.
                    if (!TextUtils.isEmpty(homeBeanNetUrl.getData().getCarSectorObj().get(0).getBannerUrl())) {
                        MobclickAgent.onEvent(BaseApplication.applicationInstants,"HomeCar1Click");
                        toCarDetailOrH5(homeBeanNetUrl.getData().getCarSectorObj().get(0).getBannerUrl());
                    }
                }
            });
            // MyAdapter reports two kinds of tap. Car taps carry the car id, which opens
            // CarDetailActivity under "car_detail_id". Footer taps reuse the title's sort action.
            // The footer view is inflated and added after the adapter is set.
            MyAdapter myAdapter = new MyAdapter(homeBeanNetUrl.getData().getCarSectorObj().get(0).getItemsList(), mContext);
            myAdapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
                @Override
                public void clickCarItem(String carId) {
                    Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("car_detail_id", carId);
                    startActivity(intent.putExtras(bundle));
                }

                @Override
                public void clickFootItem() {
                    ((MainActivity) getActivity()).sortConditionFromHome(tvWysf.getText().toString());
                }
            });
            rvWysf.setAdapter(myAdapter);
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_footer_layout, null);
            myAdapter.addFooterView(inflate);
        }

        //第二个车型板块
        if (llActivityCarTwo.getVisibility() == View.VISIBLE) {
            // Same wiring as block one, reading sector 1, binding to the horizontal rvXlqg list
            // and logging its own banner event name.
            tvXlqg.setText(homeBeanNetUrl.getData().getCarSectorObj().get(1).getSectorDesc());
            tvXlqg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainActivity) getActivity()).sortConditionFromHome(tvXlqg.getText().toString());
                }
            });
            if (null != mContext && !((MainActivity) mContext).isDestroyed()) {
                Glide.with(mContext)
                        .load(homeBeanNetUrl.getData().getCarSectorObj().get(1).getBannerImg())
                        .into(ivXlqg);
            }
            ivXlqg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(homeBeanNetUrl.getData().getCarSectorObj().get(1).getBannerUrl())) {
                        MobclickAgent.onEvent(BaseApplication.applicationInstants,"HomeCar2Click");
                        toCarDetailOrH5(homeBeanNetUrl.getData().getCarSectorObj().get(1).getBannerUrl());
                    }
                }
            });
            MyAdapter myAdapter = new MyAdapter(homeBeanNetUrl.getData().getCarSectorObj().get(1).getItemsList(), mContext);
            myAdapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
                @Override
                public void clickCarItem(String carId) {
                    Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("car_detail_id", carId);
                    startActivity(intent.putExtras(bundle));
                }

                @Override
                public void clickFootItem() {
                    ((MainActivity) getActivity()).sortConditionFromHome(tvXlqg.getText().toString());
                }
            });
            rvXlqg.setAdapter(myAdapter);
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_footer_layout, null);
            myAdapter.addFooterView(inflate);
        }

        //第三个车型板块
        if (llActivityCarThree.getVisibility() == View.VISIBLE) {
            // The third block shows a two-column grid through a generic adapter, and its "more"
            // row, not its title, triggers the sort.
            tvJptj.setText(homeBeanNetUrl.getData().getCarSectorObj().get(2).getSectorDesc());
            llJptjMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainActivity) getActivity()).sortConditionFromHome(tvJptj.getText().toString());
                }
            });
            rvJptj.setAdapter(new CommonAdapter<HomeBean.DataBean.CarSectorObjBean.ItemsListBean>(
                    mContext, R.layout.item_home_jptj,
                    homeBeanNetUrl.getData().getCarSectorObj().get(2).getItemsList()) {
                @Override
                protected void convert(ViewHolder holder, HomeBean.DataBean.CarSectorObjBean.ItemsListBean itemsListBeanSize3, int position) {
                    holder.setText(R.id.tv_name, itemsListBeanSize3.getCarSeriesName());
                    // The down payment arrives as a string and is shown divided by ten thousand,
                    // with two decimals. For example, "125000" becomes 12.5, formatted as "12.50"
                    // followed by the unit character.
                    Double aDouble = Double.parseDouble(itemsListBeanSize3.getDownPayment()) / 10000;
                    DecimalFormat df = new DecimalFormat("0.00");
                    String format = df.format(aDouble);
                    holder.setText(R.id.tv_down_payment, format + "万");
                    holder.setText(R.id.tv_monthly_payment, "月供 " + PriceUtils.formatExtraZero(itemsListBeanSize3.getMonthlyPayment()) + "元起");
                    if (null != mContext && !((MainActivity) mContext).isDestroyed()) {
                        Glide.with(mContext)
                                .load(itemsListBeanSize3.getImgPath())
                                .into((ImageView) holder.getView(R.id.iv_car));
                    }
                    // Tapping the whole card opens the car detail for that item's id.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("car_detail_id", itemsListBeanSize3.getCarId());
                            startActivity(intent.putExtras(bundle));
                        }
                    });
                }
            });
        }


        // Banner image addresses are collected in list order, so a click position also indexes
        // getBannerList to find the jump address.
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < homeBeanNetUrl.getData().getBannerList().size(); i++) {
            imgList.add(homeBeanNetUrl.getData().getBannerList().get(i).getPicAddress());
        }
        //轮播图
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
//不设置图片加载器就不会显示
        banner.setImageLoader(new GlideImageLoader());
//设置图片集合
        banner.setImages(imgList);

        // The indicator drawable is sized to the image count. onPageScrolled feeds it the page
        // index and the offset fraction, so the indicator moves continuously while swiping.
        BannerIndicatorDrawable mIndicatorDrawable = new BannerIndicatorDrawable(ivIndicator, imgList.size());
        ivIndicator.setImageDrawable(mIndicatorDrawable);
//轮播图点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                MobclickAgent.onEvent(BaseApplication.applicationInstants,"BannerClick");
                String url = homeBeanNetUrl.getData().getBannerList().get(position).getJumpAddress();
                if (!TextUtils.isEmpty(url)) {
                    toCarDetailOrH5(url);
                }
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                mIndicatorDrawable.setCurPositionAndCurPercent(i, v);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
//banner设置方法全部调用完毕时最后调用
        banner.start();
        // Ticker rows pair car headline i with information item i, so only the shorter length is
        // used: 5 car lines and 3 items give 3 rows. The id list and the flipper views are cleared
        // first, so a second bind does not append duplicates.
        int carHeadLineSize = homeBeanNetUrl.getData().getHeadLine().getLiftCarList().size();
        int contentSize = homeBeanNetUrl.getData().getHeadLine().getInformationList().size();
//viewFlipper数据
        headLineSize = carHeadLineSize >= contentSize ? contentSize : carHeadLineSize;
        headLineIdList = new ArrayList<>();
        vfHeadline.removeAllViews();
        for (int i = 0; i < headLineSize; i++) {
            View view = View.inflate(mContext, R.layout.item_viewflipper, null);
            TextView carHead = view.findViewById(R.id.tv_car);
            carHead.setText(homeBeanNetUrl.getData().getHeadLine().getLiftCarList().get(i));
            TextView carMsg = view.findViewById(R.id.tv_msg);
            // The id is stored as text at the same position as its row, for the flipper click in
            // onViewClick.
            headLineIdList.add("" + homeBeanNetUrl.getData().getHeadLine().getInformationList().get(i).getContentId());

            carMsg.setText(homeBeanNetUrl.getData().getHeadLine().getInformationList().get(i).getContentTitle());
            vfHeadline.addView(view);
        }


        //热门品牌
        KsxcAdapter ksxcAdapter = new KsxcAdapter(homeBeanNetUrl.getData().getPopularBrandList(), mContext);
        // Brand and condition taps look up the item at the tapped position and pass that object
        // itself to MainActivity.
        rvPopularBrand.setAdapter(ksxcAdapter);
        ksxcAdapter.setOnItemClickListener(new KsxcAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                ((MainActivity) getActivity()).carBrandFromHome(homeBeanNetUrl.getData().getPopularBrandList().get(position));
            }
        });

        //筛选条件
        Ksxc1Adapter ksxc1Adapter = new Ksxc1Adapter(homeBeanNetUrl.getData().getConditionList(), mContext);
        rvCondition.setAdapter(ksxc1Adapter);
        ksxc1Adapter.setOnItemClickListener(new Ksxc1Adapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                ((MainActivity) getActivity()).conditionListFromHome(homeBeanNetUrl.getData().getConditionList().get(position));
            }
        });

        // The three ad tiles follow one pattern. Each non-null floor slot (L1, R1, R2) loads its
        // picture into its own ImageView and gets a click that logs an event and routes a
        // non-empty jump address. A null slot leaves its view and its previous listener untouched.
        if (homeBeanNetUrl.getData().getCarFloorMap().getL1() != null) {
            if (null != mContext && !((MainActivity) mContext).isDestroyed()) {
                Glide.with(mContext)
                        .load(homeBeanNetUrl.getData().getCarFloorMap().getL1().getPicAddress())
                        .into(ivJpgAd1);
            }
            ivJpgAd1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(BaseApplication.applicationInstants,"ADLeftClick");
                    String url = homeBeanNetUrl.getData().getCarFloorMap().getL1().getJumpAddress();
                    if (!TextUtils.isEmpty(url)) {
                        toCarDetailOrH5(url);
                    }
                }
            });
        }
        if (homeBeanNetUrl.getData().getCarFloorMap().getR1() != null) {
            if (null != mContext && !((MainActivity) mContext).isDestroyed()) {
                Glide.with(mContext)
                        .load(homeBeanNetUrl.getData().getCarFloorMap().getR1().getPicAddress())
                        .into(ivJpgAd2);
            }
            ivJpgAd2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(BaseApplication.applicationInstants,"ADRightTopClick");
                    String url = homeBeanNetUrl.getData().getCarFloorMap().getR1().getJumpAddress();
                    if (!TextUtils.isEmpty(url)) {
                        toCarDetailOrH5(url);
                    }
                }
            });
        }
        if (homeBeanNetUrl.getData().getCarFloorMap().getR2() != null) {
            if (null != mContext && !((MainActivity) mContext).isDestroyed()) {
                Glide.with(mContext)
                        .load(homeBeanNetUrl.getData().getCarFloorMap().getR2().getPicAddress())
                        .into(ivJpgAd3);
            }
            ivJpgAd3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(BaseApplication.applicationInstants,"ADRightBottomClick");
                    String url = homeBeanNetUrl.getData().getCarFloorMap().getR2().getJumpAddress();
                    if (!TextUtils.isEmpty(url)) {
                        toCarDetailOrH5(url);
                    }
                }
            });
        }

        //汽车资讯
        rvNews.setAdapter(new CommonAdapter<HomeBean.DataBean.InformationContentListBean>(
                mContext, R.layout.item_home_news, homeBeanNetUrl.getData().getInformationContentList()) {
            // Online time is divided by 1000 before formatting, so a value of 1500000000000 is
            // passed on as 1500000000. An empty or null read count shows a count of zero.
            @Override
            protected void convert(ViewHolder holder, HomeBean.DataBean.InformationContentListBean newsBean, int position) {
                holder.setText(R.id.tv_title, newsBean.getContentTitle());

                holder.setText(R.id.tv_time, DateUtils.timesTwo(newsBean.getOnlineTime() / 1000));
                if (!TextUtils.isEmpty(newsBean.getReadCount())) {
                    holder.setText(R.id.tv_read_num
                            , TextUtils.isEmpty(newsBean.getReadCount()) ? "0人阅读" : newsBean.getReadCount() + "人阅读");
                } else {
                    holder.setText(R.id.tv_read_num, "0人阅读");
                }

                // A placeholder image stays in place until the cover loads.
                if (null != mContext && !((MainActivity) mContext).isDestroyed()) {
                    Glide.with(mContext)
                            .load(newsBean.getContentImg())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.zixun)
                            )
                            .into((ImageView) holder.getView(R.id.iv_img));
                }
                // The article address is the stored "newsUrl" prefix followed by the content id.
                // gekey writes that prefix; if it was never stored, the prefix defaults to an
                // empty string and only the id is passed on.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadUrlInActivity("资讯详情",
                                (String) SPUtils.get(mContext, "newsUrl", "") + newsBean.getContentId());
                    }
                });
            }
        });
    }

    /**
     * Routes a jump target. Any value starting with "http" opens through loadUrlInActivity. Every
     * other value is treated as a car id, so "1024" opens CarDetailActivity with car_detail_id
     * "1024". A null value would throw at startsWith, which is why every caller checks emptiness
     * first.
     */
    private void toCarDetailOrH5(String url) {
        if (url.startsWith("http")) {
            loadUrlInActivity("活动", url);
        } else {
            Intent intent = new Intent(mContext, CarDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("car_detail_id", url);
            startActivity(intent.putExtras(bundle));
        }
    }

    /**
     * One click handler serves all the listed views, and the switch picks the action by the
     * clicked view's id.
     */
    @OnClick({2131297578, 2131296543, 2131296700, 2131297832, 2131296871, 2131296538, 2131296706, 2131297574,
            2131296740, 2131296741, 2131296742, 2131296885, 2131296889})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.et_input:
                // The result comes back in onActivityResult under FOR_SEARCH_CAR.
                startActivityForResult(new Intent(getActivity(), SearchActivity.class), FOR_SEARCH_CAR);
                break;
            case R.id.iv_call:
                call();
                break;
            case R.id.iv_choose_car_type:
            case R.id.et_choose_car_type:
            case R.id.tv_choose_car_type:
                // The dialog is preloaded with the presenter's current brand and type. The input
                // text is cleared right after the dialog is shown, and updateBrandType writes a
                // chosen pair back into it.
                SelectBrandTypeDialog selectBrandTypeDialog = new SelectBrandTypeDialog();
                selectBrandTypeDialog.setSelectedCarBrand(homePresenter.getSelectedBrand());
                selectBrandTypeDialog.setSelectedCarType(homePresenter.getSelectedType());
                selectBrandTypeDialog.setEnsureBrandTypeListener(new SelectBrandTypeDialog.EnsureBrandTypeListener() {
                            @Override
                            public void ensure(CarBrand carBrand, CarBrand.CarType carType) {
                                // The ids must be stored before showIntentCar runs, because its
                                // submit callback reads them.
                                carbandid = carBrand.getBrandId() + "";
                                carxilieid = carType.getId();
                                homePresenter.setBrandAndType(carBrand, carType);
                                showIntentCar();
                            }
                        });
                selectBrandTypeDialog.show(getChildFragmentManager(), SelectBrandTypeDialog.class.getSimpleName());
                etChooseCarType.setText("");
                break;
            //跳转到地址选择界面
            case R.id.tv_city:
                startActivityForResult(new Intent(getActivity(), LocationActivity.class)
                        , FOR_CITY);
                break;
            //快速选车
            case R.id.ll_choose_car_quickly:
                ((MainActivity) getActivity()).toCarList();
                break;
            case R.id.ll_news_more:
                startActivity(InformationActivity.class, null);
                break;
            //头条
            case R.id.vf_headline:
                // The displayed child index doubles as the index into headLineIdList. The size
                // check skips the tap when that index has no id, for example when no rows were
                // built.
                if (!TextUtils.isEmpty(vfHeadline.getDisplayedChild()+"")&&vfHeadline.getDisplayedChild()<headLineIdList.size()){
                    loadUrlInActivity("资讯详情", (String) SPUtils.get(mContext, "newsUrl", "") + headLineIdList.get(vfHeadline.getDisplayedChild()));
                }
                break;
            default:
                break;
        }
    }


    /**
     * On a home load failure, fetches configuration through gekey and stops the refresh spinner.
     * The error message itself is not shown.
     */
    @Override
    public void onFailed(String errorMsg) {
        gekey();

        if (srlRefresh != null) {
            srlRefresh.finishRefresh();
        }
    }

    public void gekey() {
        // Posts an empty JSON body to the key endpoint on an IO thread and handles the reply on
        // the main thread. A code of "1" stores the support, about, protocol, car and news
        // addresses, empties "defaultCity" and commits the app key and secret to the "appkey"
        // preferences.
        mDataApi = HttpHelper.getInstance().normalHeader().create(DataApi.class);
        final MediaType JSON = MediaType.parse(Constants.Mediatypes);
        String str = "";
        RequestBody body = RequestBody.create(JSON, str);
        mDataApi.getKey(body).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<AppSercert>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AppSercert appSercert) {
                if (appSercert != null) {

                    Log.e("startinfo", appSercert.toString());
                    if (appSercert.getCode().equals("1")) {
                        // Prefixing with "" stores each value as a string, so a null value becomes
                        // the text "null". The same online address is stored under both "kefuurl"
                        // and "onlineMMUrl".
                        SPUtils.put(getActivity(), "kefuurl", "" + appSercert.getData().getConfigObj().getOnlineMMUrl());
                        SPUtils.put(getActivity(), "kefu", "" + appSercert.getData().getConfigObj().getTelephone());
                        SPUtils.put(getActivity(), "aboutUrl", "" + appSercert.getData().getConfigObj().getAboutUrl());
                        SPUtils.put(getActivity(), "protocolUrl", "" + appSercert.getData().getConfigObj().getProtocolUrl());
                        SPUtils.put(getActivity(), "onlineMMUrl", "" + appSercert.getData().getConfigObj().getOnlineMMUrl());
                        SPUtils.put(getActivity(), "carUrl", "" + appSercert.getData().getConfigObj().getCarUrl());

                        // The about address is also kept in the static Constants.ABOUT_URL for
                        // code that reads it directly.
                        Constants.ABOUT_URL = appSercert.getData().getConfigObj().getAboutUrl();

                        SPUtils.put(getActivity(), "newsUrl", appSercert.getData().getConfigObj().getNewsUrl());
                        // initView reads this key as its fallback city label, so after a
                        // successful call that fallback is empty.
                        SPUtils.put(getActivity(), "defaultCity", "");
                        SharedPreferences preferences = BaseApplication.getContext().getSharedPreferences("appkey", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("appkey", appSercert.getData().getAppkey());
                        editor.putString("appSecret", appSercert.getData().getAppSecret());
                        // commit writes synchronously on the main thread here, so the key and
                        // secret are on disk before onNext returns.
                        editor.commit();
                    }

                    // This line runs for any non-null response that carries data, including codes other than "1".
                    if (appSercert.getData() != null) {
                        Log.e("applationmoyai", "appkey:" + appSercert.getData().getAppkey());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, and no retry follows.
                Log.e("cuowus", "应用初始化失败", e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // FOR_SEARCH_CAR forwards the chosen keyword to MainActivity only on RESULT_OK with a
        // "KeyWordStr" extra present. FOR_CITY re-reads the city whatever the result, so
        // cancelling the picker still refreshes the label.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FOR_SEARCH_CAR:
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey("KeyWordStr")) {
                    ((MainActivity) getActivity()).keyWordFromHome(data.getExtras().getString("KeyWordStr"));
                }
                break;
            case FOR_CITY:
                toLocation();
                break;
            default:
                break;
        }
    }


    /**
     * City label priority: a user-selected city first, then the located city, and the relocate
     * prompt when neither exists.
     */
    private void toLocation() {
        if (null != LocationHelper.getApplication(getContext())) {
            if (null != LocationHelper.getSelectedCityBean(getContext())) {
                tvCity.setText(LocationHelper.getSelectedCityBean(getContext()).getCityName());
            } else {
                tvCity.setText(LocationHelper.getApplication(getContext()).getCity());
            }
        } else {
            if (null != LocationHelper.getSelectedCityBean(getContext())) {
                tvCity.setText(LocationHelper.getSelectedCityBean(getContext()).getCityName());
            } else {
                tvCity.setText("重新定位");
            }

        }
    }


    @Override
    public void updateLocateData(int locateSyccess, AMapLocation aMapLocation) {
        // A selected city overrides the reported location for codes 0 and 1. Code 0 otherwise
        // shows the locating text, and code 1 shows the city from aMapLocation. Code 2 shows the
        // nationwide text even when a city is selected. Any other code leaves the label unchanged.
        switch (locateSyccess) {
            case 0:
                if (null == LocationHelper.getSelectedCityBean(getContext())) {
                    tvCity.setText("定位中...");
                } else {
                    tvCity.setText(LocationHelper.getSelectedCityBean(getContext()).getCityName());
                }
                break;
            case 1:
                if (null == LocationHelper.getSelectedCityBean(getContext())) {
                    tvCity.setText(aMapLocation.getCity());
                } else {
                    tvCity.setText(LocationHelper.getSelectedCityBean(getContext()).getCityName());
                }
                break;
            case 2:
                tvCity.setText("全国");
                break;
            default:
                break;
        }
    }

    @Override
    public void updateBrandType(CarBrand carBrand, CarBrand.CarType carType) {
        // Joins the brand text and the type name with one space, so brand "A" and type "B" show as
        // "A B".
        etChooseCarType.setText(carBrand.getText() + " " + carType.getTypeName());
    }

    @Override
    public void showIntentCar() {
        // Collects a phone number. Submit sends it together with the ids stored by the brand
        // dialog's confirm.
        InputPhoneDialog inputPhoneDialog = new InputPhoneDialog();

        inputPhoneDialog.setSubmitPhoneListener(new InputPhoneDialog.SubmitPhoneListener() {
            @Override
            public void submit(String phoneNumber) {
                homePresenter.submitIntentBrandType(phoneNumber, carbandid, carxilieid);
            }
        });
        inputPhoneDialog.show(getChildFragmentManager(), InputPhoneDialog.class.getSimpleName());
    }

    @Override
    public void submitIntentBrandSuccess() {
        // Shows the reservation confirmation and clears the brand-type input for the next choice.
        ReservationSuccessDialog reservationSuccessDialog = new ReservationSuccessDialog();
        reservationSuccessDialog.show(getChildFragmentManager(), ReservationSuccessDialog.class.getSimpleName());
        etChooseCarType.setText("");
    }

    /**
     * EventBus handler, run on the main thread. Only the message "xc" acts, by calling
     * carBrandFromHome with null on the hosting MainActivity; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn event) {
        if (event.getMessage().equals("xc")) {
            ((MainActivity) getActivity()).carBrandFromHome(null);

        }
    }

}
