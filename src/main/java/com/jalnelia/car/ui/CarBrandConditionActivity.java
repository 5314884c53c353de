/*
 * Lets the user pick a car brand from an alphabetically indexed list, then a car type from a
 * second list that slides in from the right over it. The activity implements ICarBrandView: brand
 * data, type data and panel open and close requests come in through those methods, and brand taps
 * go out to the presenter. Two flags tie the steps together. typeListVisible makes brand taps and
 * the back key close the type panel. isSelectCarType decides whether the end of the close
 * animation finishes with RESULT_OK or just leaves the brand list showing.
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
import com.jalnelia.car.model.CarBrand;
import com.jalnelia.car.presenter.CarBrandPresenter;
import com.jalnelia.car.view.ICarBrandView;
import com.jalnelia.widget.NameBean;
import com.jalnelia.widget.SectionDecoration;
import com.jalnelia.widget.indexbar.IndexBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择品牌页
 */
public class CarBrandConditionActivity extends BaseActivity implements ICarBrandView {
    public static final String FROM_WHERE="from_where";
    public static final int FROM_CAR_FRAGMENT=1;

    @BindView(R.id.rv_brand_list)
    RecyclerView rvBrandList;
    @BindView(R.id.bar_guide)
    IndexBar barGuide;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.rv_car_type_list)
    RecyclerView rvCarTypeList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * True from the first line of showTypeList until the close animation reaches its last frame,
     * so a tap during either slide already counts as "panel open".
     */
    private boolean typeListVisible=false;
    /**
     * Set just before each closeTypeList call: true only when a type row was tapped, false for a
     * brand tap or the back key.
     */
    private boolean isSelectCarType=false;

    private CarBrandPresenter presenter;
    private CarBrandAdapter brandAdapter;
    private List<NameBean> brandNameList;
    private SectionDecoration brandDecoration;
    private CarTypeAdapter typeAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_car_brand;
    }

    @Override
    public void initView() {
        setTitle("选择品牌");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                CarBrandConditionActivity.this.finish();
            }
        });
        rvBrandList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvCarTypeList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        presenter=new CarBrandPresenter(this);
        // Hands the launch intent to the presenter; onReNetRefreshData repeats exactly this call.
        presenter.setIntent(getIntent());
    }

    @Override
    public void initBrandListData(List<CarBrand> carBrandList) {
        brandAdapter=new CarBrandAdapter(carBrandList);
        brandAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int position) {
                // While the type panel covers the list, a brand tap only dismisses it with no
                // result instead of selecting another brand.
                if(typeListVisible){
                    isSelectCarType=false;
                    closeTypeList();
                }else{
                    //选择点击的品牌
                    presenter.selectBrand(carBrandList.get(position));
                }
            }
        });
        rvBrandList.setAdapter(brandAdapter);

        // Built index for index beside carBrandList, one entry per brand holding the upper-cased
        // first pinyin letter, e.g. "aodi" gives "A"; an empty pinyin gives "" so positions stay
        // aligned with the brands.
        brandNameList=new ArrayList<>();
        for(int i=0;i<carBrandList.size();i++){
            NameBean nameBean=new NameBean();
            if(!TextUtils.isEmpty(carBrandList.get(i).getPinYin())){
                nameBean.setName(carBrandList.get(i).getPinYin().substring(0,1).toUpperCase());
            }else{
                nameBean.setName("");
            }
            brandNameList.add(nameBean);
        }
        SectionDecoration.bindDataAndView(brandNameList,rvBrandList,brandDecoration,getApplicationContext());

        // The cast holds because initView gave rvBrandList a LinearLayoutManager.
        barGuide.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager((LinearLayoutManager) rvBrandList.getLayoutManager())//设置RecyclerView的LayoutManager
                .setmSourceDatas(carBrandList);
    }

    @Override
    public void bindTypeListData(List<CarBrand.CarType> list) {
        typeAdapter=new CarTypeAdapter(list);
        typeAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Marking the selection first makes the end of the close animation return
                // RESULT_OK and finish.
                isSelectCarType=true;
                closeTypeList();
            }
        });
        rvCarTypeList.setAdapter(typeAdapter);
    }

    @Override
    public void updateTypeListData(List<CarBrand.CarType> list) {
        // Redraws the adapter made by bindTypeListData, which must have run first because
        // typeAdapter is null until then.
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTypeList() {
        //对于 RecyclerView 执行动画，将view从右滑入
        final int cityListWidth=rvCarTypeList.getWidth();
        // Starts one full width to the right, off screen, before becoming visible, so it never
        // flashes in place.
        rvCarTypeList.setTranslationX(cityListWidth);
        rvCarTypeList.setVisibility(View.VISIBLE);
        typeListVisible=true;
        ValueAnimator animator=ValueAnimator.ofFloat(0f,1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator ani) {
                final float per=(float)ani.getAnimatedValue();
                // per runs 0 to 1 over 300 ms; with a width of 600, per 0.5 gives translationX
                // 300, and per 1 gives 0, fully in view.
                rvCarTypeList.setTranslationX((1-per)*cityListWidth);
                // translationZ is only set above API 21; it lifts the panel up to 40 as it slides
                // in.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
                    rvCarTypeList.setTranslationZ(per*40);
                }
            }
        });
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    public void closeTypeList() {
        //对于 RecyclerView 执行动画，将view移除右边
        final int cityListWidth=rvCarTypeList.getWidth();
        ValueAnimator animator=ValueAnimator.ofFloat(0,1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator ani) {
                final float per=(float)ani.getAnimatedValue();
                // The reverse of showTypeList: translationX grows from 0 to the full width while
                // the elevation falls from 40 to 0.
                rvCarTypeList.setTranslationX(per*cityListWidth);
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
                    rvCarTypeList.setTranslationZ((1-per)*40f);
                }
                // A ValueAnimator's last frame has value 1, so hiding, clearing the flag and the
                // optional finish happen once, after the slide-out.
                if(per==1){
                    rvCarTypeList.setVisibility(View.GONE);
                    typeListVisible=false;
                    if(isSelectCarType){
                        setResult(RESULT_OK);
                        CarBrandConditionActivity.this.finish();
                    }
                }
            }
        });
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    public void chooseBrandComplete() {
        // Used when a brand is chosen without the type panel; the result is OK with no animation.
        setResult(RESULT_OK);
        CarBrandConditionActivity.this.finish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open type panel with no selection; only a second back leaves the
        // page.
        if(typeListVisible){
            isSelectCarType=false;
            closeTypeList();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onReNetRefreshData() {
        presenter.setIntent(getIntent());
    }
}
