/*
 * Shows a car's details passed in the launching Intent's "bundle" extra. getLayout supplies the
 * screen, initView fills six text views from string keys, with "--" for any absent or null key,
 * and the back icon calls onBackPressed.
 */
package com.jalnelia.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;

public class BreakRulesCarActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_car_series)
    TextView tvCarSeries;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_engine_type)
    TextView tvEngineType;
    @BindView(R.id.tv_frame_number)
    TextView tvFrameNumber;

    @Override
    public int getLayout() {
        return R.layout.activity_break_rules_car;
    }

    @Override
    public void initView() {
        setTitle("车辆信息");
        Intent intent = getIntent();
        // The Intent must carry a Bundle under "bundle", since it is read without a null check;
        // the keys inside it are optional.
        Bundle bundle = intent.getBundleExtra("bundle");
        tvCarSeries.setText(bundle.getString("carBrandSeriesName", "--"));
        tvCar.setText(bundle.getString("carTypeName", "--"));
        tvCarType.setText(bundle.getString("vehicleType", "--"));
        tvCarNumber.setText(bundle.getString("licensePlate", "--"));
        tvEngineType.setText(bundle.getString("engineNumber", "--"));
        tvFrameNumber.setText(bundle.getString("frameNumber", "--"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
