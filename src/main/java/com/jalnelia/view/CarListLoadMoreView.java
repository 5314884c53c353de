/*
 * Supplies the load-more footer layout and the ids of its loading, failed and end views, which the
 * LoadMoreView base class shows for each load state.
 */
package com.jalnelia.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jalnelia.R;

public class CarListLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.layout_car_list_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.car_list_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.car_list_load_more_failed;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.car_list_load_more_end;
    }
}
