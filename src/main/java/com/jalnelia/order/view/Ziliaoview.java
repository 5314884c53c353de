/*
 * Callback contract with one method for each result type: ZiliaoBean, two separate SaveInfoBean
 * cases, ChaKanInfo, CommitZiliaoBean and BaocunJiBeanBean, plus a shared onerror for failure
 * text.
 */
package com.jalnelia.order.view;

import com.jalnelia.order.model.BaocunJiBeanBean;
import com.jalnelia.order.model.ChaKanInfo;
import com.jalnelia.order.model.CommitZiliaoBean;
import com.jalnelia.order.model.SaveInfoBean;
import com.jalnelia.order.model.ZiliaoBean;

public interface Ziliaoview {
    void getZiliao(ZiliaoBean ziliaoBean);
    void savePeople(SaveInfoBean bean);
    void savezhengxin(SaveInfoBean bean);
    void chakanInfo(ChaKanInfo bean);
    void CommitInFo(CommitZiliaoBean bean);
    void baoucnJiBean(BaocunJiBeanBean bean);
    void onerror(String error);
}
