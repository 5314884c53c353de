package com.jalnelia.base;

import android.text.TextUtils;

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

    /** The error's message for the view, or the error's own description when it has none. */
    protected static String errorText(Throwable e) {
        return TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage();
    }
}
