/*
 * Declares a single callback that hands a list of CarModleBean.DataBean to the view's recycler
 * setup.
 */
package com.jalnelia.car.view;

import com.jalnelia.app.AppView;
import com.jalnelia.car.model.CarModleBean;

import java.util.List;

public interface QueryCarTypeView extends AppView {
    void initRecycleView(List<CarModleBean.DataBean> list);
}
