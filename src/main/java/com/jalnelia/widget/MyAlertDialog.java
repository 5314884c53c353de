/*
 * Builds a dialog in code: a rounded white vertical panel with a bold title, a message and a row
 * of two equal-width buttons, each hidden until given content. builder() creates every view and
 * the Dialog, and must run before any setter or show(), which otherwise meet null fields. The
 * setters return this for chaining. bind() gives a button its text, makes it visible and wraps its
 * listener so the dialog closes once the listener has run. Subclasses reuse btnPos, btnNeg and
 * bind() for fixed button texts.
 */
package com.jalnelia.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnelia.R;

/**
 * Confirm dialog: a title, a message and up to two buttons; a button runs its listener, then
 * closes the dialog. Call builder() first.
 */
public class MyAlertDialog {
    protected Context context;
    protected Dialog dialog;
    protected LinearLayout lLayoutBg;
    protected TextView txtTitle;
    protected TextView txtMsg;
    protected Button btnNeg;
    protected Button btnPos;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    public MyAlertDialog builder() {
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp in pixels, e.g. 48 at density 3; the bottom padding is half of it.
        int pad = (int) (16 * density);
        lLayoutBg = new LinearLayout(context);
        lLayoutBg.setOrientation(LinearLayout.VERTICAL);
        lLayoutBg.setPadding(pad, pad, pad, pad / 2);
        // At least three quarters of the screen width: 810 px on a 1080 px wide screen.
        lLayoutBg.setMinimumWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.75));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        lLayoutBg.setBackground(bg);

        txtTitle = new TextView(context);
        txtTitle.setTextSize(17);
        txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
        txtTitle.setTextColor(0xFF333333);
        txtTitle.setGravity(Gravity.CENTER);
        // Title and message stay hidden until a setter gives them non-empty text.
        txtTitle.setVisibility(View.GONE);
        lLayoutBg.addView(txtTitle);

        txtMsg = new TextView(context);
        txtMsg.setTextSize(15);
        txtMsg.setTextColor(0xFF333333);
        txtMsg.setGravity(Gravity.CENTER);
        txtMsg.setPadding(0, pad / 2, 0, pad);
        txtMsg.setVisibility(View.GONE);
        lLayoutBg.addView(txtMsg);

        LinearLayout buttons = new LinearLayout(context);
        // Negative on the left, positive on the right. Each has width 0 and weight 1, so a single
        // visible button fills the row and two visible buttons share it.
        btnNeg = newButton(0xFF666666, 0xFFEEEEEE);
        btnPos = newButton(Color.WHITE, 0xFFF5A623);
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        lLayoutBg.addView(buttons);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(lLayoutBg);
        return this;
    }

    private Button newButton(int textColor, int color) {
        Button button = new Button(context);
        button.setTextColor(textColor);
        button.setBackgroundColor(color);
        button.setVisibility(View.GONE);
        return button;
    }

    public MyAlertDialog setTitle(String title) {
        txtTitle.setText(title);
        // A null or empty title hides the title view again.
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public MyAlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        bind(btnPos, text, listener);
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        bind(btnNeg, text, listener);
        return this;
    }

    protected void bind(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        // The button becomes visible even with a null listener, and then it only closes the
        // dialog; binding again replaces the previous click handler.
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Runs after the listener returns, so the listener still sees the dialog open.
                dialog.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
