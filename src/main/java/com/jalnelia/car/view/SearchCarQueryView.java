/*
 * Contract, extending AppView, for a search view: it exposes its keyword and a Context, and
 * receives search results, history, hot brands, model lists and failure or toast messages.
 */
package com.jalnelia.car.view;

import android.content.Context;

import com.jalnelia.app.AppView;
import com.jalnelia.car.model.CarModleBean;
import com.jalnelia.car.model.HotQueryCarBean;
import com.jalnelia.home.model.SearchResultBean;

import java.util.List;

public interface SearchCarQueryView extends AppView {
    Context getBaseContext();

    /**
     * The caller pulls the keyword from the view rather than receiving it, unlike searchNow, which
     * pushes a keyword in.
     */
    String getKeyWord();

    void getSearchDataSuccess(SearchResultBean searchResultBean);

    void goQueryCarBrand(List<CarModleBean.DataBean> list);

    void initHistory(List<String> list);

    void initHotCarBrandRecycle(List<HotQueryCarBean.DataBean.CarLibBrandListBean> list);

    void onFailed(String message);

    void searchNow(String keyWord);

    void shortToast(String message);

    void showOrHideHistory(boolean show);
}
