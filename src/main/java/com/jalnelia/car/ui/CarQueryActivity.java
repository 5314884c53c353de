/*
 * Drives a car price inquiry screen where the user picks brand, series, model, body color,
 * interior color and province/city, then asks for a quote. Every pick is held on the presenter as
 * an id plus a display name, and the matching label on screen is updated alongside. Clicks go to
 * the presenter, which receives this activity as its view. Lists come back through the
 * IcarQueryView show methods, each opening a picker dialog. A choice comes back through the
 * ChooseCarBrandResultInter callbacks, and a new brand, series, model or body color clears every
 * later pick.
 */
package com.jalnelia.car.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.Viewable;
import com.jalnelia.car.model.CarBodyColorData;
import com.jalnelia.car.model.CarBrandsBean;
import com.jalnelia.car.model.CarModleBean;
import com.jalnelia.car.model.CarSeriesDataBean;
import com.jalnelia.car.model.InqueryCarResultDataBean;
import com.jalnelia.car.model.ProvinceAndCityBean;
import com.jalnelia.car.presenter.CarInqueryPresenter;
import com.jalnelia.car.view.IcarQueryView;

import java.util.List;

/**
 * 车辆询价页面
 */
@Viewable(layout = R.layout.activity_car_inquiry)
public class CarQueryActivity extends BaseActivity implements IcarQueryView, ChooseCarBrandResultInter {
    /**
     * Views are bound by ButterKnife from the layout ids. Each one is null until binding has run,
     * so none may be used before initView.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.tv_query_result)
    TextView tvQueryResult;
    @BindView(R.id.img_search_now)
    ImageView imgSearchNow;
    @BindView(R.id.tv_search_now)
    TextView tvSearchNow;
    @BindView(R.id.tv_cara_brand_name)
    TextView tvCarBrandName;
    @BindView(R.id.ll_choose_car_brand)
    LinearLayout llChooseCarBrand;
    @BindView(R.id.tv_car_audi_name)
    TextView tvCarAudiName;
    @BindView(R.id.ll_car_audi)
    LinearLayout llCarAudi;
    @BindView(R.id.tv_car_type)
    TextView tvCarTypeName;
    @BindView(R.id.ll_choose_car_type)
    LinearLayout llChooseCarType;
    @BindView(R.id.tv_car_body_color)
    TextView tvCarBodyColorName;
    @BindView(R.id.tv_car_inner_color)
    TextView tvCarInnerColor;
    @BindView(R.id.ll_car_color)
    LinearLayout llCarColor;
    @BindView(R.id.ll_car_color2)
    LinearLayout llCarColor2;
    @BindView(R.id.tv_province_city)
    TextView tvProvinceAndCity;
    @BindView(R.id.ll_choose_city)
    LinearLayout llChooseCity;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    /**
     * Holds the price rows of a successful query. It stays hidden while the search prompt is
     * showing.
     */
    @BindView(R.id.rl_query_result)
    RecyclerView rvQueryResult;


    /**
     * Created in initView before any extras are read, because every setter there needs it. Every
     * click handler uses it as well.
     */
    private CarInqueryPresenter presenter;
    /**
     * Each dialog field keeps only the instance most recently created by its show method; a new
     * one is built on every call.
     */
    private ChooseCarBrandDialog chooseCarBrandDialog;
    private ChooseCarAudiDialog chooseCarAudiDialog;
    private ChooseCarTypeDialog chooseCarTypeDialog;
    private ChooseCarBodyColorDialog carBodyColorDialog;
    private ChoiceCarCityDialog choiceCarCityDialog;
    private ChooseCarInnerColorDialog carInnerColorDialog;
    /**
     * Created lazily on the first successful query and reused after that, so later results replace
     * its rows rather than building a new adapter.
     */
    private CarQueryResultAdapter resultAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_car_inquiry;
    }

    /**
     * Prefills the form from intent extras, if there are any, and then runs a query at once. With
     * no extras, no query is run until the user taps the query button.
     */
    @Override
    public void initView() {
        tvTitle.setText("车辆询价");
        presenter = new CarInqueryPresenter(this);
        // Ids and display names are read as separate keys. A name given without its id still shows
        // on screen, but the presenter has no id for it.
        if (getIntent().getExtras() != null) {
            Bundle extra = getIntent().getExtras();
            if (!TextUtils.isEmpty(extra.getString("brandId"))) {
                presenter.setCarBrandId(extra.getString("brandId"));
            }
            if (!TextUtils.isEmpty(extra.getString("brandName"))) {
                tvCarBrandName.setText(extra.getString("brandName"));
                presenter.setBrandName(extra.getString("brandName"));
            }
            if (!TextUtils.isEmpty(extra.getString("seriesId"))) {

                presenter.setCarAudiId(extra.getString("seriesId"));
            }
            if (!TextUtils.isEmpty(extra.getString("seriesName"))) {
                tvCarAudiName.setText(extra.getString("seriesName"));
                presenter.setAudiName(extra.getString("seriesName"));
            }
            if (!TextUtils.isEmpty(extra.getString("modelId"))) {
                presenter.setCarTypeId(extra.getString("modelId"));
            }
            if (!TextUtils.isEmpty(extra.getString("modelName"))) {
                tvCarTypeName.setText(extra.getString("modelName"));
                presenter.setCarTypeName(extra.getString("modelName"));
            }
            if (!TextUtils.isEmpty(extra.getString("fkBodyColor"))) {
                presenter.setCarBodyColorId(extra.getString("fkBodyColor"));
            }
            if (!TextUtils.isEmpty(extra.getString("bodyColorName"))) {
                tvCarBodyColorName.setText(extra.getString("bodyColorName"));
                presenter.setCarBodyName(extra.getString("bodyColorName"));
            }
            if (!TextUtils.isEmpty(extra.getString("fkInnerColor"))) {
                presenter.setCarInnerColorId(extra.getString("fkInnerColor"));
            }
            if (!TextUtils.isEmpty(extra.getString("innerColorName"))) {
                tvCarInnerColor.setText(extra.getString("innerColorName"));
                presenter.setInnerColorName(extra.getString("innerColorName"));
            }
            // Province and city codes are stored only as a pair, so if either is missing neither
            // is stored.
            if (!TextUtils.isEmpty(extra.getString("province")) && !TextUtils.isEmpty(extra.getString("city"))) {
                presenter.setProvinceCodeAndCityCode(extra.getString("province"), extra.getString("city"));
            }
            // The label joins the two names with no separator, so "A" and "B" display as "AB".
            if (!TextUtils.isEmpty(extra.getString("provinceName")) && !TextUtils.isEmpty(extra.getString("cityName"))) {
                tvProvinceAndCity.setText(extra.getString("provinceName") + extra.getString("cityName"));
            }
            // Runs whenever extras exist, even if every key was empty, which queries with whatever
            // the presenter already holds.
            presenter.queryData();
        }
    }

    /**
     * Each picker row asks the presenter for its data; the matching dialog opens later through a
     * show callback.
     */
    @OnClick({R.id.iv_back, R.id.ll_car_audi, R.id.ll_car_color, R.id.ll_car_color2, R.id.ll_choose_car_brand, R.id.ll_choose_car_type, R.id.tv_query,R.id.ll_choose_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //品牌
            case R.id.ll_choose_car_brand:
                presenter.getCarBrandData();
                break;
            //车系
            case R.id.ll_car_audi:
                presenter.getCarAudiData();
                break;
            //车款 / 车型
            case R.id.ll_choose_car_type:
                presenter.getCarTypeData();
                break;
            //车身颜色
            case R.id.ll_car_color:
                presenter.getCarBodyColorData();
                break;
            //内饰颜色
            case R.id.ll_car_color2:
                // The interior color row calls a presenter method directly rather than a data
                // fetch, unlike the other pickers.
                presenter.showChooseCarInnerColorDialog();
                break;
            //询价
            case R.id.tv_query:
                presenter.queryData();
                break;
            //城市
            case R.id.ll_choose_city:
                // These fixed arguments are passed through to the presenter unchanged.
                presenter.getProvinceData("", "1", "1");
                break;
        }
    }

    /**
     * 显示弹出的选择品牌Dialog
     *
     * @param data
     */
    @Override
    public void showChooseCarBrandDialog(List<CarBrandsBean.DataBean> data) {
        //品牌
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fresh dialog is built and filled with data before the duplicate check, so the new list
        // is lost if a dialog with this tag is already present.
        chooseCarBrandDialog = new ChooseCarBrandDialog();
        chooseCarBrandDialog.setData(data);
        // A newly created fragment is never added, so only the tag lookup stops a second brand
        // dialog from stacking on top of a visible one.
        if (!chooseCarBrandDialog.isAdded() && getSupportFragmentManager().findFragmentByTag("dialog_choose_car_brand") == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Flushes transactions that are already queued before this add is recorded.
            fragmentManager.executePendingTransactions();
            transaction.add(chooseCarBrandDialog, "dialog_choose_car_brand");
            transaction.show(chooseCarBrandDialog);
            // Unlike commit, this does not throw when called after the activity's state has been
            // saved, but the add can be lost if that state is later restored.
            transaction.commitAllowingStateLoss();

        }
    }

    /**
     * 显示弹出的选择车系Dialog
     *
     * @param data
     */
    @Override
    public void showChooseCarAudiDialog(List<CarSeriesDataBean.DataBean> data) {
        //车系
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Follows the same pattern as the brand dialog, with its own tag, so each picker type can
        // have at most one instance present at a time.
        chooseCarAudiDialog = new ChooseCarAudiDialog();
        chooseCarAudiDialog.setData(data);
        if (!chooseCarAudiDialog.isAdded() && getSupportFragmentManager().findFragmentByTag("dialog_choose_car_audi") == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragmentManager.executePendingTransactions();
            transaction.add(chooseCarAudiDialog, "dialog_choose_car_audi");
            transaction.show(chooseCarAudiDialog);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 显示弹出选择车型Dialog
     *
     * @param data
     */
    @Override
    public void showChooseCarTypeDialog(List<CarModleBean.DataBean> data) {
        //车型
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Same pattern as the brand dialog, using the model tag.
        chooseCarTypeDialog = new ChooseCarTypeDialog();
        chooseCarTypeDialog.setData(data);
        if (!chooseCarTypeDialog.isAdded() && getSupportFragmentManager().findFragmentByTag("dialog_choose_car_type") == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragmentManager.executePendingTransactions();
            transaction.add(chooseCarTypeDialog, "dialog_choose_car_type");
            transaction.show(chooseCarTypeDialog);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 显示弹出选择车身颜色Dialog
     *
     * @param data
     */
    @Override
    public void showChooseCarBodyColorDialog(List<CarBodyColorData.DataBean.ColorObjListBean> data) {
        //车身颜色
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Same pattern as the brand dialog, using the body color tag.
        carBodyColorDialog = new ChooseCarBodyColorDialog();
        carBodyColorDialog.setData(data);
        if (!carBodyColorDialog.isAdded() && getSupportFragmentManager().findFragmentByTag("dialog_choose_car_body_color") == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragmentManager.executePendingTransactions();
            transaction.add(carBodyColorDialog, "dialog_choose_car_body_color");
            transaction.show(carBodyColorDialog);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 把之前选择的值进行复位
     * @param type 需要复位的位置：1 品牌，2 车系，3 车款/车型，4 车身颜色
     */
    @Override
    public void dataRevert(int type) {
        // Each level clears every pick below it in the order brand, series, model, body color,
        // interior color, resetting both the label and the presenter's id and name. The level
        // passed in is itself left unchanged.
        switch (type){
            // A new brand clears series, model, body color and interior color. For example, going
            // from one brand to another leaves no series from the old brand on the presenter.
            case 1:
                tvCarAudiName.setText("车系");
                tvCarTypeName.setText("车款 / 车型");
                tvCarBodyColorName.setText("车身颜色");
                tvCarInnerColor.setText("内饰颜色");
                presenter.setCarAudiId("");
                presenter.setAudiName("");
                presenter.setCarTypeName("");
                presenter.setCarTypeId("");
                presenter.setCarBodyColorId("");
                presenter.setCarBodyName("");
                presenter.setCarInnerColorId("");
                presenter.setInnerColorName("");

                break;
            // A new series keeps the brand and clears model, body color and interior color.
            case 2:
                tvCarTypeName.setText("车款 / 车型");
                tvCarBodyColorName.setText("车身颜色");
                tvCarInnerColor.setText("内饰颜色");
                presenter.setCarTypeName("");
                presenter.setCarTypeId("");
                presenter.setCarBodyColorId("");
                presenter.setCarBodyName("");
                presenter.setCarInnerColorId("");
                presenter.setInnerColorName("");
                break;
            // A new model keeps brand and series and clears both colors.
            case 3:
                tvCarBodyColorName.setText("车身颜色");
                tvCarInnerColor.setText("内饰颜色");
                presenter.setCarBodyColorId("");
                presenter.setCarBodyName("");
                presenter.setCarInnerColorId("");
                presenter.setInnerColorName("");
                break;
            // A new body color clears only the interior color. Province and city are never reset
            // by any case.
            case 4:
                tvCarInnerColor.setText("内饰颜色");
                presenter.setCarInnerColorId("");
                presenter.setInnerColorName("");
                break;
            default:
                break;
        }
    }

    /**
     * Same pattern as the brand dialog, using the interior color tag.
     */
    @Override
    public void showChooseCarInnerColorDialog(List<CarBodyColorData.DataBean.ColorObjListBean> data) {
        //内饰颜色
        FragmentManager fragmentManager = getSupportFragmentManager();
        carInnerColorDialog = new ChooseCarInnerColorDialog();
        carInnerColorDialog.setData(data);
        if (!carInnerColorDialog.isAdded() && getSupportFragmentManager().findFragmentByTag("dialog_choose_car_inner_color") == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragmentManager.executePendingTransactions();
            transaction.add(carInnerColorDialog, "dialog_choose_car_inner_color");
            transaction.show(carInnerColorDialog);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 显示选择省份城市的Dialog
     * @param data
     */
    @Override
    public void showChooseProvinceAndCityDialog(List<ProvinceAndCityBean.DataBean> data) {
        // Same pattern as the other pickers, using the province tag; note that this dialog's
        // setter is named seData.
        FragmentManager fragmentManager = getSupportFragmentManager();
        choiceCarCityDialog = new ChoiceCarCityDialog();
        choiceCarCityDialog.seData(data);
        if (!choiceCarCityDialog.isAdded() && getSupportFragmentManager().findFragmentByTag("dialog_choose_province") == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragmentManager.executePendingTransactions();
            transaction.add(choiceCarCityDialog, "dialog_choose_province");
            transaction.show(choiceCarCityDialog);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 显示查询提示信息，隐藏查询结果
     *
     * @param error
     */
    @Override
    public void showNowSearch(String error) {
        // Shows the prompt icon and text with the given message, and hides the result header,
        // validity time, car block and result list.
        imgSearchNow.setVisibility(View.VISIBLE);
        tvSearchNow.setVisibility(View.VISIBLE);
        tvSearchNow.setText(error);
        img1.setVisibility(View.GONE);
        tvQueryResult.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);
        llCar.setVisibility(View.GONE);
        rvQueryResult.setVisibility(View.GONE);
    }

    /**
     * 查询到的数据显示
     *
     * @param data
     */
    @Override
    public void showQueryData(InqueryCarResultDataBean.DataBean data) {
        // Reverses showNowSearch: it hides the prompt and the first image, and shows the result
        // widgets.
        img1.setVisibility(View.GONE);
        imgSearchNow.setVisibility(View.GONE);
        tvSearchNow.setVisibility(View.GONE);
        tvQueryResult.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.VISIBLE);
        llCar.setVisibility(View.VISIBLE);
        rvQueryResult.setVisibility(View.VISIBLE);
        // The validity line is set only when both ends are present; otherwise tvTime is shown with
        // whatever text it held before. Each '-' becomes '.', so a start of "A-B" and an end of
        // "C-D" render as "价格有效期：A.B-C.D".
        if ((!TextUtils.isEmpty(data.getGmtVaildStart())) && (!TextUtils.isEmpty(data.getGmtVaildEnd()))) {
            tvTime.setText("价格有效期：" + data.getGmtVaildStart().replace("-", ".") + "-" + data.getGmtVaildEnd().replace("-", "."));
        }
        if (resultAdapter == null) {
            resultAdapter = new CarQueryResultAdapter();
        }
        // When the price list is null, the adapter keeps the rows from the previous query.
        if (data.getPriceList() != null) {
            resultAdapter.cleaData();
            resultAdapter.setData(data.getPriceList());
            resultAdapter.notifyDataSetChanged();
        }
        // A new layout manager is attached on every call, and the adapter is set again each time.
        // Both are built from the application context rather than the activity.
        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseApplication.getContext().getApplicationContext());
        rvQueryResult.setLayoutManager(layoutManager);
        rvQueryResult.setAdapter(resultAdapter);
    }

    /**
     * 获取到选中的品牌名称
     *
     * @param brandName
     */
    @Override
    public void getCarBrandName(String brandName) {
        // The label, the stored name and the reset of everything below all happen together. The
        // brand id is stored separately by getCarBrandId, which dataRevert(1) never touches, so
        // the two callbacks can arrive in either order.
        tvCarBrandName.setText(brandName);
        presenter.setBrandName(brandName);
        dataRevert(1);
    }

    /**
     * Stores only the id; the label is updated by getCarBrandName.
     */
    @Override
    public void getCarBrandId(String brandId) {
        presenter.setCarBrandId(brandId);
    }

    /**
     * 获取到选中的车系名称
     *
     * @param audiName
     */
    @Override
    public void getCarAudiName(String audiName) {
        // Sets the series and then clears the model and both colors through dataRevert(2).
        tvCarAudiName.setText(audiName);
        presenter.setAudiName(audiName);
        dataRevert(2);
    }

    /**
     * Stores only the series id.
     */
    @Override
    public void getCarAudiId(String carAudiId) {
        presenter.setCarAudiId(carAudiId);
    }

    /**
     * 获取到选中的车款/车型名称
     *
     * @param carTypeName
     */
    @Override
    public void getCarTypeName(String carTypeName) {
        // Sets the model and then clears both colors through dataRevert(3).
        tvCarTypeName.setText(carTypeName);
        presenter.setCarTypeName(carTypeName);
        dataRevert(3);
    }

    /**
     * Stores only the model id.
     */
    @Override
    public void getCarTypeId(String typeId) {
        presenter.setCarTypeId(typeId);
    }

    /**
     * 获取到选择的车身颜色
     *
     * @param carBodyColor
     */
    @Override
    public void getCarBodyColorName(String carBodyColor) {
        // Sets the body color and then clears the interior color through dataRevert(4).
        tvCarBodyColorName.setText(carBodyColor);
        presenter.setCarBodyName(carBodyColor);
        dataRevert(4);
    }

    /**
     * Stores only the body color id.
     */
    @Override
    public void getCarBodyColorId(String carBodyColorId) {
        presenter.setCarBodyColorId(carBodyColorId);
    }

    /**
     * Interior color is the last level, so picking it resets nothing.
     */
    @Override
    public void getCarInnerColorName(String carInnerColor) {
        tvCarInnerColor.setText(carInnerColor);
        presenter.setInnerColorName(carInnerColor);
    }

    @Override
    public void getCarInnerColorId(String carInnerColorId) {
        presenter.setCarInnerColorId(carInnerColorId);
    }

    /**
     * Only the label is updated here; the codes the presenter uses arrive through
     * getProvinceCodeAndCityCode.
     */
    @Override
    public void getProvinceAndCity(String provinceName, String cityName) {
        tvProvinceAndCity.setText(provinceName+cityName);
    }

    /**
     * Stores both codes together on the presenter, matching how initView stores them from extras.
     */
    @Override
    public void getProvinceCodeAndCityCode(String provinceCode, String cityCode) {
        presenter.setProvinceCodeAndCityCode(provinceCode, cityCode);
    }
}
