/*
 * Requests a limit record for an id from the signed DataApi and passes whatever arrives to the
 * LimtMoneyView, without checking any result code. Both callbacks skip the view once Story has set
 * it to null, so an answer that arrives after Story is dropped. The request runs on the io
 * scheduler and reports on the main thread.
 */
package com.jalnelia.order.presenter;

import android.util.Log;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.BankLimtMoney;
import com.jalnelia.order.view.LimtMoneyView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LimtMoneyPresenter extends BasePresenter<LimtMoneyView,LifecycleProvider>{

    private DataApi mDataApi;
    private LimtMoneyView mLimtMoneyView;

    public LimtMoneyPresenter(LimtMoneyView iView) {
        super(iView);
        this.mLimtMoneyView = iView;
    }


    public void getLimt(String id){
        // Logs the raw id at error level under the tag "yinhan" before every request.
        Log.e("yinhan",id);
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        // The id string is the whole request body.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), id);
        mDataApi.getLintMoney(body).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BankLimtMoney>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BankLimtMoney bankLimtMoney) {
                        if (mLimtMoneyView != null) {
                            // The bean goes to getMoney exactly as received, so any check of its
                            // code or contents happens in the view.
                            mLimtMoneyView.getMoney(bankLimtMoney);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mLimtMoneyView != null) {
                            // Only the throwable's message is forwarded, and it may be null.
                            mLimtMoneyView.OnField(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Story only clears the view reference. The request keeps running, and its callbacks then find
     * null and do nothing.
     */
    public void Story(){
        if (mLimtMoneyView!=null){
            mLimtMoneyView = null;
        }

    }
}
