/*
 * Lists the models of one car series, grouped under year headers, and passes the chosen model on
 * to QueryCarColorAndCityActivity. initView reads the logo, brand, series and order type from the
 * intent extras. The list comes either from a serialized "data" extra, shown at once through
 * initRecycleView, or from the presenter, which is given the series id and asked to fetch. A
 * tapped row is checked against a price ceiling and is then either refused with a toast or
 * forwarded as string extras for a result. A RESULT_OK from that screen is passed back up, and
 * this screen finishes.
 */
package com.jalnelia.car.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.base.Viewable;
import com.jalnelia.car.model.CarModleBean;
import com.jalnelia.car.presenter.QueryCarTypePrensenter;
import com.jalnelia.car.view.QueryCarTypeView;
import com.jalnelia.utils.ToastXutil;
import com.jalnelia.widget.NameBean;
import com.jalnelia.widget.SectionDecoration;

import java.util.ArrayList;
import java.util.List;

@Viewable(layout = R.layout.activity_new_car_type)
public class QueryCarTypeActivity extends BaseActivity implements QueryCarTypeView {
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
    @BindView(R.id.rv_car_type)
    RecyclerView rvCarType;
    /**
     * Start from the intent extras, but a tapped row with a non-empty brand or series name
     * overwrites them, so later taps fall back to the last names seen rather than the original
     * ones.
     */
    private String logo, carSeriesName, carBrandName;
    private QueryCarTypePrensenter prensenter;
    /**
     * Default used when the extras carry no "orderType"; it is forwarded unchanged to the next
     * screen.
     */
    private String orderType="1";
    private ChooseCarTypeAdapter typeAdapter;
    private SectionDecoration brandDecoration;
    /**
     * One year label per list row, in the same order as the rows, which SectionDecoration uses for
     * the group headers.
     */
    private List<NameBean> nameBeans;
    /**
     * Request code for the color-and-city screen; onActivityResult reacts only to results carrying
     * it.
     */
    private final int FOR_CAR_COLOR_AND_CITY = 1;

    @Override
    public int getLayout() {

        return R.layout.activity_new_car_type;
    }

    @Override
    public void initView() {
        tvTitle.setText("选择车型");
        prensenter = new QueryCarTypePrensenter(this);
        // Without extras nothing is loaded or shown: the title is set but the list stays empty.
        if (null != getIntent().getExtras()) {
            Bundle b = getIntent().getExtras();
            if (!TextUtils.isEmpty(b.getString("logo"))) {
                logo = b.getString("logo");

                Glide.with(getApplicationContext()).load(logo).into(imgCar);
            }
            if (!TextUtils.isEmpty(b.getString("carBrandName"))) {
                carBrandName = b.getString("carBrandName");
            } else {
                // An empty string instead of null keeps the concatenation below from printing
                // "null" before the series name.
                carBrandName = "";
            }

            TextUtils.isEmpty(b.getString("carBrandId"));

            if (!TextUtils.isEmpty(b.getString("carSeriesName"))) {
                carSeriesName = b.getString("carSeriesName");
                // The header name is brand followed directly by series with no separator, and it
                // is set only when a series name is present.
                tvCarName.setText(carBrandName + carSeriesName);
            }

            if (!TextUtils.isEmpty(b.getString("carSeriesId"))) {
                String carSeriesId = b.getString("carSeriesId");
                // The series id has to be on the presenter before getCarTypeData is called, since
                // the fetch needs it to know which series to load.
                prensenter.setCarSeriesId(carSeriesId);
                prensenter.getCarTypeData();
            }

            // This is checked independently of the series id, so when both extras are present the
            // passed list is shown and a fetch is still started.
            if (null != b.getSerializable("data")) {
                List<CarModleBean.DataBean> data= (List<CarModleBean.DataBean>) b.getSerializable("data");
                initRecycleView(data);
                // The llCarType block is hidden only when the list was passed in; a list loaded by
                // the presenter leaves it visible.
                llCarType.setVisibility(View.GONE);
            }

            // The two-argument getString keeps the current default when the key is missing.
            orderType = b.getString("orderType", orderType);

        }
    }


    @Override
    public void initRecycleView(List<CarModleBean.DataBean> data) {
        // Header labels are built and bound to rvCarType before the adapter is attached, using the
        // same data list, so header i belongs to row i.
        comparatorData(data);
        rvCarType.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        typeAdapter = new ChooseCarTypeAdapter();
        typeAdapter.setData(data);
        typeAdapter.notifyDataSetChanged();
        rvCarType.setAdapter(typeAdapter);
        // The listener captures this data list, so position must index the same list the adapter
        // shows; a later call replaces the adapter along with its listener.
        typeAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int position) {
                int carModelId;
                String carBrandId, carSeriesId;
                // A row with no factory price (null or empty) skips the price check and always
                // goes to the next screen.
                if (TextUtils.isEmpty(data.get(position).getFactoryPrice())) {
                    String carModelName = data.get(position).getCarModelName();
                    carBrandId = data.get(position).getCarBrandId();
                    carSeriesId = data.get(position).getCarSeriesId();
                    carModelId = data.get(position).getCarModelId();
                    if (!TextUtils.isEmpty(data.get(position).getCarBrandName())) {
                        // Only a non-empty name from the row replaces the stored one.
                        carBrandName = data.get(position).getCarBrandName();
                    }

                    if (!TextUtils.isEmpty(data.get(position).getCarSeriesName())) {
                        carSeriesName = data.get(position).getCarSeriesName();
                    }

                    Bundle b = new Bundle();
                    b.putString("logo", logo);
                    b.putString("carBrandName", carBrandName);
                    b.putString("carBrandId", carBrandId);
                    b.putString("carSeriesName", carSeriesName);
                    b.putString("carSeriesId", carSeriesId);
                    // Every value travels as a string, so the numeric model id is converted here.
                    b.putString("carModelId", String.valueOf(carModelId));
                    b.putString("carModelName", carModelName);
                    b.putString("orderType",orderType);
                    Intent inte = new Intent(QueryCarTypeActivity.this, QueryCarColorAndCityActivity.class);
                    inte.putExtras(b);
                    // Started for a result so that a completed selection downstream can close this
                    // screen too, as handled in onActivityResult.
                    startActivityForResult(inte, FOR_CAR_COLOR_AND_CITY);

                } else {
                    String priceText = data.get(position).getFactoryPrice();

                    // The price is read in units of 10,000, with or without a "万" suffix. For
                    // example, "35.98万" gives 359800 and is allowed, while "60" gives 600000 and
                    // is refused. Text with the suffix that still isn't a number throws
                    // NumberFormatException, which is not caught here.
                    if (priceText.contains("万")) {
                        Double price1 = 10000 * Double.valueOf(Double.parseDouble(priceText.replace("万", "")));
                        // The ceiling is inclusive: "60万" gives exactly 600000 and is refused,
                        // while "59.99万" gives 599900 and passes.
                        if (price1-600000>=0){
                            ToastXutil.getToast(getApplicationContext(), "暂不支持该车型询价");
                        }else {
                            String carModelName = data.get(position).getCarModelName();
                            carBrandId = data.get(position).getCarBrandId();
                            carSeriesId = data.get(position).getCarSeriesId();
                            carModelId = data.get(position).getCarModelId();
                            if (!TextUtils.isEmpty(data.get(position).getCarBrandName())) {
                                carBrandName = data.get(position).getCarBrandName();
                            }

                            if (!TextUtils.isEmpty(data.get(position).getCarSeriesName())) {
                                carSeriesName = data.get(position).getCarSeriesName();
                            }

                            Bundle b = new Bundle();
                            b.putString("logo", logo);
                            b.putString("carBrandName", carBrandName);
                            b.putString("carBrandId", carBrandId);
                            b.putString("carSeriesName", carSeriesName);
                            b.putString("carSeriesId", carSeriesId);
                            b.putString("carModelId", String.valueOf(carModelId));
                            b.putString("carModelName", carModelName);
                            b.putString("orderType",orderType);
                            Intent inte = new Intent(QueryCarTypeActivity.this, QueryCarColorAndCityActivity.class);
                            inte.putExtras(b);
                            startActivityForResult(inte, FOR_CAR_COLOR_AND_CITY);
                        }

                    } else {
                        Double price1;
                        try {
                            price1 = 10000 * Double.valueOf(Double.parseDouble(priceText));
                        } catch (NumberFormatException e) {
                            // A placeholder such as "暂无" is no price, so it goes on like an empty one.
                            price1 = 0d;
                        }
                        // The same inclusive ceiling applies, so an unparseable price, mapped to
                        // 0, always passes.
                        if (price1-600000>=0){
                            ToastXutil.getToast(getApplicationContext(), "暂不支持该车型询价");
                        }else {
                            String carModelName = data.get(position).getCarModelName();
                            carBrandId = data.get(position).getCarBrandId();
                            carSeriesId = data.get(position).getCarSeriesId();
                            carModelId = data.get(position).getCarModelId();
                            if (!TextUtils.isEmpty(data.get(position).getCarBrandName())) {
                                carBrandName = data.get(position).getCarBrandName();
                            }

                            if (!TextUtils.isEmpty(data.get(position).getCarSeriesName())) {
                                carSeriesName = data.get(position).getCarSeriesName();
                            }

                            Bundle b = new Bundle();
                            b.putString("logo", logo);
                            b.putString("carBrandName", carBrandName);
                            b.putString("carBrandId", carBrandId);
                            b.putString("carSeriesName", carSeriesName);
                            b.putString("carSeriesId", carSeriesId);
                            b.putString("carModelId", String.valueOf(carModelId));
                            b.putString("carModelName", carModelName);
                            b.putString("orderType",orderType);
                            Intent inte = new Intent(QueryCarTypeActivity.this, QueryCarColorAndCityActivity.class);
                            inte.putExtras(b);
                            startActivityForResult(inte, FOR_CAR_COLOR_AND_CITY);
                        }


                    }
                }


            }
        });
    }

    /**
     * Builds one NameBean per row holding its year, or "" when the year is missing, so the label
     * list always matches the data list in size and order.
     */
    private void comparatorData(List<CarModleBean.DataBean> dataBeans) {
        nameBeans = new ArrayList<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            NameBean nameBean = new NameBean();
            if (!TextUtils.isEmpty(dataBeans.get(i).getYear())) {
                nameBean.setName(dataBeans.get(i).getYear());
            } else {
                nameBean.setName("");
            }
            nameBeans.add(nameBean);
        }
        SectionDecoration.bindDataAndView(nameBeans, rvCarType, brandDecoration, getApplicationContext());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the color-and-city screen is chained upward; a cancelled
        // one leaves this list open for another choice.
        if (requestCode == FOR_CAR_COLOR_AND_CITY && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();

        }
    }
}
