package com.jalnelia.utils;

import android.widget.Button;

/**
 * The code countdown of the payment dialogs, which can also end it early.
 */
public class OrderTextTime extends TimeTextLogin {
    private boolean counting;

    public OrderTextTime(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval, button);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        counting = true;
        super.onTick(millisUntilFinished);
    }

    /** Also ends a running countdown when called directly. */
    @Override
    public void onFinish() {
        counting = false;
        cancel();
        super.onFinish();
    }

    /** Whether the countdown is running. */
    public boolean ifInit() {
        return counting;
    }
}
