/*
 * Presenter for the city picker fragment: it keeps the view along with the same object cast to
 * RxFragment, and its init method performs no work.
 */
package com.jalnelia.car.presenter;

import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.ui.ChoiceCarCityAdapter;
import com.jalnelia.car.view.IcityFragmentView;
import com.trello.rxlifecycle2.components.support.RxFragment;

public class CarCityPresenter {
    private IcityFragmentView view;

    private RxFragment rxFragment;

    private ICarApi iCarApi;

    private ChoiceCarCityAdapter choiceCityAdapter;

    public CarCityPresenter(IcityFragmentView view) {
        this.view = view;
        this.rxFragment=(RxFragment)view;
    }

    public void init(){
    }

}
