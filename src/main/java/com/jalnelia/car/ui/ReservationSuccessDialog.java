/*
 * Shows a full-screen, undimmed success dialog that counts down and closes itself after about
 * three seconds. onCreateView binds the label and starts an RxJava timer. Each tick updates the
 * label on the main thread, and completion dismisses the dialog. onDestroyView stops the timer
 * before releasing the views, so a dialog closed early gets no further ticks.
 */
package com.jalnelia.car.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalnelia.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ReservationSuccessDialog extends DialogFragment {
    @BindView(R.id.tv_read_time)
    TextView tvReadTime;
    Unbinder unbinder;
    /**
     * Handle to the countdown, kept so onDestroyView can stop it if the dialog goes away before
     * the timer completes.
     */
    private Disposable timerDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reservation_success, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, view);
        //添加定时器, 随着Dialog的销毁结束
        timerDisposable = Flowable.intervalRange(0, 3, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // intervalRange(0, 3, 1, 1, SECONDS) emits 0, 1 and 2 at one, two and
                        // three seconds, so the label reads 2s, 1s and then 0s; until the first
                        // tick the label keeps the layout's own text.
                        tvReadTime.setText("(" + (2 - aLong) + "s关闭)");
                    }
                })
                .doOnComplete(new Action() {
                    // Runs right after the third tick, about three seconds in, so the dialog
                    // closes when the label shows 0s, even if the state was saved meanwhile.
                    @Override
                    public void run() throws Exception {
                        dismissAllowingStateLoss();
                    }
                })
                .subscribe();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        // A dim amount of 0 leaves the content behind the dialog undarkened.
        getDialog().getWindow().getAttributes().dimAmount = 0;
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The window is sized to the full display width and height read from the activity.
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbind ensures no later tick runs setText on tvReadTime after it has
        // been nulled.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        unbinder.unbind();
    }
}
