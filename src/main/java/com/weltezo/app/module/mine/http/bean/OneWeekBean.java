/*
 * Holds one week's page data: a list of TimeModel entries, a page type, a title, a today string
 * and a boolean flag. It has no logic beyond storing and returning values.
 */
package com.weltezo.app.module.mine.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also needs TimeModel and the list implementation to be serializable, or
 * the write fails.
 */
public class OneWeekBean implements Serializable {

    /**
     * The caller's list is stored by reference, not copied.
     */
    private List<TimeModel> list;
    private int pageType;
    private String title;
    private String todayTimeTable;
    private boolean isSameConfig;

    public List<TimeModel> getList() {
        return list;
    }

    public int getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getTodayTimeTable() {
        return todayTimeTable;
    }

    public void setList(List<TimeModel> list) {
        this.list = list;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTodayTimeTable(String todayTimeTable) {
        this.todayTimeTable = todayTimeTable;
    }
}
