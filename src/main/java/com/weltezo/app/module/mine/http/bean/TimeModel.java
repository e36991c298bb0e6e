// TimeModel: one half-hour slot of a working day and whether it is taken (checkStatus 1).
package com.weltezo.app.module.mine.http.bean;

/**
 * A plain holder with getters and setters and no checks: an unset checkStatus reads 0 and unset
 * times read null.
 */
public class TimeModel {
    /**
     * id is not checked here for range or uniqueness.
     */
    private int id;
    private String startTime;
    private String endTime;
    private int checkStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }
}
