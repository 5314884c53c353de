/*
 * Presents a bottom sheet with camera, album and cancel choices that slides up when it is created
 * and slides down before it closes. Each choice first notifies the optional listener and then
 * starts the slide-down animation, whose end callback calls dismiss(), so the dialog closes 400 ms
 * after a tap. onStart pins the window to the bottom edge at full width with a transparent
 * background.
 */
package com.jalnelia.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.jalnelia.R;

/**
 * 类描述：  选择图片Dialog
 **/
public class SelectPicDialog extends DialogFragment {
    /**
     * Optional; when it is null the choices still animate and close the dialog.
     */
    private SelectPicListener selectPicListener;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom gravity with full width makes the sheet sit on the lower screen edge, so the
        // slides move it in from below and back out past that edge.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        int color = ContextCompat.getColor(getActivity(), android.R.color.transparent);
        // Clearing the window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Final so that the click listeners below can pass this same root view to
        // startDownAnimation.
        final View dialogView = inflater.inflate(R.layout.dialog_select_pic, container, false);
        TextView tvCamera = dialogView.findViewById(R.id.camera);
        TextView album = dialogView.findViewById(R.id.album);
        TextView cancel = dialogView.findViewById(R.id.cancelButton);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectPicListener != null) {
                    selectPicListener.camera();
                }
                startDownAnimation(dialogView);
            }
        });

        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectPicListener != null) {
                    selectPicListener.album();
                }
                startDownAnimation(dialogView);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectPicListener != null) {
                    selectPicListener.cancel();
                }
                startDownAnimation(dialogView);
            }
        });
        // The slide-up is started on the new root view before it is returned, so the sheet appears
        // by sliding in.
        startUpAnimation(dialogView);
        return dialogView;
    }

    private void startUpAnimation(View dialogView) {
        // Y moves from 1f to 0 of the view's own height; for example, a 600 px tall sheet starts
        // 600 px below its place and rises into it over 400 ms.
        Animation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0
        );
        animation.setDuration(400);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        dialogView.startAnimation(animation);
    }

    private void startDownAnimation(View dialogView) {
        Animation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(400);
        // Fill-after holds the sheet at its lowered position, so it does not snap back to its
        // resting place before dismiss() runs.
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        dialogView.startAnimation(animation);
    }

    public void setSelectPicListener(SelectPicListener selectPicListener) {
        this.selectPicListener = selectPicListener;
    }

    /**
     * Callbacks for the three choices; each one is invoked before the closing animation starts.
     */
    public interface SelectPicListener {
        void camera();

        void album();

        void cancel();
    }
}
