/*
 * Runs the car filter screen: a three-column grid of condition options, a reset control, and a
 * button that shows the matching car count. CarListConditionPresenter drives it through the
 * ICarListConditionView callbacks. initConditionList builds the adapter, and every condition
 * change or reset asks the presenter to refresh, which reports back a new count through
 * searchSuccess. Pressing the count button sets RESULT_OK and asks the presenter to search. The
 * activity closes when the presenter calls returnToList, while back closes it at once with
 * RESULT_CANCELED.
 */
package com.jalnelia.car.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.Viewable;
import com.jalnelia.car.model.CarListConditionBean;
import com.jalnelia.car.model.SelectedConditionBean;
import com.jalnelia.car.model.TotalCarBean;
import com.jalnelia.car.presenter.CarListConditionPresenter;
import com.jalnelia.car.view.ICarListConditionView;

import java.util.List;

@Viewable(layout = R.layout.activity_car_list_condition)
public class CarListConditionActivity extends BaseActivity implements ICarListConditionView {
    @BindView(R.id.rv_condition)
    RecyclerView rvCondition;
    @BindView(R.id.tv_reset_condition)
    TextView tvResetCondition;
    @BindView(R.id.tv_car_list_count)
    TextView tvCarListCount;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private CarListConditionPresenter presenter;
    private CarListConditionAdapter conditionAdapter;

    @Override
    public int getLayout() {
        // Must match the layout named in the @Viewable annotation above.
        return R.layout.activity_car_list_condition;
    }

    @Override
    public void initView() {
        setTitle("筛选");

        // Back skips the presenter and reports a cancelled result to the caller.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // The presenter is created only after the views are bound, since its callbacks use them.
        presenter = new CarListConditionPresenter(this);
    }

    @Override
    public Context getContext() {
        // Callers of this view get the application context, not the activity.
        return getApplicationContext();
    }

    @Override
    public void initConditionList(List<String> category, CarListConditionBean conditionBean, SelectedConditionBean selectedConditionBean) {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        rvCondition.setLayoutManager(layoutManager);
        conditionAdapter = new CarListConditionAdapter(category, conditionBean, selectedConditionBean);
        // Every change the adapter reports triggers a refresh, which updates the car count.
        conditionAdapter.setListener(new CarListConditionAdapter.ConditionChangedListener() {
            @Override
            public void conditionChanged() {
                presenter.refreshData();
            }
        });
        rvCondition.setAdapter(conditionAdapter);
    }

    @OnClick({R.id.tv_reset_condition, R.id.tv_car_list_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_condition:
                // The adapter exists only after the presenter calls initConditionList, so a reset
                // before that only refreshes.
                if (conditionAdapter != null) {
                    conditionAdapter.resetCondition(getContext());
                }
                presenter.refreshData();
                break;
            case R.id.tv_car_list_count:
                // The OK result is set before the search, and the activity stays open until the
                // presenter calls returnToList.
                setResult(RESULT_OK);
                presenter.searchNow();
                break;
        }
    }

    @Override
    public void searchSuccess(TotalCarBean totalCarBean) {
        tvCarListCount.setText("查看" + totalCarBean.getData().getTotalSize() + "辆车源");
    }

    @Override
    public void returnToList() {
        finish();
    }

    @Override
    public void onReNetRefreshData() {
        // Retrying after a network failure repeats the same refresh as a condition change.
        presenter.refreshData();
    }
}
