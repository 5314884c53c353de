/*
 * Contract, extending AppView, through which a caller hands a view its CarBrand list and CarType
 * lists, opens or closes the type list, signals completion, and gets a Context.
 */
package com.jalnelia.car.view;

import android.content.Context;

import com.jalnelia.app.AppView;
import com.jalnelia.car.model.CarBrand;

import java.util.List;

public interface ICarBrandView extends AppView {
    void bindTypeListData(List<CarBrand.CarType> list);

    /**
     * Takes no data, so the implementer must already hold any chosen brand itself.
     */
    void chooseBrandComplete();

    void closeTypeList();

    Context getBaseContext();

    void initBrandListData(List<CarBrand> list);

    void showTypeList();

    void updateTypeListData(List<CarBrand.CarType> list);
}
