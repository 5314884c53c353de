/*
 * Explains who may hold the card to be bound. It reuses the shared explain layout and fills its
 * title and body with fixed card-holder text. Tapping the close icon dismisses the dialog.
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
 * Explains why only the verified user's own card can be bound.
 */
public class BankHolderDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_explain, container, false);
        // requestWindowFeature has to happen before the dialog gets its content view, and
        // DialogFragment sets that only after onCreateView returns. The transparent background
        // removes the default dialog frame so the layout's own background shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) view.findViewById(R.id.tv_title)).setText("持卡人说明");
        ((TextView) view.findViewById(R.id.tv_content)).setText("为保证账户资金安全，只能绑定已实名认证本人的银行卡。");
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
