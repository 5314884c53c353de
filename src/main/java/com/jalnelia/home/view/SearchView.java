/*
 * Callbacks for the search screen: results and failures, search history and hot words, toasts,
 * starting a search, reading the current keyword, and opening the brand query with car model data.
 */
package com.jalnelia.home.view;

import android.content.Context;

import com.jalnelia.app.AppView;
import com.jalnelia.car.model.CarModleBean;
import com.jalnelia.home.model.SearchResultBean;

import java.util.List;

public interface SearchView extends AppView {
    void onFailed(String msg);

    void getSearchDataSuccess(SearchResultBean searchResultBean);

    Context getBaseContext();

    void initHistory(List<String> hotWords);

    void showOrHideHistory(boolean show);

    void shortToast(String record_clear_success);

    void initHotWord(List<String> hotWords);

    void searchNow(String text);

    String getKeyWord();

    void goQueryCarBrand(List<CarModleBean.DataBean> data);
}
