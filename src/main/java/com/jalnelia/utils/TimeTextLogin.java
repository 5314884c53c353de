package com.jalnelia.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Countdown on the "get code" button: disabled and showing the seconds left, then enabled again.
 */
public class TimeTextLogin extends CountDownTimer {
    private Button button;

    public TimeTextLogin(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新获取");
    }
}
