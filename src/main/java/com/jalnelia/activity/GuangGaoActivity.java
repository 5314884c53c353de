/*
 * Shows a splash advertisement during a countdown and then opens MainActivity. onCreate reads an
 * ActivityMessage from the "kaiping" JSON extra and starts a 5.4-second timer that updates the
 * skip button about once a second. When a message is present, its picture is loaded and tapping it
 * opens the linked page. The skip button, the end of the timer and the picture tap each cancel the
 * timer before leaving, so onFinish cannot open MainActivity later.
 */
package com.jalnelia.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalnelia.BaseActivity;
import com.jalnelia.home.ui.MainActivity;
import com.jalnelia.R;
import com.jalnelia.base.LoadUrlActivity;
import com.jalnelia.bean.ActivityMessage;
import com.jalnelia.cofig.Config;

import qiu.niorgai.StatusBarCompat;

public class GuangGaoActivity extends BaseActivity {

    private Button mSpJumpBtn;
    private ImageView iv_GG;
    ActivityMessage activityMessage;
    /**
     * 5400 ms with a one-second interval: the first tick reads about 5400 ms remaining, and 5400 /
     * 1000 in integer division shows 5s.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(5400, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mSpJumpBtn.setText("跳过(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            mSpJumpBtn.setText("跳过(" + 0 + "s)");
            gotoMainActivity();
        }
    };


    private void startClock() {
        countDownTimer.start();
    }


    private void gotoMainActivity() {
        // Cancelled first so that, after a skip press, the timer's onFinish cannot start
        // MainActivity a second time.
        countDownTimer.cancel();
        Intent intent = new Intent(GuangGaoActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guang_gao);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarCompat.translucentStatusBar(this);
        }

        iv_GG = (ImageView) findViewById(R.id.ivAd);
        mSpJumpBtn = (Button) findViewById(R.id.sp_jump_btn);
        // Without extras the message stays null, and initCX returns early, leaving only the
        // countdown.
        if (getIntent().getExtras() != null) {
            activityMessage = new Gson().fromJson(getIntent().getExtras().getString("kaiping"), ActivityMessage.class);
        }
        showAndDownSplash();
        initCX();
        mSpJumpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoMainActivity();
            }
        });
    }

    private void showAndDownSplash() {
        showSplash();
    }

    private void showSplash() {
        startClock();
    }

    @Override
    public void finish() {
        super.finish();
        // Overrides every finish call, including those from the skip and picture paths, to remove
        // the exit animation.
        overridePendingTransition(0, 0);//去除切换动画
    }

    private void initCX() {
        if (activityMessage == null) {
            return;
        }
        String url = Config.imageUrl() + activityMessage.getPicUrl();
        if (url != null) {
            Glide.with(this).load(url).into(iv_GG);
            iv_GG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing when the link is empty. Otherwise the link, the whole
                    // message as JSON, flag 1 and a title are passed on, and the timer is
                    // cancelled before this screen finishes.
                    if (!TextUtils.isEmpty(activityMessage.getNRLJ())) {

                        Intent intent = new Intent(GuangGaoActivity.this, LoadUrlActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("urlValue", activityMessage.getNRLJ());
                        bundle.putString("ActivityMessage", new Gson().toJson(activityMessage));
                        bundle.putInt("flag", 1);
                        bundle.putString("urlTitle", "活动专场");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        countDownTimer.cancel();
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
