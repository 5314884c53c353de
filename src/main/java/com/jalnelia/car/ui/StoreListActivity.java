/*
 * Lists sale stores for a city and returns the store the user picks to the calling activity. On
 * start it locates the device and tells the presenter which city to load. The presenter then
 * drives the screen through the IStoreView callbacks. The city label also holds the current city,
 * which getCityName reads back. Choosing another city goes through LocationActivity and reloads in
 * onActivityResult. The list's empty state can open city selection or submit a name and phone
 * through the presenter.
 */
package com.jalnelia.car.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.LocationHelper;
import com.jalnelia.base.Viewable;
import com.jalnelia.car.model.CityBean;
import com.jalnelia.car.model.StoreListResponse;
import com.jalnelia.car.presenter.StoreListPresenter;
import com.jalnelia.car.view.IStoreView;
import com.jalnelia.utils.ToastUtils;

import java.util.List;

@Viewable(layout = R.layout.activity_store_list)
public class StoreListActivity extends BaseActivity implements IStoreView {

    @BindView(R.id.ac_parent)
    RecyclerView rvStoreList;
    @BindView(R.id.tv_store_count)
    TextView tvStoreCount;
    @BindView(R.id.tv_search_city)
    TextView tvSearchCity;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_store_count_parent)
    RelativeLayout rlStoreCountParent;

    private StoreListAdapter listAdapter;
    private LocationHelper locationHelper;
    /**
     * Counts location callbacks; only the first one loads data.
     */
    private int count = 0;

    private StoreListPresenter presenter;

    public static final String SELECTED_CITY = "selected_city";

    private final int FOR_SELECT_CITY = 1;


    @Override
    public int getLayout() {
        return R.layout.activity_store_list;
    }

    @Override
    public void initView() {
        setFinishWithOutPermission(true);
        setTitle("门店列表");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports RESULT_CANCELED, so the caller receives no store.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        rvStoreList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        presenter = new StoreListPresenter(this);

        locationHelper = new LocationHelper(getApplication(), new LocationHelper.LocationListener() {
            @Override
            public void loadingLocation() {
                // Placeholder text while locating; getCityName returns it if it is read meanwhile.
                updateCity("定位中...");
            }

            @Override
            public void finishLocation(boolean success, AMapLocation location) {
                count++;
                // Later fixes are ignored, so the list is not reloaded each time the helper
                // reports.
                if (count != 1) {
                    return;
                }
                // A city saved earlier in LocationHelper wins, with coordinates 0,0. Otherwise a
                // successful fix supplies its city and coordinates, and a failed one falls back to
                // "全国" with 0,0.
                if (success) {
                    if (null != LocationHelper.getSelectedCityBean(getBaseContext())) {
                        presenter.updateCityData(LocationHelper.getSelectedCityBean(getBaseContext()).getCityName(), 0, 0);
                    } else {
                        presenter.updateCityData(location.getCity(), location.getLatitude(), location.getLongitude());
                    }
                } else {
                    if (null != LocationHelper.getSelectedCityBean(getBaseContext())) {
                        presenter.updateCityData(LocationHelper.getSelectedCityBean(getBaseContext()).getCityName(), 0, 0);
                    } else {
                        presenter.updateCityData("全国", 0, 0);
                    }
                }
                // The list loads only after the city has been set on the presenter.
                presenter.initData();
            }
        });
        locationHelper.startLocate();
    }

    @Override
    public void initList(List<StoreListResponse.SaleStoreBean> list) {
        // Each call builds a fresh adapter wired to the handler below.
        listAdapter = new StoreListAdapter(list);
        listAdapter.setHandler(new StoreListAdapter.StoreListHandler() {
            @Override
            public void phoneCall(int position, StoreListResponse.SaleStoreBean item) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the store's number filled in; it does not
                // place the call.
                Uri data = Uri.parse("tel:" + item.getFrancTelephone());
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void selectItem(int position, StoreListResponse.SaleStoreBean item) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The chosen store goes back to the caller as JSON under "selected_store", with
                // RESULT_OK.
                bundle.putString("selected_store", new Gson().toJson(item));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void emptySelectCity() {
                startActivityForResult(new Intent(StoreListActivity.this, LocationActivity.class), FOR_SELECT_CITY);
            }

            @Override
            public void emptySubmit(String name, String phone) {
                presenter.emptySubmit(name, phone);
            }
        });
        rvStoreList.setAdapter(listAdapter);
    }

    @Override
    public String getCityName() {
        return tvSearchCity.getText().toString();
    }

    @Override
    public void updateCity(String city) {
        tvSearchCity.setText(city);
        if (listAdapter != null) {
            // Keeps the adapter's city in step with the label; the adapter is null until initList
            // has run.
            listAdapter.setSelectCity(city);
        }
    }

    @Override
    public void refreshData() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCountStr(int count) {
        tvStoreCount.setText("共" + count + "家门店");
        rlStoreCountParent.setVisibility(View.VISIBLE);
    }

    @Override
    public void shortToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // The success message "操作成功" opens the success dialog instead of a toast. The activity
            // then finishes 3000 ms later, matching the dialog's three-second countdown. Other
            // non-empty messages are toasted, and empty ones are dropped.
            if ("操作成功".equals(msg)) {
                StoreCommitSuccessDialog dialog = new StoreCommitSuccessDialog();
                dialog.show(getSupportFragmentManager(), StoreCommitSuccessDialog.class.getSimpleName());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 3000);
            } else {
                ToastUtils.showShort(this, msg);
            }
        }
    }

    @OnClick(R.id.ll_search_city)
    public void onViewClicked() {
        startActivityForResult(new Intent(StoreListActivity.this, LocationActivity.class), FOR_SELECT_CITY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful LocationActivity result that carries SELECTED_CITY is used. Its JSON
        // is parsed back into a CityBean and passed with coordinates 0,0.
        if (requestCode == FOR_SELECT_CITY &&
                resultCode == RESULT_OK &&
                data.getExtras() != null &&
                data.getExtras().containsKey(SELECTED_CITY)) {
            presenter.updateCityData(new Gson().fromJson(data.getExtras()
                    .getString(SELECTED_CITY), CityBean.class), 0, 0);
            presenter.refreshData();
        }
    }

    @Override
    public void onReNetRefreshData() {
        // Reloads from the start once the network is back, using whatever city the presenter
        // already holds.
        presenter.initData();
    }
}
