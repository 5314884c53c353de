/*
 * Builds the parameter object for fetching one page of cars from the selected search conditions.
 * parse copies the paging values, picks the sort value, joins every collected condition value into
 * ev and takes the keyword. It then returns this same instance, so a call can be chained.
 */
package com.jalnelia.car.model;

import com.jalnelia.base.BaseResult;

/**
 * 根据搜索条件获取CarList 的 Parameter
 */
public class SearchCarListParameter extends BaseResult {
    private int curPage;
    private String ev;
    private String keyword;
    private int pageSize;
    private String psort;

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public String getEv() {
        return ev;
    }

    public void setEv(String ev) {
        this.ev = ev;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getPsort() {
        return psort;
    }

    public void setPsort(String psort) {
        this.psort = psort;
    }

    /**
     * 解析 conditionBean  和 分页参数为 SearchCarListParameter
     * @param page 页数
     * @param pageSize 每页的size
     * @param conditionBean 选中的条件
     * @return 获取CarList的参数
     */
    public SearchCarListParameter parse(int page, int pageSize, SelectedConditionBean conditionBean) {
        curPage = page;
        this.pageSize = pageSize;
        // Reset before joining so that a reused instance does not append to the previous call's
        // conditions.
        ev = "";

        if (conditionBean != null) {
            // psort is only written when a sort is selected. On a reused instance, an earlier sort
            // survives a call with no sort selected or with a null conditionBean.
            if (conditionBean.getSelectedSort() != null) {
                psort = conditionBean.getSelectedSort().getConditionValue();
            }

            // Joins values with ^ between them: values p1, p2, p3 give p1^p2^p3, one value gives
            // just p1, and no values leave ev empty.
            for (int i = 0; i < conditionBean.collectAllCondition().size(); i++) {
                if (i == 0) {
                    ev += conditionBean.collectAllCondition().get(i).conditionValue();
                } else {
                    ev += "^" + conditionBean.collectAllCondition().get(i).conditionValue();
                }
            }
        }

        // A null conditionBean yields a null keyword, while curPage and pageSize are still set as
        // given.
        keyword = conditionBean != null ? conditionBean.getKeyWord() : null;

        return this;
    }


}
