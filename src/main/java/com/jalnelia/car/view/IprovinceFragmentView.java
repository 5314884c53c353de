/*
 * Contract, extending AppView, that hands the view a ChoiceCarProvinceAdapter to install and the
 * province list data.
 */
package com.jalnelia.car.view;

import com.jalnelia.app.AppView;
import com.jalnelia.car.model.ProvinceAndCityBean;
import com.jalnelia.car.ui.ChoiceCarProvinceAdapter;

import java.util.List;

public interface IprovinceFragmentView extends AppView {
    void initRecycleView(ChoiceCarProvinceAdapter choiceCarProvinceAdapter);

    void setData(List<ProvinceAndCityBean.DataBean> list);
}
