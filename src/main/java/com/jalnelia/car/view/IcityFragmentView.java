/*
 * Declares a single initRecycleView callback on top of AppView.
 */
package com.jalnelia.car.view;

import com.jalnelia.app.AppView;

public interface IcityFragmentView extends AppView {
    void initRecycleView();
}
