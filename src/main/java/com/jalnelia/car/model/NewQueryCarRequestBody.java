/*
 * Paging request for the saved enquiries; both fields are primitive ints, so a page or size left
 * unset reads as 0.
 */
package com.jalnelia.car.model;

public class NewQueryCarRequestBody {

    private int currentPage;
    private int pageSize;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
