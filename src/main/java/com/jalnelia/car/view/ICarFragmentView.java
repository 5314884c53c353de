/*
 * Contract, extending AppView, for a view that shows a paged car list with sort and first-pay
 * condition panels and selected-condition chips. Its inputs come from HomeBean entries, an
 * AMapLocation update and recommendation lists. The caller pushes data in through the init and
 * update methods, ends refresh or load-more through the finish methods, and gets a Context back.
 */
package com.jalnelia.car.view;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.jalnelia.app.AppView;
import com.jalnelia.car.model.CarBean;
import com.jalnelia.car.model.CarListConditionBean;
import com.jalnelia.car.model.RecommendCarDataBean;
import com.jalnelia.car.model.SelectedConditionBean;
import com.jalnelia.home.model.HomeBean;

import java.util.ArrayList;
import java.util.List;

public interface ICarFragmentView extends AppView {
    void carBrandFromHome(HomeBean.DataBean.PopularBrandListBean popularBrandListBean);

    /**
     * Overloaded with the no-argument form below: this form takes a condition string and must
     * return a String, while the void form takes nothing.
     */
    String closeFirstPayCondition(String condition);

    void closeFirstPayCondition();

    /**
     * Same overload pattern as the first-pay pair, here for the sort condition.
     */
    String closeSortCondition(String condition);

    void closeSortCondition();

    void conditionListFromHome(HomeBean.DataBean.ConditionListBean conditionListBean);

    /**
     * The index refers to a position in the selected conditions; the contract sets no range.
     */
    void deleteSelectedCondition(int index);

    void finishLoadMoreWithNoMoreData();

    Context getContext();

    void initCarList(ArrayList<CarBean.DataBean.RowsBean> arrayList);

    void initFirstPayCondition(List<CarListConditionBean.ConditionValueBean> list, SelectedConditionBean selectedConditionBean);

    void initSelectedCondition(SelectedConditionBean selectedConditionBean);

    void initSortCondition(List<CarListConditionBean.ConditionValueBean> list, SelectedConditionBean selectedConditionBean);

    void keyWordFromHome(String keyWord);

    void loadMoreFinish();

    void needReLocate();

    void openFirstPayCondition();

    void openSortCondition();

    void refreshFinish(CarBean carBean);

    void resetSortCondition(SelectedConditionBean selectedConditionBean);

    /**
     * Called with a SelectedConditionBean, like resetSortCondition, for the first-pay panel.
     */
    void restFirstPayCondition(SelectedConditionBean selectedConditionBean);

    void setRecommendData(List<RecommendCarDataBean.DataBean.CarLibListBean> list);

    void shortToast(String message);

    void sortConditionFromHome(String sortCondition);

    void submitIntentBrandSuccess();

    void upDateSelectedCondition();

    /**
     * Pairs an int type with the AMapLocation from the AMap location SDK; the values of type are
     * left to the implementer.
     */
    void updateLocateData(int type, AMapLocation aMapLocation);
}
