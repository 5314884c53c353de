/*
 * Backs a car search screen. On construction it requests the hot brand list and shows the stored
 * search history. Later it runs keyword searches, loads and saves the filter conditions, and
 * clears the history. The history is a JSON array of strings, newest first, kept in a private
 * SharedPreferences file under one key; saveHistory, getHistory and clearHistory all go through
 * that key. None of these requests is bound to a lifecycle, and their results reach the view
 * through iView on the main thread.
 */
package com.jalnelia.car.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.CarBrand;
import com.jalnelia.car.model.CarModleBean;
import com.jalnelia.car.model.ConditionResult;
import com.jalnelia.car.model.HotQueryCarBean;
import com.jalnelia.car.model.SearchCarQueryRequest;
import com.jalnelia.car.view.SearchCarQueryView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.GreatBodyUtil;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.utils.ToastXutil;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.common.util.LogUtil;

public class SearchQueryCarPresenter extends BasePresenter<SearchCarQueryView, LifecycleProvider> {
    private SearchCarQueryView iView;
    private ICarApi carApi;
    private ConditionResult mConditionResult;
    /**
     * Used both as the SharedPreferences file name and as the key inside that file.
     */
    private final String SearchHistory = "SearchHistory";

    public SearchQueryCarPresenter(SearchCarQueryView iView) {
        super(iView);
        this.iView = iView;
        //初始化搜索热门车型数据
        getHotCarData();

        //初始化搜索记录
        iView.initHistory(getHistory());
        // The history is read a second time here; the history section is shown only when at least
        // one entry is stored.
        iView.showOrHideHistory(getHistory().size() > 0);
    }

        private void getHotCarData() {
        carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        carApi.getHotQueryCarData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotQueryCarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HotQueryCarBean result) {
                        if(result != null){
                            if(result.getCode() == 1){
                                // A missing or empty brand list leaves the hot brand view
                                // untouched, with no toast.
                                if(result.getData().getCarLibBrandList() != null && result.getData().getCarLibBrandList().size() > 0){
                                    List<HotQueryCarBean.DataBean.CarLibBrandListBean> carList = result.getData().getCarLibBrandList();
                                    iView.initHotCarBrandRecycle(carList);
                                }
                            }else{
                                ToastUtils.showShort(iView.getBaseContext(),result.getMsg());
                            }
                        }else{
                            ToastUtils.showShort(iView.getBaseContext(),"数据错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getHotQueryCarData", "请求失败", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void initConditionList() {
        carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        // The condition request has an empty body with the media type from Constants.Mediatypes.
        RequestBody ss = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        carApi.getCondition(ss)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConditionResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ConditionResult conditionResult) {
                        if (conditionResult.getCode() == 1) {
                            // Brands are put in alphabetical order of pinYin with an
                            // English-locale Collator before the result is kept and saved through
                            // ConditionResult.save.
                            Collections.sort(conditionResult.getData().getCarBrandList(), new Comparator<CarBrand>() {
                                Collator cmp = Collator.getInstance(Locale.ENGLISH);

                                @Override
                                public int compare(CarBrand lhs, CarBrand rhs) {
                                    return cmp.compare(lhs.getPinYin(), rhs.getPinYin());
                                }
                            });
                            mConditionResult = conditionResult;
                            mConditionResult.save(iView.getBaseContext());//保存
                        } else if (conditionResult.getCode() == 0) {
                            ToastUtils.showShort(iView.getBaseContext(), conditionResult.getMsg());
                        } else {
                            LogUtil.e("未知错误:" + "code=" + conditionResult.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getCondition", "请求失败", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //立即搜索
    public void searchNow(String keyWord) {
        // Empty keywords are still searched but not recorded, and the history view is refreshed in
        // both cases.
        if (!TextUtils.isEmpty(keyWord))
            saveHistory(keyWord);
        iView.initHistory(getHistory());
        getSearchData(keyWord);
    }

    private void getSearchData(String keyWord) {
        SearchCarQueryRequest body = new SearchCarQueryRequest();
        body.setKeyWord(keyWord);
        RequestBody requestBody = GreatBodyUtil.greatBody(body);
        carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        carApi.searCar(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CarModleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CarModleBean bean) {
                        if(bean != null){
                            // Code "1" with results opens the brand view, and code "1" with no
                            // results shows "暂无此类车型". Other codes show the server's msg.
                            if(bean.getCode().equals("1")){
                                if(bean.getData() != null && bean.getData().size() > 0){
                                    iView.goQueryCarBrand(bean.getData());
                                }else{
                                    iView.shortToast("暂无此类车型");
                                }
                            }else{
                                ToastXutil.getToast(iView.getBaseContext(),bean.getMsg());
                            }
                        }else{
                            ToastXutil.getToast(iView.getBaseContext(), "数据错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("searCar", "请求失败", e);
                        // Request errors are logged with the exception and shown as "请求失败".
                        ToastXutil.getToast(iView.getBaseContext(), "请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //清除历史记录
    public void clearHistoryNow() {
        clearHistory();
        iView.initHistory(getHistory());
    }

    //存储历史搜索数据
    public void saveHistory(String s) {
        SharedPreferences sp = iView.getBaseContext().getSharedPreferences(SearchHistory, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // An empty stored string, as left by clearHistory, makes Gson return null, which is
        // replaced by an empty list below.
        List<String> mList = gson.fromJson(sp.getString(SearchHistory, ""), new TypeToken<List<String>>() {
        }.getType());
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // Removing an equal entry first keeps entries unique; for example, saving "A" into [B, A,
        // C] gives [A, B, C].
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).equals(s)) {
                mList.remove(i);
                break;
            }
        }
        // Both branches put s at index 0. The list has no size limit, so it grows with each new
        // keyword.
        if (mList.size() == 0) {
            mList.add(s);
        } else {
            mList.add(0, s);
        }
        SharedPreferences.Editor editor = sp.edit();
        Gson gson2 = new Gson();
        String ss = gson2.toJson(mList);
        editor.putString(SearchHistory, ss);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the getHistory call that follows in searchNow sees the new entry.
        editor.apply();
    }

    private List<String> getHistory() {
        SharedPreferences sp = iView.getBaseContext().getSharedPreferences(SearchHistory, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        List<String> mList = gson.fromJson(sp.getString(SearchHistory, ""), new TypeToken<List<String>>() {
        }.getType());
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    private void clearHistory() {
        SharedPreferences sp = iView.getBaseContext().getSharedPreferences(SearchHistory, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // History is cleared by storing an empty string rather than removing the key, and
        // getHistory turns that into an empty list.
        editor.putString(SearchHistory, "");
        editor.apply();
    }
}
