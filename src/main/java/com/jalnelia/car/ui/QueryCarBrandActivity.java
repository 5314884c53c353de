/*
 * Runs a two-step car picker: the user chooses a brand, then a car series from that brand.
 * initView reads the order type from the intent, creates the presenter, and asks it to load data.
 * Results come back through the QueryCarBrandView callbacks, which fill a hot-brand grid and an
 * indexed brand list. Picking a brand from either list stores its id, name and logo and asks the
 * presenter for its series; bindTypeListData and showTypeList then fill the series panel and slide
 * it in. Picking a series opens QueryCarTypeActivity with the stored brand fields, and an OK
 * result from the search screen closes this screen with OK.
 */
package com.jalnelia.car.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.base.Viewable;
import com.jalnelia.car.adapter.QueryHotCarBrandAdapter;
import com.jalnelia.car.model.CarBrandsBean;
import com.jalnelia.car.model.CarSeriesDataBean;
import com.jalnelia.car.model.HotQueryCarBean;
import com.jalnelia.car.presenter.QueryCarBrandPrenter;
import com.jalnelia.car.view.QueryCarBrandView;
import com.jalnelia.utils.StatusUtil;
import com.jalnelia.widget.NameBean;
import com.jalnelia.widget.SectionDecoration;
import com.jalnelia.widget.TopLinerSmoOthScrooler;
import com.jalnelia.widget.indexbar.IndexBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The layout given here is the same one getLayout returns at the end of the class.
 */
@Viewable(layout = R.layout.activity_query_car_brand)
public class QueryCarBrandActivity extends BaseActivity implements QueryCarBrandView {

    /**
     * QueryCarBrandActivity_ViewBinding fills each view field below by id and fails if the view is
     * missing; unbind sets them all back to null.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.ll_search)
    RelativeLayout llSearch;
    @BindView(R.id.tv_hot_brands)
    TextView tvHotBrands;
    @BindView(R.id.rv_hot_brand)
    RecyclerView rvHotBrand;
    @BindView(R.id.rv_brand_list)
    RecyclerView rvBrandList;
    @BindView(R.id.bar_guide)
    IndexBar barGuide;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.rv_car_type_list)
    RecyclerView rvCarTypeList;
    @BindView(R.id.ac_parent)
    RelativeLayout acParent;
    @BindView(R.id.tab_car)
    TabLayout tabCar;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.img_car)
    ImageView imgCar;

    private QueryHotCarBrandAdapter hotCarBrandAdapter;
    private ChooseCarBrandAdapter brandAdapter;
    private ChooseCarAudidAdapter typeAdapter;
    private QueryCarBrandPrenter prenter;
    /**
     * Cleared and refilled in place, so the hot-brand adapter and its click handler index the same
     * list.
     */
    private List<HotQueryCarBean.DataBean.CarLibBrandListBean> mHotBrandData = new ArrayList<>();
    /**
     * Holds one first-letter name per brand, in brand order; the section decoration of the brand
     * list reads it by row index.
     */
    private List<NameBean> brandNameList;
    private SectionDecoration brandDecoration;
    /**
     * These three fields hold the last chosen brand. Either click path sets them, and they are
     * copied into the extras when a series is picked.
     */
    private String carBrandId;
    private String logo;
    /**
     * True while the series panel is shown; onBackPressed uses it to close the panel instead of
     * leaving the screen.
     */
    private boolean typeListVisible = false;
    private boolean isSelectCarType = false;
    /**
     * Defaults to "1". An intent extra can override it, and it is forwarded to both the search
     * screen and the car-type screen.
     */
    private String orderType = "1";

    private String carBrandName;

    /**
     * This is the request code for the search screen; onActivityResult matches on it.
     */
    private final int FOR_SEARCH_QUERY_CAR = 1;
    /**
     * Stays null until initBrandListData runs, and the hot-brand click handler loops over it, so
     * brand data must arrive before a hot brand is tapped.
     */
    private List<CarBrandsBean.DataBean> mCarBrandList;
    /**
     * Holds the series of the chosen brand, flattened group by group; the series adapter and its
     * click handler both index into this list.
     */
    private List<CarSeriesDataBean.DataBean> mCarTypeList = new ArrayList<>();

    /**
     * Set true after the first tab-driven scroll; while it is true, selecting a tab no longer
     * scrolls the series list.
     */
    private boolean isBollonScrool = false;

    @Override
    public void initView() {

        // When the extras exist but hold no "orderType", the default "1" is kept.
        if (getIntent().getExtras() != null) {
            orderType = getIntent().getExtras().getString("orderType", orderType);
        }

        // The presenter must exist before initData runs, and before any click handler calls
        // chooseAudiCar.
        prenter = new QueryCarBrandPrenter(this);

        // Overrides the smooth scroll so that a scroll to a position runs a TopLinerSmoOthScrooler
        // aimed at that position instead of the default scroller.
        LinearLayoutManager manager1 = new LinearLayoutManager(QueryCarBrandActivity.this.getApplicationContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                TopLinerSmoOthScrooler scrooler = new TopLinerSmoOthScrooler(recyclerView.getContext());
                scrooler.setTargetPosition(position);
                startSmoothScroll(scrooler);
            }
        };

        // The series list gets the same scroller, so tab-driven scrolls behave like the brand-list
        // scrolls.
        LinearLayoutManager manager2 = new LinearLayoutManager(QueryCarBrandActivity.this.getApplicationContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                TopLinerSmoOthScrooler scrooler = new TopLinerSmoOthScrooler(recyclerView.getContext());
                scrooler.setTargetPosition(position);
                startSmoothScroll(scrooler);
            }
        };

        // The managers are set before data loads; the IndexBar setup later casts this list's
        // manager to LinearLayoutManager.
        rvBrandList.setLayoutManager(manager1);
        rvCarTypeList.setLayoutManager(manager2);

        // Runs last, once views and presenter are ready; its results arrive through the view
        // callbacks below.
        prenter.initData();
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.et_input, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:

                break;
            // Tapping the input field or its container opens the search screen instead of typing
            // here. The screen is started for a result, so a pick made there can close this screen
            // too.
            case R.id.et_input:
            case R.id.ll_search:
                Intent intent = new Intent(QueryCarBrandActivity.this, SearchQueryCarActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderType", orderType);
                intent.putExtras(bundle);
                startActivityForResult(intent, FOR_SEARCH_QUERY_CAR);
                break;
        }
    }

    @Override
    protected void setStatusColor() {
        // The ARGB value has alpha 00, so the status bar colour is fully transparent.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00FFFFFF"));
    }

    @Override
    protected void setSystemInvadeBlack() {
        StatusUtil.setSystemStatus(this, false, false);
    }

    @Override
    public void initHotCarBrandRecycle(List<HotQueryCarBean.DataBean.CarLibBrandListBean> data) {
        mHotBrandData.clear();
        mHotBrandData.addAll(data);
        hotCarBrandAdapter = new QueryHotCarBrandAdapter(getApplicationContext(), R.layout.item_hot_brand, mHotBrandData);
        rvHotBrand.setAdapter(hotCarBrandAdapter);
        rvHotBrand.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));

        hotCarBrandAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                carBrandId = mHotBrandData.get(position).getCarBrandId();
                carBrandName = mHotBrandData.get(position).getCarBrandName();
                logo = mHotBrandData.get(position).getLogo();
                for (int i = 0; i < mCarBrandList.size(); i++) {
                    if (carBrandId.equals(String.valueOf(mCarBrandList.get(i).getCarBrandId()))) {
                        brandAdapter.changeChecked(i);
                        rvBrandList.smoothScrollToPosition(i);
                        prenter.chooseAudiCar(carBrandId);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    public void initBrandListData(List<CarBrandsBean.DataBean> carBrandList) {

        mCarBrandList = carBrandList;

        brandAdapter = new ChooseCarBrandAdapter();
        brandAdapter.setData(carBrandList);
        brandAdapter.notifyDataSetChanged();
        brandAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int position) {
                carBrandId = carBrandList.get(position).getCarBrandId() + "";
                logo = carBrandList.get(position).getLogo();
                carBrandName = carBrandList.get(position).getCarBrandName();
                prenter.chooseAudiCar(carBrandId);
            }
        });
        rvBrandList.setAdapter(brandAdapter);

        brandNameList = new ArrayList<>();
        // Each name is the first character of the brand's pinyin, so "benchi" gives "b". An empty
        // or null pinyin gives "", which keeps the list aligned one-to-one with the brands.
        for (int i = 0; i < carBrandList.size(); i++) {
            NameBean nameBean = new NameBean();
            //获取首字母
            if (!TextUtils.isEmpty(carBrandList.get(i).getPinYin())) {
                nameBean.setName(carBrandList.get(i).getPinYin().substring(0, 1));
            } else {
                nameBean.setName("");
            }
            brandNameList.add(nameBean);
        }

        // brandNameList must match carBrandList index for index, because the decoration groups
        // rows by these names.
        SectionDecoration.bindDataAndView(brandNameList, rvBrandList, brandDecoration, getApplicationContext());

        // The index bar shows the pressed letter in tvSideBarHint and scrolls the brand list
        // through its layout manager, using the brand list as its source data.
        barGuide.setmPressedShowTextView(tvSideBarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager((LinearLayoutManager) rvBrandList.getLayoutManager())
                .setmSourceDatas(carBrandList);
    }

    /**
     * Slides the series panel off to the right over 300 ms and lowers its elevation from 40 to 0.
     * With width 600 and v = 0.5, translationX is 300 and Z is 20. The final update reports
     * exactly 1, so the panel is hidden and the flag cleared once, at the end.
     */
    private void closeTypeList() {
        int width = rvCarTypeList.getWidth();
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                rvCarTypeList.setTranslationX(width * v);
                // setTranslationZ exists from API 21. This check admits API 21 and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rvCarTypeList.setTranslationZ((1 - v) * 40);
                }
                if (v == 1) {
                    rvCarTypeList.setVisibility(View.GONE);
                    typeListVisible = false;
                    if (isSelectCarType) {
                    }
                }
            }
        });
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * These fields hold the row index where each factory group starts in mCarTypeList, the factory
     * names in first-seen order, and the series grouped by factory.
     */
    private List<Integer> carTopNamePosition = new ArrayList<>();
    private List<NameBean> carTypeTopNames = new ArrayList<>();
    private LinkedHashMap<String, List<CarSeriesDataBean.DataBean>> map = new LinkedHashMap<>();

    @Override
    public void bindTypeListData(List<CarSeriesDataBean.DataBean> carSeries) {

        LinkedHashMap<String, List<CarSeriesDataBean.DataBean>> map = comParData(carSeries);

        mCarTypeList.clear();
        if (!map.isEmpty()) {
            for (int i = 0; i < map.size(); i++) {
                // This relies on carTypeTopNames holding exactly one entry per map key, in
                // insertion order, which comParData sets up.
                NameBean nameBean = carTypeTopNames.get(i);
                mCarTypeList.addAll(map.get(nameBean.getName()));
            }
        }


        // A new adapter is made on each call. A click sends the stored brand fields plus the
        // series name and its id (as a string) to QueryCarTypeActivity, then slides the panel
        // away.
        typeAdapter = new ChooseCarAudidAdapter();
        typeAdapter.setData(mCarTypeList);
        typeAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int position) {
                isSelectCarType = true;
                String carSeriesName = mCarTypeList.get(position).getCarSeriesName();
                int carSeriesId = mCarTypeList.get(position).getCarSeriesId();
                Bundle bundle = new Bundle();
                bundle.putString("logo", logo);
                bundle.putString("carBrandName", carBrandName);
                bundle.putString("carBrandId", carBrandId);
                bundle.putString("carSeriesName", carSeriesName);
                bundle.putString("carSeriesId", String.valueOf(carSeriesId));
                bundle.putString("orderType", orderType);
                Intent intent = new Intent(QueryCarBrandActivity.this, QueryCarTypeActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                closeTypeList();
            }
        });
        rvCarTypeList.setAdapter(typeAdapter);
        List<NameBean> dateBeanList = new ArrayList<>();

        HashMap<String, Integer> filterName = new HashMap<>();

        // Builds one section name per row ("" when the factory is empty) and records the first
        // index of each factory. For [A, C, B] above, that gives starts [0, 2], the rows the tabs
        // scroll to.
        for (int i = 0; i < mCarTypeList.size(); i++) {
            NameBean nameBean = new NameBean();
            if (!TextUtils.isEmpty(mCarTypeList.get(i).getFactory())) {
                nameBean.setName(mCarTypeList.get(i).getFactory());
            } else {
                nameBean.setName("");
            }
            dateBeanList.add(nameBean);
            if (filterName.containsKey(mCarTypeList.get(i).getFactory())) {
                Integer integer = filterName.get(mCarTypeList.get(i).getFactory());
            } else {
                filterName.put(mCarTypeList.get(i).getFactory(), i);
                carTopNamePosition.add(i);

            }
        }
        SectionDecoration.bindDataAndView(dateBeanList, rvCarTypeList, brandDecoration, QueryCarBrandActivity.this.getApplication().getApplicationContext());
    }

    /**
     * Clears the tabs and adds one per factory name, in group order. Tab i therefore maps to
     * carTopNamePosition.get(i), the first row of group i. It also loads the brand logo into
     * imgCar.
     */
    private void initTab() {
        tabCar.removeAllTabs();
        Glide.with(getApplicationContext()).load(logo).into(imgCar);
        for (int i = 0; i < carTypeTopNames.size(); i++) {
            tabCar.addTab(tabCar.newTab().setText(carTypeTopNames.get(i).getName()));
        }
        tabCar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!isBollonScrool) {
                    rvCarTypeList.smoothScrollToPosition(carTopNamePosition.get(tab.getPosition()));
                    isBollonScrool = true;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Clears all three shared structures first, so series from an earlier brand never mix in. The
     * LinkedHashMap keeps factories in first-seen order, a null factory forms its own group, and
     * the method returns the field itself.
     */
    private LinkedHashMap<String, List<CarSeriesDataBean.DataBean>> comParData(List<CarSeriesDataBean.DataBean> carSeries) {
        map.clear();
        carTopNamePosition.clear();
        carTypeTopNames.clear();
        for (int i = 0; i < carSeries.size(); i++) {
            if (map.containsKey(carSeries.get(i).getFactory())) {
                map.get(carSeries.get(i).getFactory()).add(carSeries.get(i));
            } else {
                List<CarSeriesDataBean.DataBean> list = new ArrayList<>();
                list.add(carSeries.get(i));
                map.put(carSeries.get(i).getFactory(), list);
                NameBean nameBean = new NameBean();
                nameBean.setName(carSeries.get(i).getFactory());
                carTypeTopNames.add(nameBean);
            }
        }

        return map;
    }

    @Override
    public Context getBaseContext() {
        return getApplicationContext();
    }

    @Override
    public void updateTypeListData(List<CarSeriesDataBean.DataBean> carSeries) {
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTypeList() {
        final int width = rvCarTypeList.getWidth();
        rvCarTypeList.setTranslationX(width);
        rvCarTypeList.setVisibility(View.VISIBLE);
        typeListVisible = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                rvCarTypeList.setTranslationX(width * (1 - v));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rvCarTypeList.setTranslationZ(v * 40);
                }
            }
        });
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    public void onBackPressed() {
        if (typeListVisible) {
            isSelectCarType = false;
            closeTypeList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FOR_SEARCH_QUERY_CAR:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_query_car_brand;
    }


}
