/*
 * Holds one day in a selectable schedule: date text, title, a year-date string, a selected flag
 * and a list of TimeBean slots, each with a time string, an enabled flag and a selected flag. Day
 * selection and slot selection are separate fields; nothing here keeps them consistent or limits
 * selection to one day or one slot.
 */
package com.weltezo.app.module.home.http.bean;

import java.util.List;

public class TimeTableBean {

    private String date;

    private String title;

    private String yearDate;

    private boolean isSelect;

    /**
     * Null until setList is called; getList returns this same reference, so edits through it
     * change the bean.
     */
    private List<TimeBean> list;

    public String getDate() {
        return date;
    }

    public List<TimeBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public String getYearDate() {
        return yearDate;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(List<TimeBean> list) {
        this.list = list;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYearDate(String yearDate) {
        this.yearDate = yearDate;
    }


    public static class TimeBean {
        private String time;
        /**
         * Enabled and selected are set independently, so a slot can be marked selected while not
         * enabled; any such rule is left to the caller.
         */
        private boolean isEnableSelect;
        private boolean isSelect;

        public String getTime() {
            return time;
        }

        public boolean isEnableSelect() {
            return isEnableSelect;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setEnableSelect(boolean enableSelect) {
            isEnableSelect = enableSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
