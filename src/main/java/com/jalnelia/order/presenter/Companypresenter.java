/*
 * Fetches company information with one signed request and passes the response to companyView, or
 * the error text on failure. It keeps only the latest request's Disposable, which onreseale
 * disposes before dropping its references.
 */
package com.jalnelia.order.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.CompanyInfo;
import com.jalnelia.order.view.companyView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Companypresenter {
    private Context mContext;
    private companyView mCompanyView;
    private DataApi mDataApi;
    /**
     * Holds one Disposable, so a second getCompanInfo call overwrites it and onreseale can then
     * cancel only the newer request.
     */
    private Disposable mDisposable;

    public Companypresenter(Context context, companyView companyView) {
        mContext = context;
        mCompanyView = companyView;
    }

    //获取公司相关信息
    public void getCompanInfo(String data) {
        // DataApi is rebuilt on every call.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), data);
        mDataApi.companyInfo(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<CompanyInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(CompanyInfo companyInfo) {
                // Every response goes to sucess without a code check.
                mCompanyView.sucess(companyInfo);
            }

            @Override
            public void onError(Throwable e) {
                // An error without a message is passed on by its description.
                mCompanyView.onerror(TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Cancels the pending company request and drops both the Context and the view references.
     */
    public void onreseale() {
        // The null check covers onreseale being called before any request has subscribed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mContext = null;
        mCompanyView = null;
    }
}
