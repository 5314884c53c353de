/*
 * Backs the search screen by supplying hot words from a condition list and keeping a
 * most-recent-first search history. The constructor uses the condition list cached by
 * ConditionResult.read and asks the server only when no cache exists; a fetched list is sorted by
 * brand pinyin, saved, and its hot words shown. History is a JSON array of strings stored in one
 * SharedPreferences file. Every change to it is followed by reloading the list into the view.
 */
package com.jalnelia.home.presenter;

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
import com.jalnelia.car.model.ConditionResult;
import com.jalnelia.home.view.SearchView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.ToastUtils;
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

public class SearchPresenter extends BasePresenter<SearchView, LifecycleProvider> {
    /**
     * Used both as the preferences file name and as the key inside that file.
     */
    private final String SearchHistory = "SearchHistory";
    private ConditionResult mConditionResult;
    private SearchView iView;
    private ICarApi carApi;

    public SearchPresenter(SearchView v) {
        super(v);
        iView = v;
        mConditionResult = ConditionResult.read(v.getBaseContext());
        // With a cache present no request is made, so the cached hot words stay in use for as long
        // as the cache exists.
        if (mConditionResult == null) {
            initConditionList();
        } else {
            v.initHotWord(mConditionResult.getData().getHotwords());
        }
        // History is read twice here, once for the list and once for its size.
        v.initHistory(getHistory());
        v.showOrHideHistory(getHistory().size() > 0);
    }

    public void initConditionList() {
        carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        RequestBody body = RequestBody.create(
                MediaType.parse(Constants.Mediatypes),
                ""
        );
        carApi.getCondition(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConditionResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ConditionResult conditionResult) {
                        if (conditionResult.getCode() == 1) {
                            // Sorting happens before saving, so the cached copy is already
                            // ordered. The list is sorted in place, and the Collator compares
                            // pinyin by English rules, e.g. "aodi" comes before "baoma".
                            Collections.sort(conditionResult.getData().getCarBrandList(), new Comparator<CarBrand>() {
                                Collator cmp = Collator.getInstance(Locale.ENGLISH);

                                @Override
                                public int compare(CarBrand o1, CarBrand o2) {
                                    return cmp.compare(o1.getPinYin(), o2.getPinYin());
                                }
                            });
                            mConditionResult = conditionResult;
                            mConditionResult.save(iView.getBaseContext());
                            iView.initHotWord(mConditionResult.getData().getHotwords());
                        } else if (conditionResult.getCode() == 0) {
                            ToastUtils.showShort(iView.getBaseContext(), conditionResult.getMsg());
                        } else {
                            LogUtil.e("未知错误:code=" + conditionResult.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, which leaves the hot words unset.
                        Log.e("getCondition", "请求失败", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void searchNow(String key) {
        // An empty or null key is not stored, but the history is still reloaded and the search
        // still runs with that key.
        if (!TextUtils.isEmpty(key))
            saveHistory(key);
        iView.initHistory(getHistory());
        iView.searchNow(key);
    }

    public void clearHistoryNow() {
        clearHistory();
        iView.initHistory(getHistory());
    }

    public void saveHistory(String key) {
        SharedPreferences sharedPreferences = iView.getBaseContext().getSharedPreferences(SearchHistory, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // 从sharedPreferences中取出json字符串,这个字符串是之前搜索记录
        String json = sharedPreferences.getString(SearchHistory, "");
        // 取出之前的存储的历史记录
        List<String> historyList;
        // Gson returns null for the empty default string, which is how a missing or cleared
        // history becomes a new list.
        if ((historyList = gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType())) == null) {
            // 为空说明是第一次历史记录集合，进行初始化
            historyList = new ArrayList<>();
        }
        // Only the first matching entry is removed; because of this removal, saveHistory never
        // stores the same key twice.
        for (int i = 0; i < historyList.size(); i++) {
            if (historyList.get(i).equals(key)) {
                // 如果历史记录存在这个关键字的话
                // 将之前这个关键字的内容移除，进行关键字的置换
                historyList.remove(i);
                break;
            }
        }
        // Both branches put the key first. Example: ["bmw","audi"] plus "audi" becomes
        // ["audi","bmw"]. The list has no size limit here.
        if (historyList.size() == 0) {
            // 历史记录为空，添加新内容
            historyList.add(key);
        } else {
            // 将关键字放在第一位
            historyList.add(0, key);
        }
        // 保存历史记录
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SearchHistory, gson.toJson(historyList));
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the getHistory call that follows sees the new list.
        editor.apply();
    }

    private List<String> getHistory() {
        SharedPreferences sharedPreferences = iView.getBaseContext().getSharedPreferences(SearchHistory, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // 从sharedPreferences中取出json字符串,这个字符串是之前搜索记录
        String json = sharedPreferences.getString(SearchHistory, "");
        // 取出之前的存储的历史记录
        List<String> historyList;
        if ((historyList = gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType())) == null) {
            // 为空说明是第一次历史记录集合，进行初始化
            return new ArrayList<>();
        }
        return historyList;
    }

    private void clearHistory() {
        SharedPreferences sharedPreferences = iView.getBaseContext().getSharedPreferences(SearchHistory, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // An empty string, not removal of the key, marks a cleared history, and getHistory turns
        // it into an empty list.
        editor.putString(SearchHistory, "");
        editor.apply();
    }

}
