/*
 * Screen that lists the detailed car configuration. initView sets the title and back button, then
 * attaches a CarParameterAdapter to an empty list. initData then fills that same list from
 * CarDetailBean.readParameter and notifies the adapter. The adapter shares the list, so adding to
 * it after the adapter exists is what fills the screen.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.Viewable;
import com.jalnelia.car.model.CarDetailBean;
import com.jalnelia.car.model.CarParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型详细配置页面
 */
@Viewable(layout = R.layout.activity_car_parameter_list)
public class CarParameterListActivity extends BaseActivity {
    @BindView(R.id.rv_parameter_list)
    RecyclerView rvParameterList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private List<CarParameter> carParameterList;
    private CarParameterAdapter parameterAdapter;

    @Override
    public void initView() {
        setTitle("详细配置");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports a cancelled result to the caller before closing.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        carParameterList = new ArrayList<>();
        parameterAdapter = new CarParameterAdapter(carParameterList);
        rvParameterList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvParameterList.setAdapter(parameterAdapter);
        initData();
    }

    private void initData() {
        // Adds into the shared list rather than replacing it, which keeps the adapter's reference
        // pointing at the data shown.
        carParameterList.addAll(CarDetailBean.readParameter(getBaseContext()));
        parameterAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayout() {
        // Returns the same layout named in the @Viewable annotation.
        return R.layout.activity_car_parameter_list;
    }
}
