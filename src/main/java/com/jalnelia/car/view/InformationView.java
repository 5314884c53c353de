/*
 * Contract, extending AppView, that receives title and content beans on success and a message
 * string on failure.
 */
package com.jalnelia.car.view;

import com.jalnelia.app.AppView;
import com.jalnelia.car.model.InformationContentBean;
import com.jalnelia.car.model.InformationTitleBean;

public interface InformationView extends AppView {
    void getInformationContentSuccess(InformationContentBean informationContentBean);

    void getInformationTitleSuccess(InformationTitleBean informationTitleBean);

    void onFailed(String message);
}
