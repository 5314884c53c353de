package com.jalnelia.widget;

import android.content.Context;
import android.view.View;

/**
 * Confirms closing ("guanbi") or changing ("xiugai") an order, or shows the message given. The
 * positive button only closes the dialog; the negative one goes ahead.
 */
public class OrderColoseDialog extends MyAlertDialog {
    private String type;

    public OrderColoseDialog(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    public OrderColoseDialog builder() {
        super.builder();
        if ("guanbi".equals(type)) {
            setMsg("确定要关闭订单吗？");
        } else if ("xiugai".equals(type)) {
            setMsg("确定要修改订单吗？");
        } else {
            setMsg(type);
        }
        return this;
    }

    public OrderColoseDialog setPositiveButton(View.OnClickListener listener) {
        bind(btnPos, "取消", listener);
        return this;
    }

    public OrderColoseDialog setNegativeButton(View.OnClickListener listener) {
        bind(btnNeg, "确定", listener);
        return this;
    }
}
