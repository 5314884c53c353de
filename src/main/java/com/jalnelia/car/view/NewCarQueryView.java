/*
 * Contract, extending AppView, for a refreshable, pageable list of NewCarQueryBean items with a
 * popup of order types and a result dialog.
 */
package com.jalnelia.car.view;

import com.jalnelia.app.AppView;
import com.jalnelia.car.model.InqueryCarResultDataBean;
import com.jalnelia.car.model.NewCarQueryBean;
import com.jalnelia.car.model.OrderTypeBean;

import java.util.List;

public interface NewCarQueryView extends AppView {
    /**
     * The boolean reports whether loading more succeeded; finishRefresh uses the same pattern.
     */
    void finishLoadMore(boolean success);

    void finishRefresh(boolean success);

    void initRecycleView(List<NewCarQueryBean> list);

    void refresh(int position);

    void setPopOrderTypeData(List<OrderTypeBean.DataBean.CarPriceTypeDTOListBean> list);

    void showResultDialog(InqueryCarResultDataBean.DataBean dataBean);
}
