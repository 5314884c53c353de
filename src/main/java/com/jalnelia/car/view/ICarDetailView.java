/*
 * Contract, extending AppView, through which a caller pushes parts of a CarDetailBean into a view,
 * along with parameters, a store bean, recommendations and a follow flag. It also asks the view to
 * navigate, show dialogs or toasts, share, or request login. getContext supplies a Context back to
 * the caller.
 */
package com.jalnelia.car.view;

import android.content.Context;

import com.jalnelia.app.AppView;
import com.jalnelia.car.model.CarDetailBean;
import com.jalnelia.car.model.CarParameter;
import com.jalnelia.car.model.RecommendCarDataBean;
import com.jalnelia.car.model.StoreListResponse;

import java.util.List;

public interface ICarDetailView extends AppView {
    void bindBanner(CarDetailBean carDetailBean);

    void bindBrightSpot(List<CarDetailBean.DataBean.BrightSportBean> list);

    void bindCarBrandAndName(CarDetailBean.DataBean.CarLibObjBean carLibObjBean);

    /**
     * A single boolean carries the whole state, so the view shows only followed or not followed.
     */
    void bindFollow(boolean followed);

    void bindFrancBasicInfo(StoreListResponse.SaleStoreBean saleStoreBean);

    void bindGuidePrice(CarDetailBean.DataBean.CarLibObjBean carLibObjBean);

    void bindRecommendData(RecommendCarDataBean.DataBean dataBean);

    void bindStagingScheme(CarDetailBean.DataBean.CarPeriodBean carPeriodBean);

    Context getContext();

    void gotoOrder();

    void gotoRealName();

    void initParameterList(List<CarParameter> list);

    /**
     * gotoOrder takes nothing, while this variant carries the order id string the view needs for
     * the jump.
     */
    void jumpToOrder(String orderId);

    void needLogin();

    void shareCar(CarDetailBean carDetailBean);

    void shortToast(String message);

    void showBottomDialog();

    void showReservationSuccess();

    void showStagingDialog(List<CarDetailBean.DataBean.CarPeriodBean> list);
}
