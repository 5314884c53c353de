/*
 * Shows a full-screen, undimmed success notice that counts down from 2 to 0 seconds and then
 * closes itself. onCreateView binds the countdown label and starts an RxJava timer that updates
 * the label on the main thread. onDestroyView disposes that timer before unbinding, so no tick
 * writes to a cleared label and no late dismiss runs.
 */
package com.jalnelia.car.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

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

public class StoreCommitSuccessDialog extends DialogFragment {
    @BindView(R.id.tv_read_time)
    TextView tvReadTime;
    Unbinder unbinder;
    private Disposable countdownDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_store_commit_success, container, false);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        unbinder = ButterKnife.bind(this, view);

        // intervalRange emits 0, 1 and 2 at one, two and three seconds, so the label reads 2s, 1s
        // and then 0s. Completion right after the third tick, at about three seconds, dismisses
        // the dialog.
        countdownDisposable = Flowable.intervalRange(0, 3, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        tvReadTime.setText("(" + (2 - aLong) + "s关闭)");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismiss();
                    }
                })
                .subscribe();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        // A dim amount of 0 leaves the activity behind the dialog fully visible.
        getDialog().getWindow().getAttributes().dimAmount = 0f;
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first stops any pending tick and the dismiss. If unbinding came first, a tick
        // could still write to a null tvReadTime.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        unbinder.unbind();
    }
}
