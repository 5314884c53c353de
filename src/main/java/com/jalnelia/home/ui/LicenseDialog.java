/*
 * Shows a full-screen dialog that cannot be cancelled, loads the privacy-protocol URL saved in
 * SPUtils into a web view, and records acceptance when the agree text is tapped. onCreateView
 * inflates and styles the dialog, binds the two text views through ButterKnife and wires the agree
 * click. onStart then sizes the window, and onDestroyView releases the bindings.
 */
package com.jalnelia.home.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalnelia.R;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.StatusUtil;
import com.jalnelia.widget.ProgressWebView;

public class LicenseDialog extends DialogFragment {

    @BindView(R.id.tv_license_info)
    TextView tvLicenseInfo;
    @BindView(R.id.tv_read_agree)
    TextView tvReadAgree;

    private Unbinder unbinder;
    private ProgressWebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_service_license_agreement, container, false);
        // The dialog exists before onCreateView runs, so its window can be styled here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, view);
        webView = view.findViewById(R.id.web_view);
        // The stored preference value is cast to String, so the entry under this key must hold a
        // string.
        webView.loadUrl((String) SPUtils.get(getActivity(), "privacyProtocolUrl", ""));
        tvReadAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before dismiss, so acceptance is saved even though the
                // dialog closes at once.
                SPUtils.put(BaseApplication.getContext(), "isFirst", "1");
                //点击同意
                dismiss();
            }
        });
        // Back presses and outside taps cannot close the dialog, so the agree text is the only way
        // to close it here.
        this.setCancelable(false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The window height excludes the status bar. For example, a 1080×2340 screen with a
        // 72-pixel status bar gives a 1080×2268 window.
        getDialog().getWindow().setLayout(outMetrics.widthPixels, outMetrics.heightPixels - StatusUtil.getStatusBarHeight(getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound fields, and a second call throws IllegalStateException.
        unbinder.unbind();
    }
}
