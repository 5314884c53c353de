/*
 * DialogFragment whose dialog holds only a spinning ProgressBar on a transparent window
 * background.
 */
package com.jalnelia.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Spinner shown while a request runs; the screen dismisses it when the request ends.
 */
public class LoadingDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        // getWindow() is checked because it can return null.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Outside touches do not close it, but the dialog stays cancelable, so the back key still
        // can.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
