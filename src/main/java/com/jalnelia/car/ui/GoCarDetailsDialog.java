/*
 * Confirmation dialog that slides in from the bottom, shows an optional title and message, and on
 * confirm opens CarDetailActivity for the model id held in a caller-supplied Bundle. Callers set
 * the text and the Bundle before showing it. The Bundle is also written to and restored from saved
 * state, while title and text are not. Cancel just closes the dialog, and tapping outside does
 * nothing.
 */
package com.jalnelia.car.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalnelia.R;

public class GoCarDetailsDialog extends DialogFragment {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String title;
    private String text;
    Unbinder unbinder;
    private Bundle bundle;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window attributes are changed before inflation, so the bottom-sheet animation plays and
        // the window sits at the bottom, centred horizontally.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.windowAnimations = R.style.bottomSheet_animation;
        attributes.gravity = Gravity.CENTER | Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(attributes);
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dia_log_go_details, null);
        unbinder = ButterKnife.bind(this, view);
        // A null title or text leaves the layout's own text in place.
        if (title != null) {
            tvTitle.setText(title);
        }
        if (text != null) {
            tvContent.setText(text);
        }
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ChoiceCityDialog);
        // The saved Bundle is restored only when setBundle() has not already supplied one to this
        // instance.
        if (savedInstanceState != null && bundle == null) {
            bundle = savedInstanceState.getBundle("bundle");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("bundle", bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Stretches the dialog window to full width and height each time the dialog resumes.
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                //取消跳转，关闭对话框
                dismiss();
                break;
            case R.id.tv_ensure:
                //跳转到car详情
                Intent intent = new Intent(getContext().getApplicationContext(), CarDetailActivity.class);
                // Reads modelId from the caller's Bundle and passes it on under car_detail_id. The
                // new local Bundle shadows the field from the next line on.
                String modelId = bundle.getString("modelId");
                Bundle bundle = new Bundle();
                bundle.putString("car_detail_id", modelId);
                intent.putExtras(bundle);
                startActivity(intent);
                dismiss();
                break;
        }
    }

    public void setTitleAndText(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
