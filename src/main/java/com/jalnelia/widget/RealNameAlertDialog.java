package com.jalnelia.widget;

import android.content.Context;

/**
 * The real-name screen's confirm dialog (a MyAlertDialog titled for it).
 */
public class RealNameAlertDialog extends MyAlertDialog {
    public RealNameAlertDialog(Context context) {
        super(context);
    }

    @Override
    public RealNameAlertDialog builder() {
        super.builder();
        setTitle("请确认身份信息");
        return this;
    }
}
