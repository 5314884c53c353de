package com.jalnelia.app;

import android.view.View;

/**
 * com.jalnelia.base.BaseFragment under the names the information and answer lists use: the
 * layout comes from getLayoutId() and views are looked up with findView().
 */
public abstract class BaseFragment extends com.jalnelia.base.BaseFragment {

    protected abstract int getLayoutId();

    @Override
    protected int setLayoutResourceId() {
        return getLayoutId();
    }

    protected View findView(int id) {
        return findViewById(id);
    }
}
