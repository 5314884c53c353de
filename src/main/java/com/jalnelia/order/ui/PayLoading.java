/*
 * Shows a progress bar that fills and then opens PayCompleteActivity, passing on any extras this
 * screen received. initView starts a Timer that waits one second and then ticks every 100 ms. Each
 * tick is handed to the UI thread, where counter moves the bar from 0 to 20. On the twentieth
 * tick, 1000 + 19 × 100 = 2900 ms after initView, the next screen starts and this one finishes.
 * onDestroy cancels the timer.
 */
package com.jalnelia.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 支付loading
 */

public class PayLoading extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.image_top)
    ImageView mImageTop;
    /**
     * Changed only inside runOnUiThread, so it is read and written on the UI thread alone.
     */
    private int counter;
    private Timer timer = new Timer();
    private String orderid;
    private Bundle bundle;
    private final int UPDATE = 2;
    private int Max = 5;

    private int crogress = 0;

    private TimerTask timertask = new TimerTask() {
        @Override
        public void run() {
            try {
                crogress = crogress + 1;
                handler.sendEmptyMessage(UPDATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * For an UPDATE message, shows crogress while it is below Max and finishes the screen when it
     * equals Max. It then posts UPDATE to itself again 500 ms later.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE) {
                try {
                    if (crogress < Max) {
                        mSeekBar.setProgress(crogress);
                    } else if (crogress == Max) {
                        thisActivity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessageDelayed(UPDATE, 500);
            }

        }
    };

    @Override
    public void initView() {
        orderid = getIntent().getStringExtra("orderid");
        // bundle stays null when the intent has no extras, and the next screen then starts without
        // any.
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
        }

        // The maximum of 20 matches the tick count at which counter triggers the next screen.
        mSeekBar.setMax(20);
        mSeekBar.setOnSeekBarChangeListener(this);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread, so the progress update and the activity start
                // are moved to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSeekBar.setProgress(counter);
                        counter++;
                        // counter is raised after setProgress, so the ticks show 0 to 19. The full
                        // value of 20 is set here before leaving.
                        if (counter == 20) {
                            mSeekBar.setProgress(20);
                            Intent intent = new Intent(PayLoading.this, PayCompleteActivity.class);
                            if (bundle != null) {
                                intent.putExtras(bundle);
                            }
                            startActivity(intent);
                            thisActivity.finish();
                        }
                    }
                });
            }
        }, 1000, 100);
    }

    @Override
    public int getLayout() {
        return R.layout.pay_loading_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks, so a screen left early opens no result screen.
        timer.cancel();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
