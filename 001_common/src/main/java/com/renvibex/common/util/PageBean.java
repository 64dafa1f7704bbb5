/*
 * Carries one page of a paged query: the page number, the page size, the total row count and the
 * rows of that page. Both constructors leave resultList null until setResultList is called, and no
 * field is checked against another, so a caller keeps them consistent.
 */
package com.renvibex.common.util;

import java.util.List;

/**
 * 分页结果
 */
public class PageBean<T> {

    private int currentPage;

    private int pageSize;

    private int totalCount;

    private List<T> resultList;

    public PageBean() {
    }

    public PageBean(int currentPage, int pageSize, int totalCount) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
    }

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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getResultList() {
        return resultList;
    }

    public void setResultList(List<T> resultList) {
        this.resultList = resultList;
    }
}
