/*
 * Supplies the fragment_ziliao layout to BaseFragment. Both of its view and data setup hooks are
 * empty.
 */
package com.jalnelia.order.ui.fragment;

import com.jalnelia.R;
import com.jalnelia.base.BaseFragment;

public class FragmentZiLiao extends BaseFragment {

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_ziliao;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
