package com.jalnelia.user.ui;

import android.view.View;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;

/**
 * The older single page of the operators' licence information (settings now open
 * IdInformationNewActivity): both operator views one under the other.
 */
public class IdInformationActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_id_information;
    }

    @Override
    public void initView() {
        setTitle("证照信息");
    }

    public void onViewClick(View v) {
        finish();
    }
}
