/*
 * Shows a non-cancelable update prompt that fills the display, with buttons that depend on an
 * update type. Callers set the text, type and VersionUpdateListener through the setters before
 * showing it, because onCreateView reads those fields only once. onCreateView binds the views
 * through ButterKnife and sets their visibility by type, and onStart sizes the window. Taps go
 * through onViewClicked to the listener, and onDestroyView releases the binding.
 */
package com.jalnelia.home.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalnelia.R;

public class UpdateDialog extends DialogFragment {

    @BindView(R.id.tv_update_version)
    TextView tvUpdateVersion;
    @BindView(R.id.tv_update_info)
    TextView tvUpdateInfo;
    @BindView(R.id.tv_next_time)
    TextView tvNextTime;
    @BindView(R.id.tv_choose_update)
    TextView tvChooseUpdate;
    @BindView(R.id.iv_ensure_update)
    ImageView ivEnsureUpdate;
    @BindView(R.id.iv_next_time)
    ImageView ivNextTime;
    @BindView(R.id.iv_choose_update)
    ImageView ivChooseUpdate;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Holds the binding made in onCreateView so that onDestroyView can release it; it is null
     * until the view is created.
     */
    private Unbinder unbinder;
    String updateInfo;
    /**
     * Read only in onCreateView: 2 shows the two-choice layout with a close icon, 1 shows the
     * single update button, and any other value keeps the layout's own visibility.
     */
    int updateType;
    VersionUpdateListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_version_update, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        unbinder = ButterKnife.bind(this, view);
        tvUpdateInfo.setText(updateInfo);
        tvUpdateInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (updateType == 2) {
            tvUpdateVersion.setVisibility(View.GONE);
            ivEnsureUpdate.setVisibility(View.GONE);
            tvChooseUpdate.setVisibility(View.VISIBLE);
            tvNextTime.setVisibility(View.VISIBLE);
            ivChooseUpdate.setVisibility(View.VISIBLE);
            ivNextTime.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.VISIBLE);
        } else if (updateType == 1) {
            tvUpdateVersion.setVisibility(View.VISIBLE);
            ivEnsureUpdate.setVisibility(View.VISIBLE);
            tvChooseUpdate.setVisibility(View.GONE);
            tvNextTime.setVisibility(View.GONE);
            ivChooseUpdate.setVisibility(View.GONE);
            ivNextTime.setVisibility(View.GONE);
            ivClose.setVisibility(View.GONE);
        }
        // Back presses and outside taps do not close the dialog, so it stays until a handler below
        // or the caller dismisses it.
        setCancelable(false);
        return view;
    }

    @OnClick({R.id.tv_update_version, R.id.tv_next_time, R.id.tv_choose_update, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_update_version:
            case R.id.tv_choose_update:
                //立即更新
                if (listener != null)
                    listener.downLoadNow();
                break;
            case R.id.tv_next_time:
                //下次提醒
                if (listener != null) {
                    listener.nextTime();
                    dismiss();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        // Sizes the dialog window to the full display width and height in pixels.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setListener(VersionUpdateListener listener) {
        this.listener = listener;
    }

    public interface VersionUpdateListener {
        void nextTime();//下次提示

        void downLoadNow();//立即下载
    }
}
