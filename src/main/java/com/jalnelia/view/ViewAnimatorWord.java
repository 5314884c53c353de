/*
 * Rotates a stack of two-line text views and moves to the next one every 4 seconds, with a
 * slide-up-out and slide-down-in animation. The timer is a self-reposting Handler message: the
 * constructor posts the first one, and each handled message shows the next child and posts
 * another. Attaching to the window restarts the cycle and detaching stops it. setStrings turns the
 * string array into one child view per pair of strings.
 */
package com.jalnelia.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.jalnelia.R;

/**
 * Description:中间数据切换Layout
 */
public class ViewAnimatorWord extends RelativeLayout {
    private ViewAnimator viewAnimator;
    private String[] strings;
    private Context context;

    public ViewAnimatorWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The ViewAnimator fills this layout and holds the child views that setStrings adds.
        viewAnimator = new ViewAnimator(getContext());
        viewAnimator.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(viewAnimator);
        // The handler field is already set at this point, because field initializers run before
        // the constructor body.
        Message message = handler.obtainMessage(MSG_CODE);
        handler.sendMessageDelayed(message,TIMER_INTERVAL);

    }

    private final int MSG_CODE=0x667;
    private final long TIMER_INTERVAL=4000;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==MSG_CODE){
                viewAnimator.setOutAnimation(getContext(), R.anim.slide_out_up);
                viewAnimator.setInAnimation(getContext(), R.anim.slide_in_down);
                //切换到下一个View
                viewAnimator.showNext();
                // Posting again from inside the handler keeps the cycle going until
                // onDetachedFromWindow removes the pending message.
                Message message = handler.obtainMessage(MSG_CODE);
                handler.sendMessageDelayed(message,TIMER_INTERVAL);

            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first leaves only one pending message, so the message posted by the constructor
        // does not start a second cycle.
        handler.removeMessages(MSG_CODE);
        handler.sendMessageDelayed(handler.obtainMessage(MSG_CODE), TIMER_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages(MSG_CODE);
        super.onDetachedFromWindow();
    }

    public void setStrings(String[] strings) {
        this.strings = strings;
        if (strings != null) {
            // One child per pair, and an odd leftover is dropped: 5 strings give 2 children
            // showing [0,1] and [2,3], and string 4 is not shown.
            for (int i = 0; i < strings.length / 2; i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.view_home_zi, null);
                TextView tv_one = view.findViewById(R.id.tv_one);
                TextView tv_two = view.findViewById(R.id.tv_two);
                tv_one.setTextSize(12);
                tv_two.setTextSize(12);
                // Both branches read indices 2i and 2i+1; for i 0 those are 0 and 1.
                if (i==0){
                    tv_one.setText(strings[i]);
                    tv_two.setText(strings[i+1]);
                }else {
                    tv_one.setText(strings[i*2]);
                    tv_two.setText(strings[i*2+1]);
                }
                // Inserting at index i keeps the children in the order of their pairs.
                viewAnimator.addView(view, i);
            }
        }
    }

}
