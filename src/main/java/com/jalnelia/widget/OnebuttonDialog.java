/*
 * MyAlertDialog whose builder and setters are overridden only to return OnebuttonDialog, so
 * chained calls keep the subclass type; the inherited negative-button setter still exists.
 */
package com.jalnelia.widget;

import android.content.Context;
import android.view.View;

/**
 * MyAlertDialog with a single button.
 */
public class OnebuttonDialog extends MyAlertDialog {
    public OnebuttonDialog(Context context) {
        super(context);
    }

    @Override
    public OnebuttonDialog builder() {
        // As in MyAlertDialog, builder() must run before the setters.
        super.builder();
        return this;
    }

    @Override
    public OnebuttonDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public OnebuttonDialog setMsg(String msg) {
        super.setMsg(msg);
        return this;
    }

    @Override
    public OnebuttonDialog setPositiveButton(String text, View.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }
}
