/*
 * Lets the user pick a car's body and interior colors and a province and city, then asks for a
 * price quote for that car. initView reads the brand, series, model, logo and order type from the
 * launching intent's extras, hands the model id and order type to the presenter, and asks it for
 * the color data. initColor and initInnerColor each fill a chip list whose highlight state is a
 * parallel list of Boolean flags, and a chip tap records that color's id and name. The search
 * button sends all the picked values to presenter.queryCar. showResultDialog shows the quote, and
 * the GoBuyCarInter methods move on to NewCarQueryActivity or close this screen.
 */
package com.jalnelia.car.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.Viewable;
import com.jalnelia.car.adapter.QueryCarColorAdapter;
import com.jalnelia.car.adapter.QueryCarInnerColorAdapter;
import com.jalnelia.car.model.CarBodyColorData;
import com.jalnelia.car.model.InqueryCarResultDataBean;
import com.jalnelia.car.presenter.QueryCarColorAndCityPresenter;
import com.jalnelia.car.view.GoBuyCarInter;
import com.jalnelia.car.view.QueryCarColorAndCityView;
import com.jalnelia.utils.ToastXutil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

@Viewable(layout = R.layout.activity_new_car_color)
public class QueryCarColorAndCityActivity extends BaseActivity implements QueryCarColorAndCityView,ChoiceCityInter, GoBuyCarInter {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.ll_car_type)
    LinearLayout llCarType;
    @BindView(R.id.rv_car_color)
    RecyclerView rvCarColor;
    @BindView(R.id.ll_car_color)
    LinearLayout llCarColor;
    @BindView(R.id.rv_car_inner_color)
    RecyclerView rvCarInnerColor;
    @BindView(R.id.ll_car_inner_color)
    LinearLayout llCarInnerColor;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_choose_city)
    LinearLayout llchooseCity;
    @BindView(R.id.tv_choose_city)
    TextView tvChooseCity;
    @BindView(R.id.tv_search)
    TextView tvBtn;
    private QueryCarColorAdapter adapter;
    private QueryCarInnerColorAdapter adapter2;
    private String bodyColorName;
    private String innerColorName;
    private String fkBodyColor;
    private String fkInnerColor;
    private String seriesName;
    private String modelName;
    private String seriesId;
    private String modelId;
    private String brandName;
    private String brandId;
    /**
     * Starts as "1", and initView takes the extras' value when they carry one; extras without the
     * key keep "1".
     */
    private String orderType="1";

    private QueryCarColorAndCityPresenter presenter;
    @Override
    public void initView() {
        tvTitle.setText("选择车辆");
        presenter = new QueryCarColorAndCityPresenter(this);
        // Without extras, no model id or order type reaches the presenter, but the color request
        // below still runs.
        if(getIntent().getExtras()!=null){
            Bundle bundle = getIntent().getExtras();
            // An empty or missing logo hides the whole car-type row rather than leaving an empty
            // image.
            if(!TextUtils.isEmpty(bundle.getString("logo"))){
                String logo = bundle.getString("logo");
                Glide.with(getApplicationContext()).load(logo).into(imgCar);
            }else{
                llCarType.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(bundle.getString("carBrandName"))){
                brandName = bundle.getString("carBrandName");
            }
            if(!TextUtils.isEmpty(bundle.getString("carBrandId"))){
                brandId = bundle.getString("carBrandId");
            }
            if(!TextUtils.isEmpty(bundle.getString("carSeriesName"))){
                seriesName = bundle.getString("carSeriesName");
                tvCarName.setText(seriesName);
            }
            if(!TextUtils.isEmpty(bundle.getString("carSeriesId"))){
                seriesId = bundle.getString("carSeriesId");
            }
            if(!TextUtils.isEmpty(bundle.getString("carModelName"))){
                modelName = bundle.getString("carModelName");
            }
            if(!TextUtils.isEmpty(bundle.getString("carModelId"))){
                modelId = bundle.getString("carModelId");
                // The presenter only gets a model id when the extras carry a non-empty one.
                presenter.setCarModeId(modelId);
            }

            orderType = bundle.getString("orderType", orderType);
            presenter.setOrderTpye(orderType);
        }
        // Runs whether or not extras were present.
        presenter.getCarBodyColorData();

    }
    /**
     * Copies of the last body and interior color lists; the search button reads them, and they
     * stay null until initColor and initInnerColor have run.
     */
    private List<CarBodyColorData.DataBean.ColorObjListBean> colorList;
    private List<CarBodyColorData.DataBean.ColorObjListBean> colorList2;
    @Override
    public int getLayout() {
        return R.layout.activity_new_car_color;
    }

    @OnClick({R.id.iv_back, R.id.ll_location, R.id.ll_choose_city,R.id.tv_search})
    public void onViewClicked(View view) {
        // A tap on ll_location is bound to this method but has no case here, so it falls to
        // default and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
                //选择省份
            case R.id.ll_choose_city:
                showChooseProvinceAndCityDialog();
                break;
                //搜索
            case R.id.tv_search:
                // The query only goes out when both color lists have arrived and hold at least one
                // color; otherwise a toast is shown.
                if(colorList==null||colorList2==null||colorList.isEmpty()||colorList2.isEmpty()){
                    ToastXutil.getToast(getApplicationContext(),"此车型暂无颜色，请联系内勤");
                }else{
                    // The four color fields hold whatever the last chip taps set, and stay null
                    // for a list with no tapped chip.
                    presenter.queryCar(brandName,brandId,seriesName,
                            seriesId,modelName,modelId,bodyColorName,fkBodyColor,innerColorName,fkInnerColor,orderType);
                }

                break;
                default:
                    break;
        }
    }

    /**
     * The city dialog gets the current order type; this activity implements ChoiceCityInter, whose
     * methods below pass the chosen codes to the presenter.
     */
    private void showChooseProvinceAndCityDialog() {
        ChooseCarCountryAndCityDialog dialog = new ChooseCarCountryAndCityDialog();
        dialog.setOrderType(orderType);
        dialog.show(getSupportFragmentManager(), ChooseCarCountryAndCityDialog.class.getSimpleName());
    }

    /**
     * Index of the highlighted chip in each color list; both start at 0 while no flag is set yet.
     */
    private int pre =0;
    private int pre2 = 0;
    /**
     * One flag per body color, in list order, handed to the adapter so it can mark the highlighted
     * chip.
     */
    private List<Boolean> booleans;

    @Override
    public void initColor(List<CarBodyColorData.DataBean.ColorObjListBean> list) {
        // A fresh list on each call, so later changes to the argument do not alter what the search
        // guard checks.
        colorList = new ArrayList<>();
        colorList.clear();
        colorList.addAll(list);
        booleans = initBollean(list);
        adapter = new QueryCarColorAdapter(getApplicationContext(),R.layout.item_query_car_color,list);
        adapter.setBollean(booleans);
        // An empty list shows the item_empty_color layout through EmptyWrapper and unselects the
        // search button.
        if(list.isEmpty()){
            tvBtn.setSelected(false);
            EmptyWrapper emptyWrapper = new EmptyWrapper<>(adapter);
            emptyWrapper.setEmptyView(R.layout.item_empty_color);
            rvCarColor.setAdapter(emptyWrapper);
        }else{
            tvBtn.setSelected(true);
            rvCarColor.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Trace: first tap on chip 0 has pre 0 equal to position, so flag 0 is set. A
                    // tap on chip 2 then clears flag 0, sets flag 2 and moves pre to 2. Tapping
                    // chip 2 again changes no flag. The first branch is needed because pre starts
                    // at 0 with no flag set.
                    if(pre==0&&pre==position){
                        booleans.set(position,true);
                        adapter.notifyDataSetChanged();

                    }else if(pre!=position){
                        booleans.set(pre,false);
                        booleans.set(position,true);
                        pre = position;
                        adapter.notifyDataSetChanged();
                    }
                    // The id is stored as text and taken from the list passed to initColor, not
                    // from colorList.
                    fkBodyColor = String.valueOf(list.get(position).getCarColorId());
                    bodyColorName = list.get(position).getColorName();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
        // Flexbox lets the color chips wrap onto several rows.
        FlexboxLayoutManager layoutManager  = new FlexboxLayoutManager(getApplicationContext());
        rvCarColor.setLayoutManager(layoutManager);
    }

    private List<Boolean> booleans2;
    @Override
    public void initInnerColor(List<CarBodyColorData.DataBean.ColorObjListBean> list) {
        colorList2 = new ArrayList<>();
        colorList2.clear();
        colorList2.addAll(list);
        booleans2 = initBollean(list);
        adapter2 = new QueryCarInnerColorAdapter(getApplicationContext(),R.layout.item_query_car_color,list);
        adapter2.setBollean(booleans2);
        if(list.isEmpty()){
            tvBtn.setSelected(false);
            EmptyWrapper emptyWrapper = new EmptyWrapper<>(adapter2);
            emptyWrapper.setEmptyView(R.layout.item_empty_color);
            rvCarInnerColor.setAdapter(emptyWrapper);
        }else{
            tvBtn.setSelected(true);
            rvCarInnerColor.setAdapter(adapter2);
            adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if(pre2==0&&pre2==position){
                        booleans2.set(position,true);
                        adapter2.notifyDataSetChanged();

                    }else if(pre2!=position){
                        booleans2.set(pre2,false);
                        booleans2.set(position,true);
                        pre2 = position;
                        adapter2.notifyDataSetChanged();
                    }
                    fkInnerColor = String.valueOf(list.get(position).getCarColorId());
                    innerColorName = list.get(position).getColorName();

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
        FlexboxLayoutManager layoutManager  = new FlexboxLayoutManager(getApplicationContext());
        rvCarInnerColor.setLayoutManager(layoutManager);

    }

    @Override
    public void goneRvColor(boolean goColor) {
        // Shows or hides the whole body-color row, label included.
        if(goColor){
            llCarColor.setVisibility(View.VISIBLE);
        }else{
            llCarColor.setVisibility(View.GONE);
        }
    }

    @Override
    public void goneRvInnerColor(boolean goInnerColor) {
        if(goInnerColor){
            llCarInnerColor.setVisibility(View.VISIBLE);
        }else{
            llCarInnerColor.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBtn(boolean btn) {
        if(btn){
            tvBtn.setVisibility(View.VISIBLE);
        }else{
            tvBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void goQuCarActivity(Bundle bundle) {
        // With CLEAR_TOP, an existing NewCarQueryActivity in the task is brought forward and the
        // activities above it are finished; the bundle is optional.
        Intent intent = new Intent(this,NewCarQueryActivity.class);
        if(bundle !=null){
            intent.putExtras(bundle);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void showResultDialog(InqueryCarResultDataBean.DataBean data) {
        // Type "1" makes the dialog's close icon call goCarDetail before dismissing.
        FragmentManager fragmentManager =  getSupportFragmentManager();
        QueryCarResultDialog dialog = new QueryCarResultDialog();
        dialog.setType("1");
        dialog.setData(data);

        // A fresh dialog is never added yet, so the tag lookup is what stops a second result
        // dialog while one is already in the fragment manager.
        if (! dialog.isAdded() && getSupportFragmentManager().findFragmentByTag(QueryCarResultDialog.class.getSimpleName()) == null) {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            // Pending transactions are flushed before this one is added.
            fragmentManager.executePendingTransactions();
            beginTransaction.add(dialog, QueryCarResultDialog.class.getSimpleName());
            beginTransaction.show(dialog);
            // Commits even after the activity's state is saved; such a dialog is not restored.
            beginTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Returns one false flag per color, so nothing is highlighted; an empty list gives an empty
     * flag list.
     */
    private List<Boolean> initBollean(List<CarBodyColorData.DataBean.ColorObjListBean> list) {
        List<Boolean> boolList = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            boolList.add(false);
        }
        return boolList;
    }

    @Override
    public void getProvinceCode(String s) {
        // Empty codes are ignored, so the presenter keeps any earlier province.
        if(!TextUtils.isEmpty(s)){
            presenter.setProvince(s);
        }
    }

    @Override
    public void getCity(String s) {
        // Only updates the label; the presenter gets the city through getCityCode.
        tvChooseCity.setText(s);
    }

    @Override
    public void getProvince(String provinceCode) {

    }

    @Override
    public void getCityCode(String cityCode) {
        if(!TextUtils.isEmpty(cityCode)){
            presenter.setCity(cityCode);
        }
    }

    @Override
    public void goCity() {
    }

    @Override
    public void goCarDetail() {
        // Same target and flag as goQuCarActivity, but with no extras.
        Intent intent = new Intent(this, NewCarQueryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void queryOk() {
        // Reports success to the activity that started this screen, then closes it.
        setResult(RESULT_OK);
        finish();
    }
}
