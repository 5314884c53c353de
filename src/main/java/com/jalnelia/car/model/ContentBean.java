/*
 * The paging fields curPage and pageSize are primitive ints and read as 0 when unset, while
 * parentId and code stay null unless set.
 */
package com.jalnelia.car.model;

import com.jalnelia.base.BaseResult;

/**
 * Paged request of news items (parentId = news type) or of answers (code = answer type).
 */
public class ContentBean extends BaseResult {

    private int curPage;
    private int pageSize;
    /**
     * Integer rather than int, so an unset news type stays null instead of becoming 0.
     */
    private Integer parentId;
    private String code;

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
