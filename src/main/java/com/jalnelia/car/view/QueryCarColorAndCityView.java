/*
 * Contract, extending AppView, for a view holding exterior and interior color lists: the caller
 * fills them, hides either list, toggles a button, and ends with a result dialog or navigation
 * that carries a Bundle.
 */
package com.jalnelia.car.view;

import android.os.Bundle;

import com.jalnelia.app.AppView;
import com.jalnelia.car.model.CarBodyColorData;
import com.jalnelia.car.model.InqueryCarResultDataBean;

import java.util.List;

public interface QueryCarColorAndCityView extends AppView {
    /**
     * The Bundle is the only data passed along, so everything the next screen needs must be packed
     * into it.
     */
    void goQuCarActivity(Bundle bundle);

    void goneRvColor(boolean gone);

    void goneRvInnerColor(boolean gone);

    void initColor(List<CarBodyColorData.DataBean.ColorObjListBean> list);

    void initInnerColor(List<CarBodyColorData.DataBean.ColorObjListBean> list);

    void queryOk();

    void showBtn(boolean show);

    void showResultDialog(InqueryCarResultDataBean.DataBean dataBean);
}
