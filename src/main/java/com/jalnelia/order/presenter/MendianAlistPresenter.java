/*
 * Fetches the store list for an id through the signed ICarApi and hands the response to a
 * CityListView on the main thread. Unlike the other presenters in this package, it does not extend
 * BasePresenter. It has no method that clears mCityListView, so both callbacks call the view held
 * since construction.
 */
package com.jalnelia.order.presenter;

import android.content.Context;

import com.jalnelia.app.Constants;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.StoreListResponse;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.view.CityListView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MendianAlistPresenter {

    private ICarApi mDataApi;
    private Context mContext;
    private CityListView mCityListView;

    /**
     * Both references are held for the whole life of the presenter.
     */
    public MendianAlistPresenter(Context context, CityListView cityListView) {
        this.mContext=context;
        this.mCityListView=cityListView;
    }


    public void huoquMendian(String id){
        // The ICarApi proxy is built from the signed HttpHelper client on every call.
        mDataApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        // The id string is posted unchanged as the body.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), id);
        mDataApi.getAllStore(body).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<StoreListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StoreListResponse storeListResponse) {
                        // The response is forwarded with no code or null check. The view decides
                        // what an empty or failed list means.
                        mCityListView.CityList(storeListResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach OnReeors only as their message text, which may be null.
                        mCityListView.OnReeors(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
