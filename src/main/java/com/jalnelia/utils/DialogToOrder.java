/*
 * Asks whether to open the existing order for this car. The caller sets a dialogCallback through
 * setSelectFinish, and the positive button passes the stored result text to its Call method
 * unchanged.
 */
package com.jalnelia.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.jalnelia.order.view.dialogCallback;

/**
 * Tells that this car already has an order and offers to open it (the callback gets the text
 * given).
 */
public class DialogToOrder extends DialogFragment {
    private String result;
    private dialogCallback callback;

    public DialogToOrder() {
    }

    /**
     * Only result is kept; it is null when the no-argument constructor was used.
     */
    public DialogToOrder(Activity context, String result) {
        this.result = result;
    }

    public void setSelectFinish(dialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("您已提交过该车的订单，是否前往查看？")
                .setPositiveButton("去查看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a callback the positive button just closes the dialog, as the
                        // negative one always does.
                        if (callback != null) {
                            callback.Call(result);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
