package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.order.model.MyWalletBean;
import com.jalnelia.user.model.MyBankBean;

import java.util.List;

/**
 * Bank info failures reach onFailed, like the others; getBankInfoFailed is not called.
 */
public interface MyWalletView extends AppView {

    void setAmount(String amount);

    void getBankInfoSuccess(MyBankBean myBankBean);

    void getBankInfoFailed(String msg);

    void onFailed(String msg);

    /**
     * Both setData and initList take the same wallet flow bean list type.
     */
    void setData(List<MyWalletBean.DataBean.WalletFlowsBean> beanList);

    void initList(List<MyWalletBean.DataBean.WalletFlowsBean> beanList);

    void setEmpty();


}
