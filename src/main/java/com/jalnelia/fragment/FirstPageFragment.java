/*
 * Builds and runs a home screen for browsing cars. onCreateView wires all views first, then starts
 * location updates and one Retrofit/RxJava fetch whose response bindData spreads over a banner, a
 * brand grid, three car lists, a promo image and an owner-show banner. Each list is owned by the
 * fragment and handed to its adapter once, so refreshes clear and refill it in place. Location
 * fixes fill the city label unless the shared-prefs "city" value is non-empty, in which case that
 * value wins everywhere it is shown. The lifecycle methods start, stop and release the location
 * client.
 */
package com.jalnelia.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.LocationSource;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalnelia.BaseFragment;
import com.jalnelia.CarItem;
import com.jalnelia.MainActivity;
import com.jalnelia.R;
import com.jalnelia.activity.CarDetailActivity;
import com.jalnelia.activity.CarOwnerShowActivity;
import com.jalnelia.activity.DWChooseActivity;
import com.jalnelia.activity.LoadUrlActivity;
import com.jalnelia.activity.SearchActivity;
import com.jalnelia.adapter.DividerItemDecoration;
import com.jalnelia.adapter.FirstPageBigCarAdapter;
import com.jalnelia.adapter.FirstPageHotCarTypeAdapter;
import com.jalnelia.adapter.FirstPageSmallCarAdapter;
import com.jalnelia.api.IFirstPageImpl;
import com.jalnelia.bean.CarOwnerShow;
import com.jalnelia.bean.CarType;
import com.jalnelia.bean.FirstPageBanner;
import com.jalnelia.bean.FirstPageResponse;
import com.jalnelia.bean.RecommendImgResponse;
import com.jalnelia.cofig.Config;
import com.jalnelia.cofig.MyApplication;
import com.jalnelia.utils.SpUtil;
import com.jalnelia.utils.ToastUtil;
import com.jalnelia.view.MyScrollView;
import com.jalnelia.view.OwnerShowBanner;
import com.jalnelia.view.RecyclerBanner;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Is its own location callback: initAddress registers this with setLocationListener, so fixes
 * arrive in onLocationChanged, while activate/deactivate only store and clear a map-supplied
 * listener.
 */
public class FirstPageFragment extends BaseFragment implements LocationSource, AMapLocationListener {

    private String LEVEL_ID;
    private String PRICE_MAX;
    private String PRICE_MIN;
    private String YG_MAX;
    private String YG_MIN;
    private String searchStr;
    private EditText etSearchView;
    private LinearLayout llSearchParent;
    private LinearLayout llSearchView;
    private TextView tvCity;
    private ImageView imgSearchIcon;
    private ImageView tvCityArrow;
    private TextView tvCarType1;
    private TextView tvCarType2;
    private TextView tvCarType3;
    private TextView tvCarType4;
    private RecyclerView rvHotCarType;
    private IFirstPageImpl firstPageApi;
    private FirstPageHotCarTypeAdapter carTypeAdapter;
    /**
     * Shared with carTypeAdapter from its constructor on, so bindData replaces the contents rather
     * than the list, and click positions index this list.
     */
    private List<CarType> carTypeList = new ArrayList<>();
    /**
     * Collects brand names from grid clicks; the click handler strips every current brand name
     * before adding the clicked one, so the last element is the brand just tapped.
     */
    private List<String> taglist = new ArrayList<>();
    private TextView tvCarPrice1;
    private TextView tvCarPrice2;
    private TextView tvCarPrice3;
    private TextView tvCarPrice4;
    private TextView tvCarFirstPay1;
    private TextView tvCarFirstPay2;
    private TextView tvCarFirstPay3;
    private TextView tvCarFirstPay4;
    private RecyclerView rvFirstPay;
    private RecyclerView rvLimit;
    private RecyclerView rvSpecial;
    private FirstPageSmallCarAdapter firstPayAdapter;
    /**
     * Backs firstPayAdapter; like the other car lists, refilled in place by bindData and read by
     * position in the click handler.
     */
    private List<CarItem> firstPayCar = new ArrayList<>();
    private FirstPageSmallCarAdapter limitAdapter;
    private List<CarItem> limitCarList = new ArrayList<>();
    private FirstPageBigCarAdapter specialAdapter;
    private List<CarItem> specialCarList = new ArrayList<>();
    private TextView tvGoToScan;
    private TextView tvGoToScan2;
    private TextView tvGoToScan3;
    private RelativeLayout rlMoreCar;
    private RecyclerBanner headBanner;
    private OwnerShowBanner ownerShowBanner;
    private ImageView imgPhone;
    /**
     * Set in the brand click handler to the last entry of taglist and passed on as the label
     * argument of moveToCarList.
     */
    private String carName;

    /**
     * Order matters: initView assigns srlRefresh and every view the later calls touch, so it must
     * run before setRefreshing, initAddress and getPageData.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_first_page, container, false);
        initView(view);
        initAddress();
        // Shows the spinner for the first load; getPageData's onNext or onError is what hides it
        // again.
        srlRefresh.setRefreshing(true);
        getPageData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The prefs default is "", so a non-empty value means a city was saved, and it is re-shown
        // on every resume over any located city.
        if (!SpUtil.getSp(getActivity()).getString("city", "").equals("")) {

            tvCity.setText(SpUtil.getSp(getActivity()).getString("city", ""));
        }
        // The client is null only after onDestroyView, so this skips starting a released client.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the 2-second location updates while the fragment is not in the foreground;
        // onResume restarts them.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the location client with the view and nulls it so onResume and onPause skip it
        // until onCreateView builds a new one.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    private ImageView imgRecommendImg;
    /**
     * Looks up every view and attaches listeners; it fills srlRefresh too, which onCreateView uses
     * right after this returns.
     */
    private void initView(View view) {
        initSearchView(view);
        initPageParent(view);
        initHotCarTypeList(view);
        initFirstPayRecommendList(view);
        initLimitRecommendList(view);
        initSpecialRecommendList(view);
        tvGoToScan = (TextView) view.findViewById(R.id.tv_go_to_scan);
        tvGoToScan2 = (TextView) view.findViewById(R.id.tv_go_to_scan_2);
        tvGoToScan3 = (TextView) view.findViewById(R.id.tv_go_to_scan_3);
        // moveToCarList takes nine strings; this row sets only the ninth, a section label, and
        // leaves all filters empty.
        tvGoToScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).moveToCarList("", "", "", "", "", "", "", "", "万元首付");
            }
        });
        tvGoToScan2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).moveToCarList("", "", "", "", "", "", "", "", "限量抢购");

            }
        });
        tvGoToScan3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).moveToCarList("", "", "", "", "", "", "", "", "精选推荐");

            }
        });
        // All nine arguments empty, so the car list opens with no filter and no section label.
        rlMoreCar = (RelativeLayout) view.findViewById(R.id.rl_more_car);
        rlMoreCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).moveToCarList("", "", "", "", "", "", "", "", "");
            }
        });
        // Only looked up here; its items and click handler are set in bindData once data arrives.
        headBanner = (RecyclerBanner) view.findViewById(R.id.banner_head);
        RelativeLayout rlGoToCarOwnerShow = (RelativeLayout) view.findViewById(R.id.rl_go_to_car_owner_show);
        rlGoToCarOwnerShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CarOwnerShowActivity.class));
            }
        });
        LinearLayout llChooseCity = (LinearLayout) view.findViewById(R.id.ll_choose_city);
        llChooseCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer comes back in onActivityResult under the same FOR_CHOOSE_CITY request
                // code.
                startActivityForResult(new Intent(getActivity(), DWChooseActivity.class), DWChooseActivity.FOR_CHOOSE_CITY);
            }
        });
        ownerShowBanner = (OwnerShowBanner) view.findViewById(R.id.banner_owner_show);
        srlRefresh = (SwipeRefreshLayout) view.findViewById(R.id.srl_refresh);
        // A pull re-runs the full fetch; the spinner shown by the pull is hidden in getPageData's
        // onNext or onError.
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPageData();
            }
        });

        // One listener instance serves all twelve shortcut TextViews and picks the action by view
        // id.
        SelectCarListener selectCarListener = new SelectCarListener();
        tvCarPrice1 = (TextView) view.findViewById(R.id.tv_car_price_1);
        tvCarPrice1.setOnClickListener(selectCarListener);
        tvCarPrice2 = (TextView) view.findViewById(R.id.tv_car_price_2);
        tvCarPrice2.setOnClickListener(selectCarListener);
        tvCarPrice3 = (TextView) view.findViewById(R.id.tv_car_price_3);
        tvCarPrice3.setOnClickListener(selectCarListener);
        tvCarPrice4 = (TextView) view.findViewById(R.id.tv_car_price_4);
        tvCarPrice4.setOnClickListener(selectCarListener);

        tvCarFirstPay1 = (TextView) view.findViewById(R.id.tv_car_first_pay_1);
        tvCarFirstPay1.setOnClickListener(selectCarListener);
        tvCarFirstPay2 = (TextView) view.findViewById(R.id.tv_car_first_pay_2);
        tvCarFirstPay2.setOnClickListener(selectCarListener);
        tvCarFirstPay3 = (TextView) view.findViewById(R.id.tv_car_first_pay_3);
        tvCarFirstPay3.setOnClickListener(selectCarListener);
        tvCarFirstPay4 = (TextView) view.findViewById(R.id.tv_car_first_pay_4);
        tvCarFirstPay4.setOnClickListener(selectCarListener);

        tvCarType1 = (TextView) view.findViewById(R.id.tv_car_type_1);
        tvCarType1.setOnClickListener(selectCarListener);
        tvCarType2 = (TextView) view.findViewById(R.id.tv_car_type_2);
        tvCarType2.setOnClickListener(selectCarListener);
        tvCarType3 = (TextView) view.findViewById(R.id.tv_car_type_3);
        tvCarType3.setOnClickListener(selectCarListener);
        tvCarType4 = (TextView) view.findViewById(R.id.tv_car_type_4);
        tvCarType4.setOnClickListener(selectCarListener);


        // Its image and click handler are assigned in bindData from the first entry of the jxhf
        // list.
        imgRecommendImg = (ImageView) view.findViewById(R.id.img_recommend_img);
    }


    /**
     * Brands show four per row; the adapter reads carTypeList, which bindData fills from
     * getHotBrand.
     */
    private void initHotCarTypeList(View view) {
        rvHotCarType = (RecyclerView) view.findViewById(R.id.rv_hot_car);
        carTypeAdapter = new FirstPageHotCarTypeAdapter(R.layout.item_first_page_hot_car, carTypeList);
        rvHotCarType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvHotCarType.setAdapter(carTypeAdapter);
        carTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // List.remove(Object) drops the first match, so with taglist ["A"] and brands [A,
                // B, C], tapping B removes A, then adding gives ["B"]. Names from an older refresh
                // that no longer appear in carTypeList stay, but the clicked name is always
                // appended last.
                for (int i = 0; i < carTypeList.size(); i++) {
                    taglist.remove(carTypeList.get(i).getCarTypeName());
                }
                taglist.add(carTypeList.get(position).getCarTypeName());
                // Leaves carName holding the last element of taglist, which is the brand just
                // added.
                for (int j = 0; j < taglist.size(); j++) {
                    carName = taglist.get(j);
                }
                ((MainActivity) getActivity()).moveToCarList(carTypeList.get(position).getId(), "", "", "","","","",carName,"");
                ((MainActivity) getActivity()).movet(carTypeList);
            }
        });
    }

    /**
     * Three cars per row; a tap opens CarDetailActivity with the id, level id and image path of
     * the car at that position in firstPayCar.
     */
    private void initFirstPayRecommendList(View view) {
        rvFirstPay = (RecyclerView) view.findViewById(R.id.rv_first_pay);
        firstPayAdapter = new FirstPageSmallCarAdapter(R.layout.item_first_page_small_car, firstPayCar);
        rvFirstPay.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvFirstPay.setAdapter(firstPayAdapter);
        firstPayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                intent.putExtra("CX_ID", firstPayCar.get(position).getCX_ID());
                intent.putExtra("LEVEL_ID", firstPayCar.get(position).getLEVELID());
                intent.putExtra("ITEM_IMG_URL", firstPayCar.get(position).getIMG_PATH());
                startActivity(intent);
            }
        });
    }

    private void initLimitRecommendList(View view) {

        rvLimit = (RecyclerView) view.findViewById(R.id.rv_limit);
        // Uses the same small-car adapter class and row layout as the first-pay list, but on its
        // own limitCarList.
        limitAdapter = new FirstPageSmallCarAdapter(R.layout.item_first_page_small_car, limitCarList);
        rvLimit.setLayoutManager(new GridLayoutManager(getContext(), 3));
        limitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                intent.putExtra("CX_ID", limitCarList.get(position).getCX_ID());
                intent.putExtra("LEVEL_ID", limitCarList.get(position).getLEVELID());
                intent.putExtra("ITEM_IMG_URL", limitCarList.get(position).getIMG_PATH());
                startActivity(intent);
            }
        });

        rvLimit.setAdapter(limitAdapter);
    }

    /**
     * One big card per row in a vertical list, with dividers from DividerItemDecoration.
     */
    private void initSpecialRecommendList(View view) {
        rvSpecial = (RecyclerView) view.findViewById(R.id.rv_special);
        specialAdapter = new FirstPageBigCarAdapter(R.layout.item_first_page_big_car, specialCarList);
        rvSpecial.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        rvSpecial.setLayoutManager(new LinearLayoutManager(getContext()));
        specialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                intent.putExtra("CX_ID", specialCarList.get(position).getCX_ID());
                intent.putExtra("LEVEL_ID", specialCarList.get(position).getLEVELID());
                intent.putExtra("ITEM_IMG_URL", specialCarList.get(position).getIMG_PATH());
                startActivity(intent);
            }
        });
        rvSpecial.setAdapter(specialAdapter);
    }

    private void initPageParent(View view) {
        // Fires only on the scroll event that crosses 100: going down from below 100 to 100 or
        // more turns the bar dark; going up from 100 or more to below 100 turns it light. This way
        // the 300 ms fade runs once per crossing, not on every scroll step. Both checks must keep
        // their old-position conditions, or each scroll event would restart the animation.
        MyScrollView svParent = (MyScrollView) view.findViewById(R.id.sv_first_page);
        // Only t and oldt are compared; the horizontal values l and oldl are ignored.
        svParent.setOnScrollChanged(new MyScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                if (t >= 100) {
                    if (oldt < 100) {
                        changeSearchViewToBlack();
                    }
                }
                if (t < 100) {
                    if (oldt >= 100) {
                        changeSearchViewToWhite();
                    }
                }
            }
        });
    }

    /**
     * Both the container and the EditText open SearchActivity on tap, so search text is entered
     * there, not in this field.
     */
    private void initSearchView(View view) {
        llSearchView = (LinearLayout) view.findViewById(R.id.ll_search_view);
        llSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        llSearchParent = (LinearLayout) view.findViewById(R.id.ll_search_parent);
        // Header starts fully transparent (alpha 0), which matches the white-text state used while
        // the scroll offset is below 100.
        llSearchParent.setBackgroundColor(Color.argb(0, 255, 255, 255));
        tvCity = (TextView) view.findViewById(R.id.tv_city);
        tvCityArrow = (ImageView) view.findViewById(R.id.img_city_arrow);
        imgSearchIcon = (ImageView) view.findViewById(R.id.img_search_icon);
        imgPhone = (ImageView) view.findViewById(R.id.img_phone);
        imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call("400-000-0000");
            }
        });
        etSearchView = (EditText) view.findViewById(R.id.et_search_view);
        etSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        // Sets the same light state as changeSearchViewToWhite but with no fade, since the page
        // opens at scroll 0.
        tvCity.setTextColor(Color.WHITE);
        etSearchView.setTextColor(Color.WHITE);
        imgSearchIcon.setColorFilter(Color.WHITE);
        imgPhone.setColorFilter(Color.WHITE);
        tvCityArrow.setColorFilter(Color.WHITE);
        etSearchView.setHintTextColor(Color.WHITE);
        llSearchView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_first_page_search_bg));
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Light state over the banner: white text and icons on the light search shape, then the
     * header's white background fades from alpha 255 to 0.
     */
    private void changeSearchViewToWhite() {
        tvCity.setTextColor(Color.WHITE);
        etSearchView.setTextColor(Color.WHITE);
        imgSearchIcon.setColorFilter(Color.WHITE);
        imgPhone.setColorFilter(Color.WHITE);
        tvCityArrow.setColorFilter(Color.WHITE);
        etSearchView.setHintTextColor(Color.WHITE);
        llSearchView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_first_page_search_bg));
        // Each frame sets the header to white at the animated alpha, e.g. a frame value of 128
        // gives a half-transparent white bar; after 300 ms it reaches 0 and the header is fully
        // clear.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(255, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                llSearchParent.setBackgroundColor(Color.argb(value, 255, 255, 255));
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    /**
     * Dark state for the scrolled page: black text and icons, the dark search shape and a gray
     * hint, while the white header background fades in from alpha 0 to 255 over 300 ms.
     */
    private void changeSearchViewToBlack() {
        tvCity.setTextColor(Color.BLACK);
        etSearchView.setTextColor(Color.BLACK);
        imgSearchIcon.setColorFilter(Color.BLACK);
        imgPhone.setColorFilter(Color.BLACK);
        tvCityArrow.setColorFilter(Color.BLACK);
        llSearchView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_first_page_search_bg_dark));
        etSearchView.setHintTextColor(ContextCompat.getColor(getContext(), R.color.first_page_gray_text));
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 255);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                llSearchParent.setBackgroundColor(Color.argb(value, 255, 255, 255));
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    /**
     * Package-visible and assigned in initView; read by onCreateView and by getPageData's
     * callbacks.
     */
    SwipeRefreshLayout srlRefresh;

    /**
     * Creates the API proxy once from the base class's Retrofit and reuses it on every refresh.
     */
    private void getPageData() {
        if (firstPageApi == null) {
            firstPageApi = getRetrofit().create(IFirstPageImpl.class);
        }
        // The request runs on an io thread and its results arrive on the main thread, which the
        // callbacks need since they change views.
        firstPageApi.getFirstPageData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FirstPageResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes into the base class's disposableList rather than
                        // being kept here.
                        disposableList.add(d);
                    }

                    @Override
                    public void onNext(FirstPageResponse firstPageResponse) {
                        // Hidden before binding, so the spinner stops even if bindData returns
                        // early on an empty response.
                        srlRefresh.setRefreshing(false);
                        bindData(firstPageResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        srlRefresh.setRefreshing(false);
                        // parseThrowable, from the base class, turns the error into the text shown
                        // in the toast.
                        ToastUtil.showToast(parseThrowable(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Null response or null data leaves the screen unchanged. Each section is rebuilt only when
     * its own list is non-null, so a missing section keeps its earlier content.
     */
    private void bindData(final FirstPageResponse firstPageResponse) {
        if (firstPageResponse == null || firstPageResponse.getData() == null) {
            return;
        }
        if (firstPageResponse.getData().getLbt() != null) {
            final List<String> bannerUrlList = new ArrayList<>();
            for (int i = 0; i < firstPageResponse.getData().getLbt().size(); i++) {
                // Image URLs are Config.imageUrl() followed by each entry's GG_IMG path, in the
                // same order as getLbt.
                bannerUrlList.add(Config.imageUrl() + firstPageResponse.getData().getLbt().get(i).getGG_IMG());
            }
            headBanner.setDatas(bannerUrlList);
            // The handler captures this response, so a later refresh replaces it; position indexes
            // getLbt, which matches the URL order built above.
            headBanner.setOnPagerClickListener(new RecyclerBanner.OnPagerClickListener() {
                @Override
                public void onClick(int position) {
                    // An entry with an empty link does nothing on tap.
                    if (!TextUtils.isEmpty(firstPageResponse.getData().getLbt().get(position).getNRLJ())) {
                        Intent intent = new Intent(getActivity(), LoadUrlActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("urlTitle", "活动详情");
                        // The whole banner entry goes along as JSON under "BannerBean", and its
                        // link under "urlValue".
                        bundle.putString("BannerBean", new Gson().toJson(firstPageResponse.getData().getLbt().get(position)));
                        bundle.putString("urlValue", firstPageResponse.getData().getLbt().get(position).getNRLJ());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }
        if (firstPageResponse.getData().getHotBrand() != null) {
            // Clearing and refilling keeps the list object the adapter holds; notifyDataSetChanged
            // then redraws the whole grid.
            carTypeList.clear();
            carTypeList.addAll(firstPageResponse.getData().getHotBrand());
            carTypeAdapter.notifyDataSetChanged();
        }
        if (firstPageResponse.getData().getWysf() != null) {
            if (firstPageResponse.getData().getWysf() != null) {
                firstPayCar.clear();
                firstPayCar.addAll(firstPageResponse.getData().getWysf());
                firstPayAdapter.notifyDataSetChanged();
            }
        }
        if (firstPageResponse.getData().getXlqg() != null) {
            if (firstPageResponse.getData().getXlqg() != null) {
                limitCarList.clear();
                limitCarList.addAll(firstPageResponse.getData().getXlqg());
                limitAdapter.notifyDataSetChanged();
            }
        }
        if (firstPageResponse.getData().getJxtj() != null) {
            if (firstPageResponse.getData().getJxtj() != null) {
                specialCarList.clear();
                specialCarList.addAll(firstPageResponse.getData().getJxtj());
                specialAdapter.notifyDataSetChanged();
            }
        }
        // Only the first jxhf entry is used. The click handler is set even when the list is empty,
        // and its own size check keeps such a tap from doing anything.
        if (firstPageResponse.getData().getJxhf() != null) {
            if (firstPageResponse.getData().getJxhf().size() > 0) {
                Glide.with(getActivity()).load(Config.imageUrl() + firstPageResponse.getData().getJxhf().get(0).getGG_IMG()).into(imgRecommendImg);
            }
            imgRecommendImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (firstPageResponse.getData().getJxhf().size() != 0) {
                        if (!TextUtils.isEmpty(firstPageResponse.getData().getJxhf().get(0).getNRLJ())) {
                            Intent intent = new Intent(getActivity(), LoadUrlActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("urlTitle", "活动详情");
                            bundle.putString("BannerBean", new Gson().toJson(firstPageResponse.getData().getJxhf().get(0)));
                            bundle.putString("urlValue", firstPageResponse.getData().getJxhf().get(0).getNRLJ());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            });
        }
        // Unlike the other sections, the owner-show list is passed on without a null check of its
        // own.
        ownerShowBanner.setDatas(firstPageResponse.getData().getCzsd());
        ownerShowBanner.setOnPagerClickListener(new OwnerShowBanner.OnPagerClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getActivity(), LoadUrlActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("urlTitle", "晒单详情");
                // The page URL is Config.CAR_OWNER_SHOW_URL with "SD_ID=" and the tapped entry's
                // id appended, e.g. id 42 gives CAR_OWNER_SHOW_URL + "SD_ID=42".
                bundle.putString("urlValue", Config.CAR_OWNER_SHOW_URL + "SD_ID=" + firstPageResponse.getData().getCzsd().get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    /**
     * Trims a list to a whole number of rows of three, in place, and returns the same object cast
     * to ArrayList, so the argument must be an ArrayList at runtime. Size 7 gives a remainder of
     * 1, the first 6 items are copied, and the list is cleared and refilled with those 6. Sizes 6
     * or 2 come back unchanged, since lists under 3 are never trimmed.
     */
    private ArrayList checkListSize(List<CarItem> firstPayCar) {
        ArrayList<CarItem> list;
        if (firstPayCar.size() >= 3) {
            int yu = firstPayCar.size() % 3;
            if (yu == 0) {
                list = (ArrayList) firstPayCar;
            } else {
                int size = firstPayCar.size() - yu;
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < size; i++) {
                    arrayList.add(firstPayCar.get(i));
                }
                firstPayCar.clear();
                firstPayCar.addAll(arrayList);
                list = (ArrayList) firstPayCar;
            }
        } else {
            list = (ArrayList) firstPayCar;
        }

        return list;
    }


    /**
     * Three groups of shortcuts: price buttons save prefs and pass bounds as arguments two and
     * three, first-payment buttons pass bounds as arguments four and five without saving prefs,
     * and level buttons save prefs and pass a level id as argument six. The eighth argument is
     * always the button's display label.
     */
    private class SelectCarListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            TextView view = (TextView) v;
            switch (v.getId()) {
                case R.id.tv_car_price_1:
                    // Each price button saves its own carPri code (2 to 5), sets tag to "2" and
                    // clears carLev; e.g. the second button saves "3" and passes bounds "100000"
                    // and "200000".
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carPri", "2");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "tag", "2");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carLev", "");
                    ((MainActivity) getActivity()).moveToCarList("", "", "100000", "","","","","10万以内","");
                    break;
                case R.id.tv_car_price_2:
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carPri", "3");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "tag", "2");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carLev", "");
                    ((MainActivity) getActivity()).moveToCarList("", "100000", "200000", "","","","","10-20万","");
                    break;
                case R.id.tv_car_price_3:
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carPri", "4");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "tag", "2");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carLev", "");
                    ((MainActivity) getActivity()).moveToCarList("", "200000", "300000", "","","","","20-30万","");
                    break;
                case R.id.tv_car_price_4:
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carPri", "5");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "tag", "2");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carLev", "");
                    ((MainActivity) getActivity()).moveToCarList("", "300000", "400000", "","","","","30-40万","");
                    break;
                // The first bucket has only an upper bound of 10000; the next three pass both
                // bounds in steps of 10000.
                case R.id.tv_car_first_pay_1:
                    ((MainActivity) getActivity()).moveToCarList("", "", "", "", "10000", "", "","1万以内","");
                    break;
                case R.id.tv_car_first_pay_2:
                    ((MainActivity) getActivity()).moveToCarList("", "", "", "10000", "20000", "", "","1-2万","");
                    break;
                case R.id.tv_car_first_pay_3:
                    ((MainActivity) getActivity()).moveToCarList("", "", "", "20000", "30000", "", "","2-3万","");
                    break;
                case R.id.tv_car_first_pay_4:
                    ((MainActivity) getActivity()).moveToCarList("", "", "", "30000", "40000", "", "","3-4万","");
                    break;
                // The same level id ("3" here) is saved as carLev and passed as the sixth
                // argument, together with carPri "1", tag "2" and the label saved as searchLevel.
                case R.id.tv_car_type_1:
                    SpUtil.saveUserInfoString(MyApplication.mContext, "tag", "2");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carPri", "1");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carLev", "3");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "searchLevel", "紧凑型车");
                    ((MainActivity) getActivity()).moveToCarList("", "", "", "", "", "3", "","紧凑型车","");
                    ;
                    break;
                case R.id.tv_car_type_2:
                    SpUtil.saveUserInfoString(MyApplication.mContext, "tag", "2");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carPri", "1");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carLev", "4");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "searchLevel", "中型车");
                    ((MainActivity) getActivity()).moveToCarList("", "", "", "", "", "4", "","中型车","");
                    ;
                    break;
                case R.id.tv_car_type_3:
                    SpUtil.saveUserInfoString(MyApplication.mContext, "tag", "2");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carPri", "1");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carLev", "17");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "searchLevel", "紧凑型SUV");
                    ((MainActivity) getActivity()).moveToCarList("", "", "", "", "", "17", "","紧凑型SUV","");
                    ;
                    break;
                case R.id.tv_car_type_4:
                    SpUtil.saveUserInfoString(MyApplication.mContext, "tag", "2");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carPri", "1");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "carLev", "18");
                    SpUtil.saveUserInfoString(MyApplication.mContext, "searchLevel", "中型SUV");
                    ((MainActivity) getActivity()).moveToCarList("", "", "", "", "", "18", "","中型SUV","");
                    ;
                    break;

            }
        }
    }


    /**
     * With a 2000 ms interval and repeated fixes, this runs about every two seconds while resumed.
     * A saved city always wins: success stores the fix in MyApplication and shows the located city
     * only when none is saved.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 means the fix succeeded; any other code takes the failure branch
            // below.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间

                amapLocation.getCity();//城市信息
                ((MyApplication) getActivity().getApplication()).setaMapLocation(amapLocation);
                if (SpUtil.getSp(getActivity()).getString("city", "").equals("")) {
                    tvCity.setText(amapLocation.getCity());

                } else {
                    tvCity.setText(SpUtil.getSp(getActivity()).getString("city", ""));
                }


            } else if (SpUtil.getSp(getActivity()).getString("city", "").equals("")) {
                // 错误码 7、12 表示缺少定位权限
                if (amapLocation.getErrorCode() ==7||amapLocation.getErrorCode() ==12) {
                    ToastUtil.showToast("请在安全中心打开应用定位权限");
                }
                // The failure label is shown only when no city is saved, so a saved city stays
                // visible through failed fixes.
                tvCity.setText("定位失败");
            }
        } else if (SpUtil.getSp(getActivity()).getString("city", "").equals("")) {
            // A null location is treated like a failed fix and is also ignored when a city is
            // saved.
            tvCity.setText("定位失败");
        }
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener;
    //    声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption;
    /**
     * Set by activate and cleared by deactivate.
     */
    private OnLocationChangedListener mListener;


    /**
     * Called with the listener the map wants fed; only the reference is kept.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    /**
     * Builds the client on the application context so it does not hold the activity, sets
     * continuous updates every 2000 ms with this fragment as listener, and starts it at once;
     * onResume and onPause then manage it.
     */
    private void initAddress() {
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());

        //设置定位监听
        mLocationClient.setLocationListener(this);

//        初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

//        设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

//        设置是否需要显示地址信息
        mLocationOption.setNeedAddress(true);

//        设置是否只定位一次
        mLocationOption.setOnceLocation(false);

//        设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);

//        不允许模拟位置
        mLocationOption.setMockEnable(false);

//        设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);

//        给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

//        启动定位
        mLocationClient.startLocation();
    }

    /**
     * The result only signals that a choice was made: the label is read back from the prefs "city"
     * value, so it changes only if that value is non-empty when the result arrives.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case DWChooseActivity.FOR_CHOOSE_CITY:
                if (resultCode == Activity.RESULT_OK) {
                    if (data.getExtras() != null) {
                        if (data.getExtras().containsKey("city")) {
                            if (!SpUtil.getSp(getActivity()).getString("city", "").equals("")) {
                                tvCity.setText(SpUtil.getSp(getActivity()).getString("city", ""));

                            }
                        }
                    }

                }
                break;
        }
    }
}
