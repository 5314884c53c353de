/*
 * Shows the payment service agreement. onCreateView inflates the shared explain layout with a
 * fixed title and agreement text, then binds the view with ButterKnife. The close icon reaches
 * onViewClicked, and the Unbinder is released in onDestroyView.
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
 * The payment service agreement shown from the bind-card screen; the close icon dismisses it.
 */
public class PayServiceBookDialog extends DialogFragment {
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
        ((TextView) view.findViewById(R.id.tv_title)).setText("支付服务协议");
        ((TextView) view.findViewById(R.id.tv_content)).setText("绑定银行卡即表示您同意由平台合作的支付机构为您提供快捷支付服务，用于支付订单款项及提现。");
        // Binding runs after the texts are set, on the same inflated view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Bound to iv_close by PayServiceBookDialog_ViewBinding.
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
