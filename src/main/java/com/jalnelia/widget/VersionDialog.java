/*
 * Shows an update title and a ProgressBar as a full-screen, non-cancelable dialog that slides in
 * from the bottom. The caller updates the bar through getProgress(). onCreate sets the no-title
 * style, onCreateView sets the window placement and binds the views with ButterKnife, onResume
 * makes the window fill the screen, and onDestroyView unbinds. setTitle works both before and
 * after the view exists.
 */
package com.jalnelia.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalnelia.R;

public class VersionDialog extends DialogFragment {

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.progress)
    ProgressBar progress;

    private String title;
    private int current;
    private int total;
    Unbinder unbinder;

    public VersionDialog() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window's animation, gravity and cancel settings are applied here, before the content
        // view is inflated.
        final WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.windowAnimations = R.style.bottomSheet_animation;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        View v = inflater.inflate(R.layout.dialog_versionup, null);
        unbinder = ButterKnife.bind(this, v);
        // Applies a title that was stored by setTitle before the view was bound.
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ChoiceCityDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is set to MATCH_PARENT in both directions on every resume.
        final WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }


    public void setTitle(String title) {
        this.title = title;
        // Before binding, the title is only stored, and onCreateView applies it later.
        if(tvTitle!=null){
            tvTitle.setText(title);
        }
    }

    /**
     * Returns null until onCreateView has bound the views, and again after onDestroyView unbinds
     * them.
     */
    public  ProgressBar getProgress(){
        return this.progress;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings so no views are referenced once the view is destroyed.
        unbinder.unbind();
    }
}
