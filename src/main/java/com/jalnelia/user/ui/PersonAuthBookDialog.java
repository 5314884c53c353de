/*
 * Shows the personal information authorisation. onCreateView inflates the shared explain layout
 * with a fixed title and authorisation text, then binds the view with ButterKnife. The close icon
 * reaches onViewClicked, and the Unbinder is released in onDestroyView.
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalnelia.R;

/**
 * The personal information authorisation shown from the real-name screen; the close icon dismisses it.
 */
public class PersonAuthBookDialog extends DialogFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_explain, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title feature must be dropped before DialogFragment sets the content view; the
        // transparent background replaces the default frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) view.findViewById(R.id.tv_title)).setText("个人信息授权书");
        ((TextView) view.findViewById(R.id.tv_content)).setText("您同意平台为完成实名认证，收集并向认证机构提交您的姓名、身份证号、身份证照片及人脸信息。");
        // Binding runs after the texts are set, on the same inflated view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Bound to iv_close by PersonAuthBookDialog_ViewBinding.
     */
    public void onViewClicked(View view) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases what bind attached, so the fragment holds no references into the destroyed
        // view.
        unbinder.unbind();
    }
}
