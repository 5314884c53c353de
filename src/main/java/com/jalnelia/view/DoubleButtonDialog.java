/*
 * Shows a full-screen prompt with a message and two buttons, and passes each tap to an optional
 * handler before closing. The caller sets the message, the button texts and the handler through
 * the setters, then shows the fragment. onCreateView copies those values into the views, and
 * onStart sizes the window to the display and clears its background.
 */
package com.jalnelia.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jalnelia.R;

/**
 * Description: 选择&确定的Dialog
 */

public class DoubleButtonDialog extends DialogFragment {
    private TextView tvMiddleTip;
    private TextView tvLeftBtn;
    private TextView tvRightBtn;
    /**
     * These texts are read only once, in onCreateView, so setting them after the dialog is shown
     * does not change the visible text.
     */
    private String tipStr;
    private String leftText;
    private String rightText;
    /**
     * May stay null, in which case either button only dismisses the dialog.
     */
    private DoubleButtonHandler doubleButtonHandler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog_double_button, container, false);
        // Window features must be requested before the dialog gets its content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        tvMiddleTip = dialogView.findViewById(R.id.tv_middle_tip);
        tvMiddleTip.setText(tipStr);
        tvLeftBtn = dialogView.findViewById(R.id.tv_left_btn);
        tvLeftBtn.setText(leftText);
        tvLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler runs before dismiss(), so it is called while the dialog is still
                // showing.
                if (doubleButtonHandler!=null){
                    doubleButtonHandler.leftBtn();
                }
                dismiss();
            }
        });
        tvRightBtn = dialogView.findViewById(R.id.tv_right_btn);
        tvRightBtn.setText(rightText);
        tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (doubleButtonHandler!=null){
                    doubleButtonHandler.rightBtn();
                }
                dismiss();
            }
        });
        return dialogView;
    }

    public void setMiddleTip(String tipStr) {
        this.tipStr = tipStr;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setDoubleButtonHandler(DoubleButtonHandler doubleButtonHandler) {
        this.doubleButtonHandler = doubleButtonHandler;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reads the display size in pixels so the window can cover the whole display instead of
        // wrapping its content.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels);
        // A transparent window background leaves only the inflated layout visible around the
        // prompt.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Callbacks for the left and right buttons; the dialog is dismissed right after each one.
     */
    public interface DoubleButtonHandler{
        void leftBtn();
        void rightBtn();
    }
}
