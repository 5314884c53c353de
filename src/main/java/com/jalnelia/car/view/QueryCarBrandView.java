/*
 * Contract, extending AppView, that supplies brand lists, series lists and hot-brand lists to a
 * view, asks it to show the type list, and gets a Context back.
 */
package com.jalnelia.car.view;

import android.content.Context;

import com.jalnelia.app.AppView;
import com.jalnelia.car.model.CarBrandsBean;
import com.jalnelia.car.model.CarSeriesDataBean;
import com.jalnelia.car.model.HotQueryCarBean;

import java.util.List;

public interface QueryCarBrandView extends AppView {
    void bindTypeListData(List<CarSeriesDataBean.DataBean> list);

    Context getBaseContext();

    void initBrandListData(List<CarBrandsBean.DataBean> list);

    /**
     * Takes the brand entries nested in HotQueryCarBean, separate from the full brand list given
     * to initBrandListData.
     */
    void initHotCarBrandRecycle(List<HotQueryCarBean.DataBean.CarLibBrandListBean> list);

    void showTypeList();

    void updateTypeListData(List<CarSeriesDataBean.DataBean> list);
}
