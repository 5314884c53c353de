/*
 * Shows a full-width dialog for entering a phone number and passes the entered text to a
 * caller-supplied listener on submit. When the stored login flag is true and a stored telephone is
 * present, the number is shown read-only; otherwise the field starts empty and editable. Views are
 * bound in onCreateView and released in onDestroyView.
 */
package com.jalnelia.home.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalnelia.R;
import com.jalnelia.utils.SPUtils;

public class InputPhoneDialog extends DialogFragment {


    @BindView(R.id.iv_clear_input)
    ImageView ivClearInput;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private Unbinder unbinder;
    /**
     * Optional; set through setSubmitPhoneListener, and when it is null a submit just closes the
     * dialog.
     */
    private SubmitPhoneListener submitPhoneListener;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input_phone, container, false);
        // A transparent window background lets the inflated layout draw its own shape instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, view);
        // SPUtils.get returns an Object; the cast expects the stored isLogin value to be a
        // Boolean, with false as the default.
        if ((boolean) SPUtils.get(getContext(), "isLogin", false)) {
            // Concatenating with an empty string turns the stored value into text before the
            // emptiness check.
            if (TextUtils.isEmpty("" + SPUtils.get(getContext(), "telephone", ""))) {
                etPhone.setEnabled(true);
                etPhone.setText("");
                ivClearInput.setVisibility(View.VISIBLE);
            } else {
                // A logged-in user with a saved number cannot edit it, so the clear icon is hidden
                // too.
                etPhone.setEnabled(false);
                etPhone.setText("" + SPUtils.get(getContext(), "telephone", ""));
                ivClearInput.setVisibility(View.GONE);
            }
        } else {
            etPhone.setEnabled(true);
            etPhone.setText("");
            ivClearInput.setVisibility(View.VISIBLE);
        }


        return view;
    }

    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each time the dialog starts, the window width is set to the display's full pixel width;
        // the other window attributes stay as they were.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = displayMetrics.widthPixels;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    public interface SubmitPhoneListener {
        void submit(String phone);
    }

    @OnClick({R.id.iv_clear_input, R.id.tv_submit, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_input:
                etPhone.setText("");
                break;
            // Submit passes the text unchecked, even when it is empty, and dismisses whether or
            // not a listener is set.
            case R.id.tv_submit:
                if (submitPhoneListener != null){
                    submitPhoneListener.submit(etPhone.getText().toString());
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public void setSubmitPhoneListener(SubmitPhoneListener submitPhone) {
        this.submitPhoneListener = submitPhone;
    }
}
