/*
 * Lets the user pick a car brand and then a car type, with results returned to the caller through
 * setResult. The presenter gets the intent and calls back into this view to bind the brand list,
 * bind or update the type list, open it, or finish. A tapped brand is passed to the presenter, and
 * the type list slides in from the right over the brand list. Tapping a type sets isSelectCarType
 * and RESULT_OK, and the presenter gets the choice. When the slide-out animation ends with
 * isSelectCarType set, the activity finishes. Back, or a brand tap while the type list is open,
 * closes the type list without choosing.
 */
package com.jalnelia.car.ui;

import android.animation.ValueAnimator;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.base.Viewable;
import com.jalnelia.car.model.CarBrand;
import com.jalnelia.car.presenter.CarBrandPresenter;
import com.jalnelia.car.view.ICarBrandView;
import com.jalnelia.widget.NameBean;
import com.jalnelia.widget.SectionDecoration;
import com.jalnelia.widget.indexbar.IndexBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有品牌页面
 */
@Viewable(layout = R.layout.activity_car_brand)
public class CarBrandAllActivity extends BaseActivity
        implements ICarBrandView {
    @BindView(R.id.rv_brand_list)
    RecyclerView rvBrandList;
    @BindView(R.id.bar_guide)
    IndexBar barGuide;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.rv_car_type_list)
    RecyclerView rvCarTypeList;
    private CarBrandAdapter brandAdapter;
    private CarTypeAdapter typeAdapter; // 车型列表适配器
    private List<NameBean> brandNameList;
    private SectionDecoration brandDecoration;
    private CarBrandPresenter presenter; // 车品牌选择
    public static final String FROM_WHERE = "from_where";
    /**
     * Set true as soon as the slide-in starts, but false only when the slide-out has fully ended.
     */
    private boolean typeListVisible = false; // 车型选择列表是否显示
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Read at the end of closeTypeList to decide whether the activity finishes or stays on the
     * brand list.
     */
    private boolean isSelectCarType = false; // 是否选择了车型

    @Override
    public void initView() {
        setTitle("选择品牌");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back arrow always ends the page with RESULT_CANCELED, even while the type list
                // is open.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        rvBrandList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvCarTypeList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        presenter = new CarBrandPresenter(this);
        // The presenter is given the launching intent after the layout managers are set, since its
        // callbacks set adapters on these lists.
        presenter.setIntent(getIntent());
    }

    // 设置品牌列表
    @Override
    public void initBrandListData(List<CarBrand> carBrandList) {
        brandAdapter = new CarBrandAdapter(carBrandList);
        brandAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int i) {
                // While the type list covers the screen, a brand tap only closes it and clears the
                // type choice; it does not select the tapped brand.
                if (typeListVisible) { // 车型选择列表显示时，点击品牌，关闭车型列表
                    isSelectCarType = false;
                    closeTypeList();
                } else {
                    presenter.selectBrand(carBrandList.get(i));
                }
            }
        });
        rvBrandList.setAdapter(brandAdapter);
        brandNameList = new ArrayList<>();
        // Builds one section name per brand from the first letter of its pinyin, e.g. "baoma"
        // gives "b"; a brand with empty pinyin gets "", so positions stay aligned with
        // carBrandList.
        for (int i = 0; i < carBrandList.size(); i++) {
            NameBean nameBean = new NameBean();
            if (!TextUtils.isEmpty(carBrandList.get(i).getPinYin())) {
                nameBean.setName(carBrandList.get(i).getPinYin().substring(0, 1));
            } else {
                nameBean.setName("");
            }
            brandNameList.add(nameBean);
        }
        SectionDecoration.bindDataAndView(brandNameList, rvBrandList, brandDecoration, getApplicationContext());
        // The index bar uses the same list and layout manager, so tapping a letter scrolls
        // rvBrandList to the matching brand.
        barGuide.setmPressedShowTextView(tvSideBarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager((LinearLayoutManager) rvBrandList.getLayoutManager())
                .setmSourceDatas(carBrandList);
    }

    // 绑定车型列表
    @Override
    public void bindTypeListData(final List<CarBrand.CarType> carTypeList) {
        typeAdapter = new CarTypeAdapter(carTypeList);
        typeAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int i) {
                // The flag and RESULT_OK are set before the presenter is told, so a later
                // closeTypeList ends the activity with success.
                isSelectCarType = true;
                setResult(RESULT_OK);
                presenter.selectCarType(carTypeList.get(i));
            }
        });
        rvCarTypeList.setAdapter(typeAdapter);
    }

    @Override
    public void updateTypeListData(List<CarBrand.CarType> carTypeList) {
        // Only redraws the adapter made in bindTypeListData, which must have run first or
        // typeAdapter is null.
        typeAdapter.notifyDataSetChanged();
    }

    // 显示车型列表
    @Override
    public void showTypeList() {
        // The list starts one full width to the right and moves to 0 over 300 ms; e.g. width 600
        // at animated value 0.5 gives translationX 300.
        final int cityListWidth = rvCarTypeList.getWidth();
        rvCarTypeList.setTranslationX(cityListWidth);
        rvCarTypeList.setVisibility(View.VISIBLE);
        typeListVisible = true;

        // 使用动画移动
        ValueAnimator translationXAnimator = ValueAnimator.ofFloat(0, 1);
        translationXAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                rvCarTypeList.setTranslationX(cityListWidth * (1 - currentValue));
                // Elevation rises from 0 to 40 only on API levels above LOLLIPOP; on LOLLIPOP and
                // below the list only slides.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
                    rvCarTypeList.setTranslationZ(40 * currentValue);
            }
        });
        translationXAnimator.setDuration(300);
        translationXAnimator.setInterpolator(new DecelerateInterpolator());
        translationXAnimator.start();
    }
    // 关闭列表
    @Override
    public void closeTypeList() {
        final int cityListWidth = rvCarTypeList.getWidth();

        // 使用动画关闭
        ValueAnimator translationXAnimator = ValueAnimator.ofFloat(0, 1);
        translationXAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                // Reverse of showTypeList: moves from 0 to the full width while elevation drops
                // from 40 to 0.
                rvCarTypeList.setTranslationX(cityListWidth * currentValue);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
                    rvCarTypeList.setTranslationZ(40 * (1f-currentValue));
                // The list is hidden and the flag reset only at the last frame, so finishing after
                // a type choice waits for the slide-out to end.
                if (currentValue == 1f){
                    rvCarTypeList.setVisibility(View.GONE);
                    typeListVisible = false;
                    if (isSelectCarType) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });

        translationXAnimator.setDuration(300);
        translationXAnimator.setInterpolator(new DecelerateInterpolator());
        translationXAnimator.start();
    }

    @Override
    public void chooseBrandComplete() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open type list first; only a second back leaves the page through the
        // default handling.
        if (typeListVisible) {
            isSelectCarType = false;
            closeTypeList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onReNetRefreshData() {
        // After the network returns, the intent is handed to the presenter again, the same step
        // initView uses to start loading.
        presenter.setIntent(getIntent());
    }

    @Override
    public int getLayout() {
        // Same layout as the @Viewable annotation on the class.
        return R.layout.activity_car_brand;
    }
}
