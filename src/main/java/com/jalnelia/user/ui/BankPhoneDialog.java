/*
 * Explains which phone number the bank expects. It reuses the shared explain layout and fills its
 * title and body with fixed text about the reserved phone number. Tapping the close icon dismisses
 * the dialog.
 */
package com.jalnelia.user.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalnelia.R;

/**
 * Explains which phone number the bank expects.
 */
public class BankPhoneDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_explain, container, false);
        // The title feature must be dropped before DialogFragment sets the content view after
        // onCreateView. The transparent background lets the layout's own background replace the
        // default frame.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) view.findViewById(R.id.tv_title)).setText("预留手机号说明");
        ((TextView) view.findViewById(R.id.tv_content)).setText("银行预留手机号是您办理该银行卡时填写的手机号码，如已遗忘或停用，请联系银行处理。");
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
