/*
 * Fragment that shows province and city data in a RecyclerView through a ChoiceCarCityAdapter. The
 * host supplies a ChoiceCityInter, which is passed to the adapter, and the data list. initView
 * creates the presenter and builds the list; setCityData later hands new data to the adapter.
 */
package com.jalnelia.car.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jalnelia.R;
import com.jalnelia.base.BaseFragment;
import com.jalnelia.car.model.ProvinceAndCityBean;
import com.jalnelia.car.presenter.CarCityPresenter;
import com.jalnelia.car.view.IcityFragmentView;

import java.util.List;

public class CarCityFragment extends BaseFragment implements IcityFragmentView {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;


    Unbinder unbinder;

    private List<ProvinceAndCityBean.DataBean> data;
    private ChoiceCarCityAdapter choiceCarCityAdapter;
    private ChoiceCityInter cityInter;
    private CarCityPresenter presenter;

    /**
     * Needs to be called before initView, because the listener reaches the adapter only inside
     * initRecycleView.
     */
    public void setCityInter(ChoiceCityInter cityInter) {
        this.cityInter = cityInter;
    }

    @Override
    public void initRecycleView() {
        // The adapter is created once and reused, so calling this method again keeps the same
        // instance and its state.
        if (choiceCarCityAdapter == null) {
            choiceCarCityAdapter = new ChoiceCarCityAdapter();
        }
        choiceCarCityAdapter.setCityData(data);

        rvContent.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        choiceCarCityAdapter.setChoiceCityInter(cityInter);
        choiceCarCityAdapter.notifyDataSetChanged();
        rvContent.setAdapter(choiceCarCityAdapter);
    }

    @Override
    protected void initView() {
        presenter=new CarCityPresenter(this);
        initRecycleView();
    }

    @Override
    protected void initData() {

    }

    /**
     * Requires initView to have run first, since that is where the adapter is created.
     */
    public void setCityData(List<ProvinceAndCityBean.DataBean> data){
        this.data=data;
        choiceCarCityAdapter.setCityData(data);
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_city;
    }
}
