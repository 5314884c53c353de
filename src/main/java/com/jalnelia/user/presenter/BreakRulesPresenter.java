/*
 * Loads car information for a BreakRulesView and starts the first request as soon as the presenter
 * is built. getBreakRulesCarInfo posts the string body through a signed DataApi on the io
 * scheduler and handles the reply on the main thread. In both the success and error paths it first
 * hides the view's loading indicator. A code of "1" logs the response as JSON and calls
 * getCarInfoSuccess; other codes and stream errors go to onFailed.
 */
package com.jalnelia.user.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.BreakRulesCarInfoBean;
import com.jalnelia.user.view.BreakRulesView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BreakRulesPresenter extends BasePresenter<BreakRulesView, LifecycleProvider> {

    private BreakRulesView breakRulesView;
    /**
     * Overwritten by each getBreakRulesCarInfo call, including the one made from the constructor.
     */
    private DataApi mDataApi;

    public BreakRulesPresenter(BreakRulesView view) {
        super(view);
        breakRulesView = view;
        // The field is assigned on the line above, so it is set before this first request with an
        // empty body starts. The view must already accept hideLoadView and result callbacks once
        // the presenter exists.
        getBreakRulesCarInfo("");
    }

    public void getBreakRulesCarInfo(String body) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.carInfo(RequestBody.create(MediaType.parse(Constants.Mediatypes),body)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BreakRulesCarInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BreakRulesCarInfoBean data) {
                // The loader is hidden before the code check, so it also disappears when the
                // server returns a failure code.
                breakRulesView.hideLoadView();
                if (data.getCode().equals("1")) {
                    // Gson serialises the whole bean for the log on every successful response.
                    Log.e("carInfo-->onNext: ", new Gson().toJson(data));
                    breakRulesView.getCarInfoSuccess(data);
                } else {
                    breakRulesView.onFailed(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                breakRulesView.hideLoadView();
                // String.valueOf writes a null message as the text "null", so the log call always
                // gets a non-null message.
                Log.e("carInfo-->onError: ", String.valueOf(e.getMessage()));
                // An error without a message goes to onFailed by its description. The loader is
                // already hidden either way.
                breakRulesView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {

            }
        });

    }

}
