/*
 * Holds one page of results of element type T together with the paging figures that came with it,
 * with a getter and setter for each field. Every field is a boxed or reference type, so any field
 * that was never set reads as null rather than zero or false.
 */
package com.weltezo.app.module.home.http.api;

import java.io.Serializable;
import java.util.List;

public class PageRecordsResult<T> implements Serializable {

    /**
     * countId and maxLimit are typed Object, so they take whatever value is assigned, with no
     * conversion.
     */
    private Object countId;
    private Integer current;
    private Object maxLimit;
    private Boolean optimizeCountSql;
    private Integer pages;
    /**
     * Stays null until set, so callers that loop over it need a null check first.
     */
    private List<T> records;
    private Boolean searchCount;
    private Integer size;
    /**
     * Unboxing total, pages, current or size into an int while it is still null throws
     * NullPointerException.
     */
    private Integer total;

    public Object getCountId() {
        return countId;
    }

    public Integer getCurrent() {
        return current;
    }

    public Object getMaxLimit() {
        return maxLimit;
    }

    public Boolean getOptimizeCountSql() {
        return optimizeCountSql;
    }

    public Integer getPages() {
        return pages;
    }

    public List<T> getRecords() {
        return records;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCountId(Object countId) {
        this.countId = countId;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setMaxLimit(Object maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(Boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
