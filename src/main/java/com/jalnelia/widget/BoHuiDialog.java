package com.jalnelia.widget;

import android.content.Context;
import android.view.View;

/**
 * Shows why a submission was turned down, with one button to go back.
 */
public class BoHuiDialog extends MyAlertDialog {
    private String title;
    private String msg;

    public BoHuiDialog(Context context, String title, String msg) {
        super(context);
        this.title = title;
        this.msg = msg;
    }

    @Override
    public BoHuiDialog builder() {
        super.builder();
        setTitle(title);
        setMsg(msg);
        return this;
    }

    public BoHuiDialog setback(View.OnClickListener listener) {
        bind(btnPos, "我知道了", listener);
        return this;
    }
}
