/*
 * Loads wallet and bank data for MyWalletView over the signed DataApi and pushes the results to
 * the view on the main thread. Unlike the other presenters it keeps no Disposables, so its
 * requests are not cancelled when the view goes away. The wallet call reads the raw response body
 * and parses it by hand before handing it to bindData, which chooses between the list, the amount
 * and the empty state. The bank call receives an already parsed bean.
 */
package com.jalnelia.home.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.MyWalletBean;
import com.jalnelia.user.model.MyBankBean;
import com.jalnelia.user.view.MyWalletView;
import com.jalnelia.utils.GsonUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MyWalletPresenter {

    private MyWalletView iView;
    private DataApi mDataApi;

    public MyWalletPresenter(MyWalletView view) {
        iView = view;
    }

    public void initData(String content) {
        // A new signed client is created on every call and kept in the field.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        String mediatypes = Constants.Mediatypes;
        RequestBody body = RequestBody.create(MediaType.parse(mediatypes), content);
        mDataApi.getWalletInfo(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // The loader is hidden before the body is read, so it goes away even when reading
                // fails or the reply has no data.
                try {
                    //关闭页面加载中动画
                    iView.hideLoadView();

                    // string() consumes the body, which can be read only once, so the text is kept
                    // for both logging and parsing.
                    String string = responseBody.string();
                    Log.e("getWalletInfo-onNext: ", string);
                    JsonElement jsonElement = new JsonParser().parse(string);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        // Only a JSON object with a "data" key becomes a bean. Any other reply
                        // leaves the view with neither a list nor an empty state.
                        if (jsonObject.has("data")) {

                            // Deserializes from the JsonObject already in hand rather than from
                            // the text, so the reply is not parsed twice.
                            MyWalletBean myWalletBean = GsonUtils.getInstance().get().fromJson(jsonObject, MyWalletBean.class);

                            bindData(myWalletBean);
                        }
                    }
                } catch (IOException e) {
                    // A read failure is only printed, and the view gets no callback beyond the
                    // hidden loader.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                //关闭页面加载中动画
                iView.hideLoadView();

                Log.e("getWalletInfo-onError: ", String.valueOf(e.getMessage()), e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void bindData(MyWalletBean myWalletBean) {
        // A code other than "1" shows the empty state and returns only when data is missing. Otherwise
        // balance and flows are still read, so setEmpty may be called twice.
        if (!"1".equals(myWalletBean.getCode())) {
            iView.setEmpty();
            if (myWalletBean.getData() == null) {
                return;
            }
        }
        // Example: code "1", balance "" and an empty flow list show the amount "0.00" followed by
        // the empty state.
        if (!TextUtils.isEmpty(myWalletBean.getData().getBalance())) {
            iView.setAmount(myWalletBean.getData().getBalance());
        } else {
            iView.setAmount("0.00");
        }
        if (myWalletBean.getData().getWalletFlows() == null||myWalletBean.getData().getWalletFlows().size()==0) {
            iView.setEmpty();
        } else {
            iView.initList(myWalletBean.getData().getWalletFlows());
        }
    }

    public void getBankInfo(String content) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        String mediatypes = Constants.Mediatypes;
        RequestBody body = RequestBody.create(MediaType.parse(mediatypes), content);
        mDataApi.getBankInfo(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<MyBankBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MyBankBean myBankBean) {
                //关闭页面加载中动画
                iView.hideLoadView();

                // The bean is serialized back to JSON only for the log line.
                String json = new Gson().toJson(myBankBean);
                Log.e("getBankInfo-onNext: ", json);

                if (myBankBean.getCode().equals("1")) {
                    iView.getBankInfoSuccess(myBankBean);
                } else {
                    iView.onFailed(myBankBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                //关闭页面加载中动画
                iView.hideLoadView();

                String json = e.toString();
                Log.e("getBankInfo-onError: ", json);
                // With no message, the exception's toString, class name included, is shown instead
                // of a fixed text.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    iView.onFailed(e.getMessage());
                } else {
                    iView.onFailed(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
