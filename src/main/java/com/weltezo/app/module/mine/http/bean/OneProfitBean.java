/*
 * Groups what a profit page shows: one summary record from ProfitSumApi, a list of ProfitListApi
 * rows, a page type, a title and a today string. Everything passes through plain getters and
 * setters, with no checks or derived values.
 */
package com.weltezo.app.module.mine.http.bean;

import com.weltezo.app.module.mine.http.api.ProfitListApi;
import com.weltezo.app.module.mine.http.api.ProfitSumApi;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if ProfitSumApi.Bean, the list implementation and its elements
 * are serializable too; otherwise writing the object throws NotSerializableException.
 */
public class OneProfitBean implements Serializable {

    private ProfitSumApi.Bean headData;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getList.
     */
    private List<ProfitListApi.Bean> list;
    private int pageType;
    private String title;
    private String todayTimeTable;

    public ProfitSumApi.Bean getHeadData() {
        return headData;
    }

    public List<ProfitListApi.Bean> getList() {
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

    public void setHeadData(ProfitSumApi.Bean headData) {
        this.headData = headData;
    }

    public void setList(List<ProfitListApi.Bean> list) {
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
