/*
 * A full-screen dialog fragment that shows the installed version name prefixed with "V". It closes
 * when either the confirm text or the root layout is tapped. Views are bound in onCreateView, the
 * window is sized to the display in onStart, and the binding is released in onDestroyView.
 */
package com.jalnelia.user.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalnelia.R;
import com.jalnelia.base.BaseApplication;

public class LatestVersionDialog extends DialogFragment {
    @BindView(R.id.clv)
    ConstraintLayout clv;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.tv_sure)
    TextView tvSure;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.dialog_version_latest, container, false);
        // Drops the window title and makes the window background transparent, so only the inflated
        // layout is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, mView);

        tvVersion.setText("V" + BaseApplication.getVersionName());

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The root layout is also a dismiss target, so a tap anywhere on the dialog closes it, and
        // the back key does too since the dialog is cancelable.
        clv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setCancelable(true);

        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sized in onStart, when the dialog window exists, to the display's full pixel width and
        // height so that the layout covers the screen.
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
