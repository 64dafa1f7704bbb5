/*
 * Carries the page number and page size for an employee paging query as two mutable Integer
 * fields, each null until its setter runs.
 */
package com.renvibex.upms.param;

/**
 * 员工分页查询参数
 */
public class QueryPageEmployeeParam {

    private Integer currentPage;

    private Integer pageSize;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
