/*
 * Shows provinces in a list. initView creates a CarProvincePresenter with this fragment as its
 * view and calls init. The presenter then calls setData and initRecycleView back. initRecycleView
 * gives the adapter the city listener and the province data stored by setData. So setCityInter and
 * setData must both run before initRecycleView, or the adapter receives null.
 */
package com.jalnelia.car.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnelia.R;
import com.jalnelia.base.BaseFragment;
import com.jalnelia.car.model.ProvinceAndCityBean;
import com.jalnelia.car.presenter.CarProvincePresenter;
import com.jalnelia.car.view.IprovinceFragmentView;

import java.util.List;

public class CarProvinceFragment extends BaseFragment implements IprovinceFragmentView {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private CarProvincePresenter presenter;
    private ChoiceCityInter cityInter;
    private List<ProvinceAndCityBean.DataBean> provinceData;

    /**
     * Must be set before the presenter calls initRecycleView, which hands it to the adapter.
     */
    public void setCityInter(ChoiceCityInter cityInter){
        this.cityInter = cityInter;
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_city;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        presenter = new CarProvincePresenter(this);
        presenter.init();
    }

    @Override
    public void initRecycleView(ChoiceCarProvinceAdapter choiceCarProvinceAdapter) {
        // Builds the layout manager from the application context, so getContext must not be null
        // when the presenter calls back.
        rvContent.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        choiceCarProvinceAdapter.setChoiceCityInter(cityInter);
        // Passes the list last given to setData, which is null if setData has not run yet.
        choiceCarProvinceAdapter.setProvinceDatas(provinceData);
        choiceCarProvinceAdapter.notifyDataSetChanged();
        rvContent.setAdapter(choiceCarProvinceAdapter);
    }

    @Override
    public void setData(List<ProvinceAndCityBean.DataBean> provinceData) {
        // Only stores the list; it is shown once initRecycleView runs.
        this.provinceData = provinceData;
    }
}
