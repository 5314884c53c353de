/*
 * Runs the home screen's two requests, each on the io scheduler with results delivered on the main
 * thread to HomeView callbacks. getHomeData fetches the page; submitIntentBrandType sends the
 * brand and series kept by setBrandAndType together with the phone and ids it receives. That kept
 * choice must be set before a submit, and a successful submit clears it.
 */
package com.jalnelia.home.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.BaseResponse;
import com.jalnelia.car.model.CarBrand;
import com.jalnelia.car.model.SubmitIntentBrandParameter;
import com.jalnelia.home.model.HomeBean;
import com.jalnelia.home.view.HomeView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Home page: loads the page data, keeps the brand and series chosen for a purchase intention
 * and submits it with the user's phone.
 */
public class HomePresenter extends BasePresenter<HomeView, LifecycleProvider> {
    private HomeView iView;
    /**
     * Both fields are null until setBrandAndType runs and again after a successful submit;
     * submitIntentBrandType refuses to send while either is null.
     */
    private CarBrand selectedBrand;
    private CarBrand.CarType selectedType;

    public HomePresenter(HomeView view) {
        super(view);
        iView = view;
    }

    public void getHomeData(String content) {
        // The caller supplies the whole body as a ready string; it is wrapped with the media type
        // from Constants.Mediatypes without any change.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        HttpHelper.getInstance().withSign().create(DataApi.class).getHomeData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeBean homeBean) {
                        // Code 1 is the only success value; any other code passes the server
                        // message to onFailed.
                        if (homeBean.getCode() == 1) {
                            iView.getHomeDataSuccess(homeBean);
                        } else {
                            iView.onFailed(homeBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures arrive here; getMessage may be null, and
                        // that null is passed to the view as is.
                        iView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public CarBrand getSelectedBrand() {
        return selectedBrand;
    }

    public CarBrand.CarType getSelectedType() {
        return selectedType;
    }

    public void setBrandAndType(CarBrand carBrand, CarBrand.CarType carType) {
        selectedBrand = carBrand;
        selectedType = carType;
        iView.updateBrandType(carBrand, carType);
    }

    public void submitIntentBrandType(String phone, String brandId, String seriesId) {
        // Without both choices, shows a short toast asking to choose brand and series and sends
        // nothing.
        if (selectedBrand == null || selectedType == null) {
            ToastUtils.showShort(iView.getContext(), "请选择品牌车系");
            return;
        }
        SubmitIntentBrandParameter parameter = new SubmitIntentBrandParameter();
        parameter.setCarBrandId(brandId);
        parameter.setCarSeriesId(seriesId);
        // Ids come from the arguments, while the brand and series names come from the stored
        // choice.
        parameter.setBrand(selectedBrand.getBrandName());
        parameter.setSeries(selectedType.getTypeName());
        parameter.setTelephone(phone);
        BaseApplication app = (BaseApplication) iView.getContext().getApplicationContext();
        // An address is sent only when the application holds a location; otherwise the field is an
        // empty string.
        parameter.setGpsAddress(app.getaMapLocation() != null ? app.getaMapLocation().getAddress() : "");
        // The name is sent only when the stored isLogin flag is true; the cast requires that flag
        // to be stored as a Boolean.
        parameter.setName((boolean) SPUtils.get(iView.getContext(), "isLogin", false)
                ? (String) SPUtils.get(iView.getContext(), "name", "") : "");
        // Shown before subscribing; both onNext and onError hide it, so either outcome ends the
        // loading state.
        iView.showLoadView();
        HttpHelper.getInstance().withSign().create(ICarApi.class).submitIntentBrandType(parameter.createRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        iView.hideLoadView();
                        if (response.getCode() == 1) {
                            // Clearing the choice makes a repeated tap hit the guard above until a
                            // new brand and series are picked.
                            selectedBrand = null;
                            selectedType = null;
                            iView.submitIntentBrandSuccess();
                        } else {
                            ToastUtils.showShort(iView.getContext(), response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.hideLoadView();
                        // Any failure shows a fixed short message asking to retry later, not the
                        // exception text.
                        ToastUtils.showShort(iView.getContext(), "提交失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
