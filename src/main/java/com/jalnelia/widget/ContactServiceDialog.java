package com.jalnelia.widget;

import android.content.Context;
import android.view.View;

/**
 * Asks how to reach customer service: the positive button calls, the negative one opens the
 * online service.
 */
public class ContactServiceDialog extends MyAlertDialog {
    public ContactServiceDialog(Context context) {
        super(context);
    }

    @Override
    public ContactServiceDialog builder() {
        super.builder();
        setTitle("联系客服");
        setMsg("请选择联系客服的方式");
        return this;
    }

    public ContactServiceDialog setPositiveButton(View.OnClickListener listener) {
        bind(btnPos, "电话客服", listener);
        return this;
    }

    public ContactServiceDialog setNegativeButton(View.OnClickListener listener) {
        bind(btnNeg, "在线客服", listener);
        return this;
    }
}
