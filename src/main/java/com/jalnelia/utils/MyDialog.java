/*
 * Shows blocking spinner dialogs with fixed messages for loading, locating, exiting and logging
 * in, and a custom dialog from the exit_dialog layout. All of them go through one static field, so
 * closeDialog and the custom dialog's buttons act on the most recently created dialog. A show
 * method must run before closeDialog, and all calls create or touch views, so they belong on the
 * UI thread.
 */
package com.jalnelia.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalnelia.R;

/**
 * Tracks a single ProgressDialog in one static field. Each show method first dismisses any dialog
 * still showing before replacing it, so closeDialog dismisses the only one on screen.
 */
public final class MyDialog {
    private static ProgressDialog progressDialog;

    public static void showDiaLog(Context context) {
        dismissShowing();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在加载...");
        // Only taps outside the dialog are blocked; the dialog stays cancelable, so the back key
        // can still close it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

    }

    public static void showDingWeiDiaLog(Context context) {
        dismissShowing();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在定位...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    public static void showExitDiaLog(Context context) {
        dismissShowing();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在退出...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    public static void showLoginDiaLog(Context context) {
        dismissShowing();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在登录...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    private static void dismissShowing() {
        // The field is null before the first show, and an already dismissed dialog is skipped.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public static void closeDialog() {
        progressDialog.dismiss();
    }

    public static void showFriendDiaLog(Context context) {
        dismissShowing();
        // Inflated with a null parent because ProgressDialog.setView attaches the view itself.
        View login = LayoutInflater.from(context).inflate(R.layout.exit_dialog, null);
        TextView tv_ok = login.findViewById(R.id.tv_ok);
        TextView tv_exit = login.findViewById(R.id.tv_exit);
        progressDialog = new ProgressDialog(context);
        progressDialog.setView(login);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Both buttons only dismiss the dialog; neither one runs any other action.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
            }
        });
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
            }
        });
    }
}
