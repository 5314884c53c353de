package com.jalnelia.base;

/**
 * Base of the presenters: holds the view (V) they report to; T names the lifecycle provider.
 */
public class BasePresenter<V, T> {
    protected V mView;

    public BasePresenter(V view) {
        mView = view;
    }

    public void onDestroy() {
        mView = null;
    }
}
