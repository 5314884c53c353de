/*
 * Shows the platform agreement screen. Its two entries open the service agreement or the privacy
 * policy through loadUrlInActivity, using URLs read from SPUtils.
 */
package com.jalnelia.user.ui;

import android.view.View;

import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.utils.SPUtils;

public class PlatformAgreementActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_platform_agreement;
    }

    @Override
    public void initView() {
        setTitle("平台协议");
        hideBottomLine();
    }

    @OnClick({R.id.iv_back,R.id.view_protocol,R.id.view_privacy})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.view_protocol:
                // The (String) cast assumes the stored value is a string; when nothing is stored,
                // the default empty string is passed on.
                loadUrlInActivity("服务协议", (String) SPUtils.get(this, "protocolUrl", ""));
                break;
            case R.id.view_privacy:
                loadUrlInActivity("隐私政策",(String) SPUtils.get(this,"privacyProtocolUrl",""));
                break;
        }
    }
}
