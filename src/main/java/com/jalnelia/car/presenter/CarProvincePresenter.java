/*
 * Builds the province list adapter on init and hands it to the fragment view; the view must be an
 * RxFragment or the constructor's cast throws.
 */
package com.jalnelia.car.presenter;

import com.jalnelia.car.ui.ChoiceCarProvinceAdapter;
import com.jalnelia.car.view.IprovinceFragmentView;
import com.trello.rxlifecycle2.components.support.RxFragment;

public class CarProvincePresenter {
    private IprovinceFragmentView view;
    private ChoiceCarProvinceAdapter choiceCarProvinceAdapter;
    private RxFragment rxFragment;
    public CarProvincePresenter(IprovinceFragmentView view) {
        this.view =view;
        this.rxFragment= (RxFragment) view;
    }

    public void init() {
        choiceCarProvinceAdapter=new ChoiceCarProvinceAdapter();
        view.initRecycleView(choiceCarProvinceAdapter);
    }
}
