/*
 * Contract, extending AppView, for a step-by-step car query: the caller offers lists for brand,
 * series, model, body color, interior color and province-and-city dialogs, then shows the search
 * keyword or the query result.
 */
package com.jalnelia.car.view;

import com.jalnelia.app.AppView;
import com.jalnelia.car.model.CarBodyColorData;
import com.jalnelia.car.model.CarBrandsBean;
import com.jalnelia.car.model.CarModleBean;
import com.jalnelia.car.model.CarSeriesDataBean;
import com.jalnelia.car.model.InqueryCarResultDataBean;
import com.jalnelia.car.model.ProvinceAndCityBean;

import java.util.List;

public interface IcarQueryView extends AppView {
    /**
     * The int step tells the implementer how far to roll back; its valid values are not fixed by
     * this contract.
     */
    void dataRevert(int step);

    void showChooseCarAudiDialog(List<CarSeriesDataBean.DataBean> list);

    void showChooseCarBodyColorDialog(List<CarBodyColorData.DataBean.ColorObjListBean> list);

    void showChooseCarBrandDialog(List<CarBrandsBean.DataBean> list);

    void showChooseCarInnerColorDialog(List<CarBodyColorData.DataBean.ColorObjListBean> list);

    void showChooseCarTypeDialog(List<CarModleBean.DataBean> list);

    void showChooseProvinceAndCityDialog(List<ProvinceAndCityBean.DataBean> list);

    void showNowSearch(String keyWord);

    void showQueryData(InqueryCarResultDataBean.DataBean dataBean);
}
