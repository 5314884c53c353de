/*
 * Contract, extending AppView, for a view that receives condition strings with their
 * CarListConditionBean and SelectedConditionBean, reports a TotalCarBean result, and can return to
 * the list.
 */
package com.jalnelia.car.view;

import android.content.Context;

import com.jalnelia.app.AppView;
import com.jalnelia.car.model.CarListConditionBean;
import com.jalnelia.car.model.SelectedConditionBean;
import com.jalnelia.car.model.TotalCarBean;

import java.util.List;

public interface ICarListConditionView extends AppView {
    Context getContext();

    /**
     * The three arguments arrive together, so the string list and the beans must describe the same
     * conditions.
     */
    void initConditionList(List<String> list, CarListConditionBean carListConditionBean, SelectedConditionBean selectedConditionBean);

    void returnToList();

    void searchSuccess(TotalCarBean totalCarBean);
}
