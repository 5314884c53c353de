/*
 * DialogFragment asking the user to confirm a deletion; the positive button calls ensure() and the
 * negative one calls cancel() on the callback, if one is set.
 */
package com.jalnelia.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks to confirm a deletion and tells the callback which button was pressed.
 */
public class EnsureDialog extends DialogFragment {
    /**
     * Held only in this field; a recreated fragment has none until setCallback runs again, and
     * closing the dialog with back calls neither method.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage("确定要删除吗？")
                .setPositiveButton("确定", (d, which) -> {
                    if (callback != null) callback.ensure();
                })
                .setNegativeButton("取消", (d, which) -> {
                    if (callback != null) callback.cancel();
                })
                .create();
    }

    public interface Callback {
        void ensure();

        void cancel();
    }
}
